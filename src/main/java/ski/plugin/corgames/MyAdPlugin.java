/*
 * Cordova plugin that turns the JavaScript actions showinterstitial, showbanner, hidebanner and
 * showrewarded into ad calls on whichever provider the MainActivity.ADS_PROVIDER string names.
 * Each call builds a new manager object for that provider and starts its load, and the callback
 * succeeds right after, before any ad has loaded or shown. Only the banner path keeps state:
 * showBanner stores a removal Runnable bound to the manager it created, and hideBanner runs that
 * Runnable and clears it. An unrecognized provider string loads nothing, but the success callback
 * is still sent.
 */
package ski.plugin.corgames;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pro.hybrid.googleplay.AdMobManager;
import com.pro.hybrid.googleplay.ApplovinManager;
import com.pro.hybrid.googleplay.FanManager;
import com.pro.hybrid.googleplay.IronsourceManager;
import com.pro.hybrid.googleplay.KidozManager;
import com.pro.hybrid.googleplay.MainActivity;
import com.pro.hybrid.googleplay.R;
import com.pro.hybrid.googleplay.UnityManager;
import com.pro.hybrid.googleplay.VungleManager;
import com.pro.hybrid.googleplay.YandexManager;
import com.yandex.mobile.ads.rewarded.Reward;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MyAdPlugin extends CordovaPlugin {
    private InterstitialAd mInterstitialAd;
    // Removes the banner that the last "showbanner" loaded; null when there is none.
    private Runnable removeBanner;

    /**
     * Matches the action name exactly and handles all four actions synchronously. Each recognized
     * action returns true after its success callback has been sent.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("showinterstitial")) {
            showInterstitial(callbackContext);
            return true;
        }
       else if (action.equals("showbanner")) {
            showBanner(callbackContext);
            return true;
        }
       else if (action.equals("hidebanner")) {
            hideBanner(callbackContext);
            return true;
        }
       else if (action.equals("showrewarded")) {
            showRewarded(callbackContext);
            return true;
        }
        // Returning false tells Cordova that this plugin does not handle the action, so the
        // JavaScript side gets an error instead of a result.
        return false;
    }

 

    /**
     * Every provider branch first puts up the loading dialog and then starts a load-and-show. The
     * dialog closes on its own timer, not when the ad appears.
     */
    private void showInterstitial(CallbackContext callbackContext) {
        if (MainActivity.ADS_PROVIDER.equals("YANDEX")) {
            showdilog();
            new YandexManager().loadAndShowInterstitialAd(cordova.getActivity());
        } else if (MainActivity.ADS_PROVIDER.equals("UNITY")) {
            showdilog();
            new UnityManager().loadAndShowInterstitialAd(cordova.getActivity());
        } else if (MainActivity.ADS_PROVIDER.equals("APPLOVIN")) {
            showdilog();
            new ApplovinManager().loadapplovininters(cordova.getActivity());
        } else if (MainActivity.ADS_PROVIDER.equals("IRONSOURCE")) {
            showdilog();
            new IronsourceManager().loadInterstitial(cordova.getActivity());
        } else if (MainActivity.ADS_PROVIDER.equals("VUNGLE")) {
            showdilog();
            new VungleManager().loadInterstitialAd(cordova.getActivity());
        }else if (MainActivity.ADS_PROVIDER.equals("META")) {
            showdilog();
            new FanManager().loadFacebookInterstitial(cordova.getActivity());
        }else if (MainActivity.ADS_PROVIDER.equals("KIDOZ")) {
            showdilog();
            new KidozManager().loadInterstitial(cordova.getActivity());
        }else if (MainActivity.ADS_PROVIDER.equals("ADMOB")) {
            // The AdMob path goes through MainActivity's own method, so the Cordova activity must
            // be a MainActivity; any other activity class throws ClassCastException here.
            showdilog();
            ((MainActivity) cordova.getActivity()).showinters(cordova.getActivity());
        }

        callbackContext.success("Interstitial ad shown successfully");
    }

 
    /**
     * Shows a non-cancelable progress dialog in the CustomProgressDialog style and closes it 2000
     * ms later through a Handler, whether or not the ad has loaded by then.
     */
    private void  showdilog(){
        ProgressDialog progressDialog = new ProgressDialog(cordova.getActivity(), R.style.CustomProgressDialog);
        progressDialog.setMessage("AD Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                progressDialog.dismiss();
            }
        }, 2000);

    } private void showRewarded(CallbackContext callbackContext) {
        // Picks the provider the same way as showInterstitial but shows no loading dialog. Each
        // branch calls that provider's rewarded entry point on a new manager.
        if (MainActivity.ADS_PROVIDER.equals("YANDEX")) {
            YandexManager yandexManager = new YandexManager();
            // The listener passed here has an empty body, so a reward reported by Yandex reaches
            // no code in this plugin.
            yandexManager.loadAndShowRewardedAd(cordova.getActivity(), new YandexManager.RewardListener() {
                @Override
                public void onReward(Reward reward) {

                }
            });
        } else if (MainActivity.ADS_PROVIDER.equals("UNITY")) {
            UnityManager manager = new UnityManager();
            manager.loadAndShowRewardedAd(cordova.getActivity());
        } else if (MainActivity.ADS_PROVIDER.equals("APPLOVIN")) {
            ApplovinManager applovinManager = new ApplovinManager();
            applovinManager.loadapplovinrewared(cordova.getActivity());
        }     else if (MainActivity.ADS_PROVIDER.equals("IRONSOURCE")) {
            IronsourceManager manager = new IronsourceManager();
            manager.showRewardedVideo( cordova.getActivity());


        }  else if (MainActivity.ADS_PROVIDER.equals("VUNGLE")) {
            VungleManager manager = new VungleManager();
            manager.loadAndShowRewardedAd(cordova.getActivity());


        }else if (MainActivity.ADS_PROVIDER.equals("META")) {
            FanManager manager = new FanManager();
            manager.loadFacebookRewardedVideo(cordova.getActivity());

        }else if (MainActivity.ADS_PROVIDER.equals("KIDOZ")) {
            KidozManager manager = new KidozManager();
            manager.loadRewarded(cordova.getActivity());

        }else if (MainActivity.ADS_PROVIDER.equals("ADMOB")) {
            AdMobManager manager = new AdMobManager();
            manager.showrewared(cordova.getActivity());

        }

        // As with the other actions, success is reported once the load has started, not after a
        // reward has been earned.
        callbackContext.success("Rewarded ad shown successfully");
    }

    /**
     * Runs the stored removal once and clears it, so a second hidebanner with no banner shown in
     * between only sends the success callback.
     */
    private void hideBanner(CallbackContext callbackContext) {
        if (removeBanner != null) {
            removeBanner.run();
            removeBanner = null;
        }
        callbackContext.success("Banner ad hidden successfully");
    }

    /**
     * Loads the provider's banner with the call MainActivity makes at start, at placement 1 with no
     * offset, and keeps the way to remove it for hideBanner.
     */
    private void showBanner(CallbackContext callbackContext) {
        Activity activity = cordova.getActivity();
        if (MainActivity.ADS_PROVIDER.equals("YANDEX")) {
            YandexManager manager = new YandexManager();
            // Every branch passes placement 1, which is top-center in YandexManager's mapping.
            // Here 350 and 50 are the width and height, followed by zero X and Y offsets.
            manager.loadBanner(activity, 1, 350, 50, 0, 0);
            // The method reference keeps this manager instance, whose field holds the banner just
            // added; a new manager would have no banner to remove.
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("UNITY")) {
            UnityManager manager = new UnityManager();
            // UnityManager.loadBanner gets its numbers in a different order here, with the two
            // zeros before 350 and 50.
            manager.loadBanner(activity, 1, 0, 0, 350, 50);
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("APPLOVIN")) {
            ApplovinManager manager = new ApplovinManager();
            manager.loadbannar(activity, 1, 0, 0);
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("IRONSOURCE")) {
            IronsourceManager manager = new IronsourceManager();
            manager.loadBanner(activity, 1, 0, 0);
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("VUNGLE")) {
            VungleManager manager = new VungleManager();
            manager.loadVungleBanner(activity, 1, 0, 0);
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("META")) {
            FanManager manager = new FanManager();
            manager.loadFacebookBanner(activity, 1, 0, 0);
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("KIDOZ")) {
            KidozManager manager = new KidozManager();
            manager.loadBanner(activity, 1, 0, 0);
            removeBanner = manager::removeBanner;
        } else if (MainActivity.ADS_PROVIDER.equals("ADMOB")) {
            AdMobManager manager = new AdMobManager();
            manager.loadBanner(activity, 1, 0, 0);
            removeBanner = manager::removeBanner;
        }
        // Success is sent whether or not a provider branch matched, and before the banner finishes
        // loading.
        callbackContext.success("Banner ad shown successfully");
    }
}
