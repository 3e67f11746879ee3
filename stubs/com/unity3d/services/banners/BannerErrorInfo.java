// Stand-in for the Unity Ads SDK's BannerErrorInfo: the message of a failed banner load.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
