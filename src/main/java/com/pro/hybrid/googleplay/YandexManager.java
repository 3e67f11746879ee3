/*
 * Places and loads a fixed-size banner, and loads then shows interstitial, rewarded and app-open
 * ads through the Yandex Mobile Ads SDK, taking each ad unit id from a constant on MainActivity.
 * Each instance keeps its own banner view, loaders and loaded ads in fields, so removeBanner and
 * clearAppOpenAd only reach what the same instance created. Interstitial and rewarded ads are
 * shown from inside their load callback as soon as loading finishes, and their fields are cleared
 * when the user dismisses them. The app-open ad is stored on load and shown at once, staying held
 * until clearAppOpenAd runs. Load failures have empty handlers, so nothing is shown and the fields
 * stay as they were.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class YandexManager {

    private InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;
    private RewardedAd mRewardedAd = null;
    private RewardedAdLoader mRewardedAdLoader = null;
    private AppOpenAd mAppOpenAd = null;
    private AppOpenAdLoader mAppOpenAdLoader = null;
    private BannerAdView mBannerAd = null;

    /**
     * Builds layout params from a placement code, replaces any banner this instance holds, adds a
     * new BannerAdView over the activity's content and starts its load. Codes 0 to 8 are a 3×3 set
     * of positions: 0 to 2 along the top (start, center, end), 3 to 5 along the bottom, and 6 to 8
     * across the vertical middle. For example, code 1 with width 350 and height 50 asks for a
     * 350×50 slot centered at the top edge.
     */
    public void loadBanner(Activity  activity ,   int xmlBannerPosition , int bannerWidth , int bannerHeight , float translationX , float translationY){
        FrameLayout.LayoutParams adpara;
        switch (xmlBannerPosition) {
            case 0:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.TOP | Gravity.START;
                break;
            case 1:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.TOP | Gravity.END;
                break;
            case 3:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case 4:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            case 5:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.BOTTOM | Gravity.END;
                break;
            case 6:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
            case 7:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.CENTER;
                break;
            case 8:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
            // Any other code, negative ones included, falls back to bottom-center, the same
            // placement as code 4.
            default:
                adpara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
        }

        // A banner this manager added before is taken out and destroyed first.
        removeBanner();
        // Configure banner
        mBannerAd = new BannerAdView(activity);
        mBannerAd.setLayoutParams(adpara);
        mBannerAd.setAdSize(getAdSize(activity , bannerWidth , bannerHeight));
        // The unit id is set before loadAd is called, so the request goes out for MainActivity's
        // banner unit.
        mBannerAd.setAdUnitId(MainActivity.YANDEX_BANNER);
        // Every call creates and adds a new banner view, in place of the one removed above.
        activity.addContentView(mBannerAd, adpara);
        // Translation is applied on top of the gravity position, shifting the view by these pixel
        // amounts without changing its layout. The plugin passes 0 and 0, so there the banner sits
        // exactly at its gravity spot.
        mBannerAd.setTranslationX(translationX);
        mBannerAd.setTranslationY(translationY);

        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad
        mBannerAd.loadAd(adRequest);
    }

    private BannerAdSize getAdSize(Activity activity , int width , int height) {
      return   BannerAdSize.fixedSize(activity,width, height);
    }

    /** Takes the newest banner out of the content view and destroys it; a second call is a no-op. */
    public void removeBanner() {
        // loadBanner calls this before creating a view, and on its first call the field is still
        // null, so nothing is touched. Detaching goes through the view's current parent, which is
        // the content layout that addContentView put it in.
        if (mBannerAd != null) {
            ((ViewGroup) mBannerAd.getParent()).removeView(mBannerAd);
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    /**
     * Creates a fresh loader on each call, replacing the one in the field, and requests an
     * interstitial for MainActivity's unit. The ad appears as soon as it loads, with no separate
     * show step for the caller.
     */
    public void loadAndShowInterstitialAd(Activity activity) {
        mInterstitialAdLoader = new InterstitialAdLoader(activity);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The loaded ad is kept in the field so the dismiss handler below can detach its
                // listener and release it.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdShown() {
                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError adError) {
                    }

                    @Override
                    public void onAdDismissed() {
                        // Once the user closes the ad, the listener is removed and the field
                        // nulled, so this instance no longer holds the shown ad and any later call
                        // loads a new one.
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdImpression(@Nullable ImpressionData impressionData) {
                    }
                });
                // Uses the activity captured from the outer call, so the ad shows whenever the
                // load completes.
                mInterstitialAd.show(activity);
            }

            // With an empty failure handler, a failed load shows nothing and reports nothing to
            // the caller.
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }
        });
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(MainActivity.YANDEX_INTERSTITIAL).build();
        mInterstitialAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Lets a caller receive the Reward the SDK reports once the user earns it during a rewarded
     * ad.
     */
    public interface RewardListener {
        void onReward(Reward reward);
    }

    /**
     * Follows the same load-then-show flow as the interstitial, with a new loader on each call and
     * MainActivity's rewarded unit id. The only addition is forwarding the earned reward to
     * rewardListener.
     */
    public void loadAndShowRewardedAd(Activity activity, RewardListener rewardListener) {
        mRewardedAdLoader = new RewardedAdLoader(activity);
        mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                    @Override
                    public void onAdShown() {
                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError adError) {
                    }

                    @Override
                    public void onAdDismissed() {
                        mRewardedAd.setAdEventListener(null);
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdImpression(@Nullable ImpressionData impressionData) {
                    }

                    @Override
                    public void onRewarded(@NonNull Reward rewardItem) {
                        // A null listener is allowed; the reward is then dropped instead of
                        // causing an exception.
                        if (rewardListener != null) {
                            rewardListener.onReward(rewardItem);
                        }
                    }
                });
                mRewardedAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }
        });
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(MainActivity.YANDEX_REWARED).build();
        mRewardedAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Loads an app-open ad and shows it as soon as it arrives. The loader is created on the first
     * call and reused after that. The load listener is replaced on every call, so the activity
     * from the latest call is the one used for showing.
     */
    public void loadAppOpenAd(Activity activity) {
        if (mAppOpenAdLoader == null) {
            mAppOpenAdLoader = new AppOpenAdLoader(activity);
        }
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(MainActivity.YANDEX_OPPENAPP).build();
        mAppOpenAdLoader.setAdLoadListener(new AppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                mAppOpenAd = appOpenAd;
                // Showing happens inside the load callback, so every successful load puts the ad
                // on screen immediately.
                showAppOpenAdIfAvailable(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }
        });
        mAppOpenAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Attaches an event listener whose handlers all do nothing and shows the held app-open ad;
     * when none has loaded, the call does nothing. The ad stays in mAppOpenAd after showing,
     * because only clearAppOpenAd resets it.
     */
    public void showAppOpenAdIfAvailable(Activity activity) {
        if (mAppOpenAd != null) {
            mAppOpenAd.setAdEventListener(new AppOpenAdEventListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                }

                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }
            });
            mAppOpenAd.show(activity);
        }
    }

    /**
     * Detaches the listener from the held app-open ad and drops it, so a following
     * showAppOpenAdIfAvailable call does nothing until a new load finishes.
     */
    public void clearAppOpenAd() {
        if (mAppOpenAd != null) {
            mAppOpenAd.setAdEventListener(null);
            mAppOpenAd = null;
        }
    }

}
