// Stand-in for the Yandex Mobile Ads SDK's ImpressionData: passed with each impression, carries nothing here.
package com.yandex.mobile.ads.common;

public final class ImpressionData {
}
