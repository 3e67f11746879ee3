// Stand-in for the Yandex Mobile Ads SDK's AdError: why an ad could not be shown.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
