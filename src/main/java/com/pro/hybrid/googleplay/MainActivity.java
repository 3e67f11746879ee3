/*
 * Runs the app's Cordova web content and, alongside it, chooses and starts an ad provider from
 * settings that arrive from two sources: Firebase Remote Config, fetched in onCreate and passed to
 * callAds on success, and a JSON document fetched over HTTP by loadData. Both paths write the same
 * public static fields. After a 10 ms delay, each path initializes every ad SDK, starts an
 * IronSource rewarded load, picks one provider's banner and full-screen ad by ADS_PROVIDER and
 * ADS_VIDEO, and then activates AppMetrica. The two fetches complete independently, so each
 * successful one repeats the SDK work, and whichever finishes later leaves its values in the
 * statics. A network callback registered in onCreate and released in onDestroy shows a blocking
 * alert when connectivity is lost, while loadinter and showinters keep one AdMob interstitial
 * ready in mInterstitialAd.
 */
package com.pro.hybrid.googleplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ironsource.mediationsdk.IronSource;
import com.kidoz.sdk.api.Kidoz;
import com.kidoz.sdk.api.SDKInitializationListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.rewarded.Reward;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import org.apache.cordova.CordovaActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends CordovaActivity, which supplies launchUrl and the loadUrl call that onCreate makes last
 * to show the web content.
 */
public class MainActivity extends CordovaActivity {
  private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds the latest AdMob interstitial from loadinter. It is null until one loads, and it is
     * set back to null after a dismissal, a failed show or a failed load; showinters checks it
     * before showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * openWebView declares its own local WebView, so the dialog it builds never uses this field.
     */
    private WebView webView;
     /**
      * Kept so that onDestroy can unregister the same callback object that onCreate registered.
      */
     private ConnectivityManager.NetworkCallback networkCallback;
     /**
      * Shared ad configuration, 36 public statics readable without an instance. Each one is
      * overwritten by callAds from the Remote Config key of the same name and by loadData from the
      * JSON field of the same name. Until one of them has run in this process, every field is
      * null.
      */
     public static String ADS_PROVIDER ;
    public static String ADS_VIDEO ; 
    public static String YANDEX_BANNER ;
    public static String YANDEX_INTERSTITIAL ;
    public static String YANDEX_REWARED ;
    public static String YANDEX_OPPENAPP  ;
    public static String VUNGLE_BANNER ; 
    public static String VUNGLE_INTERSTITIAL ;
    public static String VUNGLE_REWARED ;
    public static String VUNGLE_MREC ; 
    public static String VUNGLE_APPID ;  
    public static String VUNGLE_OPPENAPP;
    public static String IRONSOURCE_ID ;
    public static String IRONSOURCE_BANNER ;
    public static String IRONSOURCE_INTERSTITIAL ;
    public static String IRONSOURCE_REWARED ;
    public static String APPLOVIN_BANNER ; 
    public static String APPLOVIN_INTERSTITIAL ; 
    public static String APPLOVIN_REWARED ;
    public static String APPLOVIN_MREC ;  
    public static String APPLOVIN_OPPENAPP ; 
    public static String UNITY_GAMEID;
    public static String UNITY_BANNER;
    public static String UNITY_INTERSTITIAL;
    public static String UNITY_REWARED;
    public static String ADMOB_BANNER ;
    public static String ADMOB_INTERSTITIAL  ;
    public static String ADMOB_REWARED ;
    public static String ADMOB_OPPENAPP ;
    public static String KIDOZ_PUBLISHERID;
    public static String KIDOZ_TOKEN;
    public static String META_BANNER ;
    public static String META_INTERSTITIAL ;
    public static String META_REWARED ;
    public static String APPMETRICA ;
    public static String CPALINK  ;
    
     /**
      * GET target for loadData. The url parameter of openWebView shadows this field inside that
      * method.
      */
     public String url = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID";
     // How long a failed ad load waits before it is tried again, in milliseconds.
     static final int LOAD_RETRY_MS = 10000;
     /**
      * Holds the most recent dialog built by openWebView; its Close button and back-key handler
      * dismiss whatever dialog this field holds at the moment they fire.
      */
     private Dialog webViewDialog ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With the cdvStartInBackground extra set to true, the task moves behind other tasks, but
        // onCreate still runs to the end, so the config fetches, network checks and start page all
        // proceed.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
          moveTaskToBack(true);

        }
    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    // A minimum fetch interval of 0 sends every fetch to the server instead of reusing cached
    // values.
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
    .setMinimumFetchIntervalInSeconds(0)
    .build();
    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    // The defaults in R.xml.remote answer getString until fetched values are activated.
    mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote);
    // Both fetches start here and finish asynchronously in either order; onCreate does not wait
    // for either of them.
    fetchAndActivateRemoteConfig();
      loadData() ;
      addUpdateListener();

      NetworkMonitor networkMonitor = new NetworkMonitor(this);
        // Checks once at startup, because the callback registered below reports only later changes
        // in connectivity.
        if (!networkMonitor.isNetworkAvailable()) {
            Toast.makeText(this, "Network Lost!", Toast.LENGTH_SHORT).show();
            showConexionAlert(this, ContextCompat.getColor(this, R.color.orange), ContextCompat.getColor(this, R.color.moustard), 500, 500, 500);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Checks availability again through NetworkMonitor before showing the toast,
                // rather than relying on the callback's network alone.
                if (networkMonitor.isNetworkAvailable()) {
                    // Network is available
                    Toast.makeText(MainActivity.this, "Network Available!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // Alerts only when NetworkMonitor also reports no available network, so losing one
                // network while it still reports availability raises no alert.
                if (!networkMonitor.isNetworkAvailable()) {
                    // Network is lost, show the connection alert
                    int color = ContextCompat.getColor(MainActivity.this, R.color.orange);
                    int color2 = ContextCompat.getColor(MainActivity.this, R.color.moustard);
                    // Each loss builds and shows a new alert, so repeated losses stack several
                    // dialogs.
                    showConexionAlert(MainActivity.this, color, color2, 500, 500, 500);
                    Toast.makeText(MainActivity.this, "Network Lost!", Toast.LENGTH_SHORT).show();
                }
            }
        };
        networkMonitor.registerNetworkCallback(networkCallback);

  // Loads Cordova's start page after all asynchronous work has been started, so the page does not
  // wait for ad configuration.
  loadUrl(launchUrl);
  
  
    }

    /** Unregisters the network callback, so that it no longer holds or alerts this activity. */
    @Override
    public void onDestroy() {
        // A fresh NetworkMonitor is used here, but it is handed the same networkCallback instance
        // that onCreate registered.
        new NetworkMonitor(this).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    /**
     * Shows url in a WebView inside a dialog, with JavaScript enabled, a title line above it and a
     * Close button below it. Each call builds a new dialog and stores it in webViewDialog.
     */
    public void openWebView ( String url ){
      webViewDialog = new Dialog ( this);
      webViewDialog.setContentView(new LinearLayout(this));
       webViewDialog.setTitle("Web Page");
       LinearLayout linearLayout = new LinearLayout(this);
          linearLayout.setOrientation(LinearLayout.VERTICAL);
          TextView title = new TextView(this);
          title.setText("win money");
          title.setPadding(16, 16, 16, 16);
          linearLayout.addView(title);
           WebView webView = new WebView(this);
         webView.setWebViewClient(new WebViewClient());
         webView.getSettings().setJavaScriptEnabled(true);
         webView.loadUrl(url);
         // A height of 0 with a weight of 1 makes the WebView take all the vertical space that the
         // title and Close button leave free.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                       0,
                        1.0f
                );
                webView.setLayoutParams(params);
        linearLayout.addView(webView);
         Button closeButton = new Button(this);
         closeButton.setText("Close");
         closeButton.setOnClickListener(v -> {
             webViewDialog.dismiss();
         });
          linearLayout.addView(closeButton);
          webViewDialog.setContentView(linearLayout);
          webViewDialog.show();
          // The window attributes are changed after show(). The 900 x 1400 size is in pixels, so
          // the share of the screen the dialog covers depends on the device's resolution.
          WindowManager.LayoutParams layoutParams = webViewDialog.getWindow().getAttributes();
          layoutParams.width = 900;
          layoutParams.height = 1400;
          layoutParams.gravity = Gravity.CENTER;
          webViewDialog.getWindow().setAttributes(layoutParams);
         webViewDialog.setOnKeyListener((dialog, keyCode, event) -> {
             // Acts on ACTION_UP only, so one back press dismisses the dialog once; returning true
             // consumes the key so the activity does not also handle it.
             if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                 webViewDialog.dismiss();
                 return true;
             }
             return false;
         });
 }
  /**
   * Applies the zero fetch interval again and runs fetchAndActivate. callAds reads the values only
   * after the task reports success.
   */
  private void fetchAndActivateRemoteConfig() {
    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
  FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
  .setMinimumFetchIntervalInSeconds(0)
  .build();
  mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

  // Fetch and activate remote config values
  mFirebaseRemoteConfig.fetchAndActivate()
  .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
  @Override
  public void onComplete(Task<Boolean> task) {
  // On failure, callAds is not run from here, so the statics keep whatever loadData or an earlier
  // run put there.
  if (task.isSuccessful()) {
  callAds();
  }
  }
  });
  }

   /**
    * Listens for real-time config updates pushed after startup and activates them as they arrive.
    */
   private void addUpdateListener()  {
    mFirebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
  
    // Activation alone does not call callAds, so the statics and the chosen provider stay as they
    // were until callAds runs again.
    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
    // Activate the updated config values
    mFirebaseRemoteConfig.activate()
    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
    @Override
    public void onComplete(Task<Boolean> task) {
    task.isSuccessful();
    }
    });
    }
    
    @Override
    public void onError(FirebaseRemoteConfigException error) {
    }
    });
  }

   /**
    * Copies all 36 config keys into the statics, then posts the SDK and ad setup. It is run from
    * the fetch's completion listener, so it must not be called before Remote Config has values.
    */
   public void callAds () {
// getString returns an empty string for a key that has neither a fetched nor a default value. In
// that case no provider branch below matches, and only the SDK initialization, the IronSource
// rewarded load and AppMetrica run.
ADS_PROVIDER = mFirebaseRemoteConfig.getString("ADS_PROVIDER");
ADS_VIDEO = mFirebaseRemoteConfig.getString("ADS_VIDEO"); 
YANDEX_BANNER = mFirebaseRemoteConfig.getString("YANDEX_BANNER");
YANDEX_INTERSTITIAL = mFirebaseRemoteConfig.getString("YANDEX_INTERSTITIAL");
YANDEX_REWARED = mFirebaseRemoteConfig.getString("YANDEX_REWARED");
YANDEX_OPPENAPP  = mFirebaseRemoteConfig.getString("YANDEX_OPPENAPP");
VUNGLE_BANNER = mFirebaseRemoteConfig.getString("VUNGLE_BANNER"); 
VUNGLE_INTERSTITIAL = mFirebaseRemoteConfig.getString("VUNGLE_INTERSTITIAL");
VUNGLE_REWARED = mFirebaseRemoteConfig.getString("VUNGLE_REWARED");
VUNGLE_MREC = mFirebaseRemoteConfig.getString("VUNGLE_MREC"); 
VUNGLE_APPID = mFirebaseRemoteConfig.getString("VUNGLE_APPID");  
VUNGLE_OPPENAPP= mFirebaseRemoteConfig.getString("VUNGLE_OPPENAPP");
IRONSOURCE_ID = mFirebaseRemoteConfig.getString("IRONSOURCE_ID");
IRONSOURCE_BANNER = mFirebaseRemoteConfig.getString("IRONSOURCE_BANNER");
IRONSOURCE_INTERSTITIAL = mFirebaseRemoteConfig.getString("IRONSOURCE_INTERSTITIAL");
IRONSOURCE_REWARED = mFirebaseRemoteConfig.getString("IRONSOURCE_REWARED");
APPLOVIN_BANNER = mFirebaseRemoteConfig.getString("APPLOVIN_BANNER"); 
APPLOVIN_INTERSTITIAL = mFirebaseRemoteConfig.getString("APPLOVIN_INTERSTITIAL"); 
APPLOVIN_REWARED = mFirebaseRemoteConfig.getString("APPLOVIN_REWARED");
APPLOVIN_MREC = mFirebaseRemoteConfig.getString("APPLOVIN_MREC");  
APPLOVIN_OPPENAPP = mFirebaseRemoteConfig.getString("APPLOVIN_OPPENAPP"); 
UNITY_GAMEID= mFirebaseRemoteConfig.getString("UNITY_GAMEID");
UNITY_BANNER= mFirebaseRemoteConfig.getString("UNITY_BANNER");
UNITY_INTERSTITIAL= mFirebaseRemoteConfig.getString("UNITY_INTERSTITIAL");
UNITY_REWARED= mFirebaseRemoteConfig.getString("UNITY_REWARED");
ADMOB_BANNER = mFirebaseRemoteConfig.getString("ADMOB_BANNER");
ADMOB_INTERSTITIAL = mFirebaseRemoteConfig.getString("ADMOB_INTERSTITIAL");
ADMOB_REWARED = mFirebaseRemoteConfig.getString("ADMOB_REWARED");
ADMOB_OPPENAPP  = mFirebaseRemoteConfig.getString("ADMOB_OPPENAPP");
KIDOZ_PUBLISHERID = mFirebaseRemoteConfig.getString("KIDOZ_PUBLISHERID");
KIDOZ_TOKEN = mFirebaseRemoteConfig.getString("KIDOZ_TOKEN");
META_BANNER = mFirebaseRemoteConfig.getString("META_BANNER");
META_INTERSTITIAL = mFirebaseRemoteConfig.getString("META_INTERSTITIAL");
META_REWARED = mFirebaseRemoteConfig.getString("META_REWARED");
APPMETRICA = mFirebaseRemoteConfig.getString("APPMETRICA");
CPALINK=mFirebaseRemoteConfig.getString("CPALINK");
Toast.makeText(MainActivity.this,ADS_PROVIDER,Toast.LENGTH_SHORT).show();

             // Handler() binds to the calling thread's looper. The completion listener was
             // registered with the activity, so it runs on the main thread, and this runnable runs
             // there about 10 ms later.
             new Handler().postDelayed(new Runnable(){
               @Override
               public void run() {
      // Every SDK is initialized whatever ADS_PROVIDER says; only the branches further down depend
      // on it.
      IronSource.init(MainActivity.this, IRONSOURCE_ID);
    AppLovinSdk.getInstance( MainActivity.this ).setMediationProvider( "max" );
    AppLovinSdk.initializeSdk( MainActivity.this, new AppLovinSdk.SdkInitializationListener() {
        @Override
        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
        {
            // AppLovin SDK is initialized
        }
    } );
 MobileAds.initialize(MainActivity.this);
UnityManager unityManager = new UnityManager();
        unityManager.initializeUnityAds(MainActivity.this);
 AudienceNetworkAds.initialize(MainActivity.this); 
 com.yandex.mobile.ads.common.MobileAds.initialize(MainActivity.this,new InitializationListener() {
                    @Override
                    public void onInitializationCompleted() {
                    }}); 
  
                  VungleAds.init(MainActivity.this,VUNGLE_APPID, new com.vungle.ads.InitializationListener() {
        @Override
        public void onSuccess()
        {
            // Initialization has succeeded and Vungle SDK is ready to load an ad
        }

        @Override
        public void onError(final VungleError vungleError)
        {
            // Initialization error occurred - vungleError contains the specific error
        }
    });

     // The IronSource rewarded load runs for every provider and comes before the banner choice.
     IronsourceManager adsManager = new IronsourceManager();
adsManager.loadRewarded(MainActivity.this);

    // The comparison is case-sensitive, so ADS_PROVIDER must match one of these upper-case names
    // exactly. Each banner call here passes 0 where the matching call in loadData passes 1800;
    // their other arguments are the same.
    if(ADS_PROVIDER.equals("YANDEX")) {
       YandexManager yandexManager= new YandexManager (); 
       yandexManager.loadBanner(MainActivity.this, 1,350,50,0,0);
  }
  else if(ADS_PROVIDER.equals("UNITY")) {  
       unityManager.loadBanner(MainActivity.this,1,0,0,350,50);
  }
   else if(ADS_PROVIDER.equals("APPLOVIN")) {
    ApplovinManager applovinManager = new ApplovinManager();

    applovinManager.loadbannar (MainActivity.this,1,0,0);
 }
else if(ADS_PROVIDER.equals("IRONSOURCE")) {
    adsManager.loadBanner(MainActivity.this,1,0,0);
}
else if(ADS_PROVIDER.equals("VUNGLE")) {
    VungleManager vungleManager = new VungleManager ();
     vungleManager.loadVungleBanner(MainActivity.this,1,0,0);
}
else if (ADS_PROVIDER.equals("META")) {
    FanManager fanManager= new FanManager (); 
      fanManager.loadFacebookBanner(MainActivity.this,1,0,0);   
    
}
else if (ADS_PROVIDER.equals("KIDOZ")) {
  // For KIDOZ, the banner, and the interstitial when ADS_VIDEO is YES, are requested only inside
  // onInitSuccess after the SDK reports ready. If initialization fails, neither one loads.
  Kidoz.initialize(MainActivity.this,KIDOZ_PUBLISHERID, KIDOZ_TOKEN , new SDKInitializationListener() {
 
        @Override
        public void onInitSuccess() {
            // Initialization successful, now you can use Kidoz SDK
            KidozManager kidozManager = new KidozManager ();
            kidozManager.loadBanner(MainActivity.this,1,0,0);
            if( ADS_VIDEO.equals("YES")) {
           
            kidozManager.loadInterstitial(MainActivity.this);
            } 
          }

        @Override
        public void onInitError(String message) {
          
        }
    });
}
else if(ADS_PROVIDER.equals("ADMOB")) {
    AdMobManager adMobManager = new AdMobManager ();
     adMobManager.loadBanner(MainActivity.this,1,0,0 );
     // ADMOB also starts the interstitial chain through loadinter. The AdMob SDK was initialized
     // earlier in this same runnable.
     loadinter(MainActivity.this);  
}

// Full-screen ads start only when ADS_VIDEO is exactly YES. The KIDOZ branch does nothing here,
// because its interstitial was already requested in onInitSuccess.
if (ADS_VIDEO.equals("YES")) {

     if(ADS_PROVIDER.equals("YANDEX")) {
        YandexManager yandexManager = new YandexManager();
    yandexManager.loadAndShowRewardedAd(MainActivity.this, new YandexManager.RewardListener() {
        @Override
        public void onReward(Reward reward)  {
           
        }
    });
    }
   else if(ADS_PROVIDER.equals("UNITY")) {
     unityManager.loadAndShowRewardedAd(MainActivity.this);
    
    }
    else if(ADS_PROVIDER.equals("APPLOVIN")) {
        ApplovinManager applovinManager = new ApplovinManager();
        // For APPLOVIN, VUNGLE and ADMOB this block requests app-open ads; for YANDEX, UNITY,
        // IRONSOURCE and META it requests rewarded ones.
        applovinManager.loadappoppenad(MainActivity.this);
}
    else if (ADS_PROVIDER.equals("IRONSOURCE")) {
       adsManager.loadRewarded2(MainActivity.this);
    }
  else if(ADS_PROVIDER.equals("VUNGLE")) {
    VungleManager vungleManager = new VungleManager ();
      vungleManager.loadAndShowAppOpenAd(MainActivity.this);
}
else if(ADS_PROVIDER.equals("META")) {
      FanManager fanManager= new FanManager(); 
      fanManager.loadFacebookRewardedVideo(MainActivity.this);  

}
  else if(ADS_PROVIDER.equals("KIDOZ")) {
    
    
}
else if(ADS_PROVIDER.equals("ADMOB")) {
    AdMobManager adMobManager = new AdMobManager();
    adMobManager.loadAndShowAppOpenAd(MainActivity.this);
}
}

// AppMetrica is activated last with the APPMETRICA key, for every provider value, including one
// that matched no branch.
AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(APPMETRICA).build();
AppMetrica.activate(MainActivity.this, config);

                   
                 }
             }, 10); 

            
   }

   /**
    * Fetches a JSON object from url with Volley and, on success, fills the same statics and runs
    * the same setup as callAds. This setup differs from callAds only in the banner position
    * arguments.
    */
   private void loadData() {
      
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The optString defaults give empty strings, and NO for ADS_VIDEO. A
                            // missing JSON field therefore matches no provider branch and starts
                            // no full-screen ad, instead of leaving a null that would throw in
                            // equals.
                            ADS_PROVIDER = jsonObject.optString("ADS_PROVIDER", "");
                             ADS_VIDEO =  jsonObject.optString("ADS_VIDEO", "NO"); 
                YANDEX_BANNER = jsonObject.optString("YANDEX_BANNER", "");
                YANDEX_INTERSTITIAL = jsonObject.optString("YANDEX_INTERSTITIAL", "");
                YANDEX_REWARED = jsonObject.optString("YANDEX_REWARED", "");
                YANDEX_OPPENAPP  = jsonObject.optString("YANDEX_OPPENAPP", "");
                VUNGLE_BANNER = jsonObject.optString("VUNGLE_BANNER", ""); 
                VUNGLE_INTERSTITIAL = jsonObject.optString("VUNGLE_INTERSTITIAL", "");
                VUNGLE_REWARED = jsonObject.optString("VUNGLE_REWARED", "");
                VUNGLE_MREC = jsonObject.optString("VUNGLE_MREC", ""); 
                VUNGLE_APPID = jsonObject.optString("VUNGLE_APPID", "");  
                VUNGLE_OPPENAPP= jsonObject.optString("VUNGLE_OPPENAPP", "");
                IRONSOURCE_ID = jsonObject.optString("IRONSOURCE_ID", "");
                IRONSOURCE_BANNER = jsonObject.optString("IRONSOURCE_BANNER", "");
                IRONSOURCE_INTERSTITIAL = jsonObject.optString("IRONSOURCE_INTERSTITIAL", "");
                IRONSOURCE_REWARED = jsonObject.optString("IRONSOURCE_REWARED", "");
                APPLOVIN_BANNER = jsonObject.optString("APPLOVIN_BANNER", ""); 
                APPLOVIN_INTERSTITIAL = jsonObject.optString("APPLOVIN_INTERSTITIAL", ""); 
                APPLOVIN_REWARED = jsonObject.optString("APPLOVIN_REWARED", "");
                APPLOVIN_MREC = jsonObject.optString("APPLOVIN_MREC", "");  
                APPLOVIN_OPPENAPP = jsonObject.optString("APPLOVIN_OPPENAPP", ""); 
                UNITY_GAMEID= jsonObject.optString("UNITY_GAMEID", "");
                UNITY_BANNER= jsonObject.optString("UNITY_BANNER", "");
                UNITY_INTERSTITIAL= jsonObject.optString("UNITY_INTERSTITIAL", "");
                UNITY_REWARED= jsonObject.optString("UNITY_REWARED", "");
                ADMOB_BANNER = jsonObject.optString("ADMOB_BANNER", "");
                ADMOB_INTERSTITIAL = jsonObject.optString("ADMOB_INTERSTITIAL", "");
                ADMOB_REWARED = jsonObject.optString("ADMOB_REWARED", "");
                ADMOB_OPPENAPP  = jsonObject.optString("ADMOB_OPPENAPP", "");
                KIDOZ_PUBLISHERID = jsonObject.optString("KIDOZ_PUBLISHERID", "");
                KIDOZ_TOKEN = jsonObject.optString("KIDOZ_TOKEN", "");
                META_BANNER = jsonObject.optString("META_BANNER", "");
                META_INTERSTITIAL = jsonObject.optString("META_INTERSTITIAL", "");
                META_REWARED = jsonObject.optString("META_REWARED", "");
               APPMETRICA = jsonObject.optString("APPMETRICA", "");
                CPALINK=jsonObject.optString("CPALINK", "");
 Toast.makeText(MainActivity.this,ADS_PROVIDER,Toast.LENGTH_SHORT).show();

             // Volley delivers responses on the main thread, so this Handler posts the setup to
             // the main looper as well.
             new Handler().postDelayed(new Runnable(){
               @Override
               public void run() {
      IronSource.init(MainActivity.this, IRONSOURCE_ID);
    AppLovinSdk.getInstance( MainActivity.this ).setMediationProvider( "max" );
    AppLovinSdk.initializeSdk( MainActivity.this, new AppLovinSdk.SdkInitializationListener() {
        @Override
        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
        {
            // AppLovin SDK is initialized
        }
    } );
 MobileAds.initialize(MainActivity.this);
UnityManager unityManager = new UnityManager();
        unityManager.initializeUnityAds(MainActivity.this);
 AudienceNetworkAds.initialize(MainActivity.this); 
 com.yandex.mobile.ads.common.MobileAds.initialize(MainActivity.this,new InitializationListener() {
                    @Override
                    public void onInitializationCompleted() {
                    }}); 
  
                  VungleAds.init(MainActivity.this,VUNGLE_APPID, new com.vungle.ads.InitializationListener() {
        @Override
        public void onSuccess()
        {
            // Initialization has succeeded and Vungle SDK is ready to load an ad
        }

        @Override
        public void onError(final VungleError vungleError)
        {
            // Initialization error occurred - vungleError contains the specific error
        }
    });

     IronsourceManager adsManager = new IronsourceManager();
adsManager.loadRewarded(MainActivity.this);

    if(ADS_PROVIDER.equals("YANDEX")) {
       YandexManager yandexManager= new YandexManager (); 
       yandexManager.loadBanner(MainActivity.this, 1,350,50,0,1800);
  }
  else if(ADS_PROVIDER.equals("UNITY")) {  
       unityManager.loadBanner(MainActivity.this,1,0,1800,350,50);
  }
   else if(ADS_PROVIDER.equals("APPLOVIN")) {
    ApplovinManager applovinManager = new ApplovinManager();

    applovinManager.loadbannar (MainActivity.this,1,0,1800);
 }
else if(ADS_PROVIDER.equals("IRONSOURCE")) {
    adsManager.loadBanner(MainActivity.this,1,0,1800);
}
else if(ADS_PROVIDER.equals("VUNGLE")) {
    VungleManager vungleManager = new VungleManager ();
     vungleManager.loadVungleBanner(MainActivity.this,1,0,1800);
}
else if (ADS_PROVIDER.equals("META")) {
    FanManager fanManager= new FanManager (); 
      fanManager.loadFacebookBanner(MainActivity.this,1,0,1800);   
    
}
else if (ADS_PROVIDER.equals("KIDOZ")) {
  Kidoz.initialize(MainActivity.this,KIDOZ_PUBLISHERID, KIDOZ_TOKEN , new SDKInitializationListener() {
 
        @Override
        public void onInitSuccess() {
            // Initialization successful, now you can use Kidoz SDK
            KidozManager kidozManager = new KidozManager ();
            kidozManager.loadBanner(MainActivity.this,1,0,1800);
              if( ADS_VIDEO.equals("YES")) {
           
            kidozManager.loadInterstitial(MainActivity.this);
            } 
          }

        @Override
        public void onInitError(String message) {
          
        }
    });
}
else if(ADS_PROVIDER.equals("ADMOB")) {
    AdMobManager adMobManager = new AdMobManager ();
     adMobManager.loadBanner(MainActivity.this,1,0,1800 );
     loadinter(MainActivity.this);  
}

if (ADS_VIDEO.equals("YES")) {

     if(ADS_PROVIDER.equals("YANDEX")) {
        YandexManager yandexManager = new YandexManager();
    yandexManager.loadAndShowRewardedAd(MainActivity.this, new YandexManager.RewardListener() {
        @Override
        public void onReward(Reward reward)  {
           
        }
    });
    }
   else if(ADS_PROVIDER.equals("UNITY")) {
     unityManager.loadAndShowRewardedAd(MainActivity.this);
    
    }
    else if(ADS_PROVIDER.equals("APPLOVIN")) {
        ApplovinManager applovinManager = new ApplovinManager();
        applovinManager.loadappoppenad(MainActivity.this);
}
    else if (ADS_PROVIDER.equals("IRONSOURCE")) {
       adsManager.loadRewarded2(MainActivity.this);
    }
  else if(ADS_PROVIDER.equals("VUNGLE")) {
    VungleManager vungleManager = new VungleManager ();
      vungleManager.loadAndShowAppOpenAd(MainActivity.this);
}
else if(ADS_PROVIDER.equals("META")) {
      FanManager fanManager= new FanManager(); 
      fanManager.loadFacebookRewardedVideo(MainActivity.this);  

}
  else if(ADS_PROVIDER.equals("KIDOZ")) {
    
    
}
else if(ADS_PROVIDER.equals("ADMOB")) {
    AdMobManager adMobManager = new AdMobManager();
    adMobManager.loadAndShowAppOpenAd(MainActivity.this);
}
}

AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(APPMETRICA).build();
AppMetrica.activate(MainActivity.this, config);

                 }
             }, 10); 

                            } catch (JSONException e) {
                                // A body that is not a JSON object fails in the JSONObject
                                // constructor before any assignment, which leaves the statics
                                // unchanged and runs no SDK work.
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors are only logged. The statics then come only from
                    // callAds, if the Remote Config fetch succeeded.
                    error.printStackTrace();
                }
            });

            // Add the request to the RequestQueue.
            Volley.newRequestQueue(this).add(stringRequest);
        }

         /**
          * Shows a full-screen blocking notice in backgroundColor, with a button in buttonColor.
          * width, height and bottomMargin size and place an empty ImageView added to the decor
          * view, all in pixels. With 500, 500, 500 it is a 500 x 500 px view 500 px above the
          * bottom edge. Each call builds and shows a new dialog.
          */
         public void showConexionAlert(MainActivity activity, int backgroundColor, int buttonColor, int width, int height, int bottomMargin) {
        // Create the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The theme is full-screen and the dialog is not cancelable, so back presses and outside
        // taps keep it open; the CLOSE GAME button is the only way to leave.
        builder.setCancelable(false) ;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(50, 50, 50, 50);
        layout.setBackgroundColor(backgroundColor);

        // Add image
        ImageView netImageView = new ImageView(activity);
        netImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.net));
        layout.addView(netImageView);

        // Add text view
        TextView textView = new TextView(activity);
        textView.setText("ACTIVATE YOUR INTERNITE GAME WILL BE CLOSED,RETRY TO OPEN IT AFTER CONNEXION CONNECTED");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(null, Typeface.BOLD);
        layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {{
            setMargins(0, 100, 0, 100);
        }});

        // Add button
        Button button = new Button(activity);
        button.setText("CLOSE GAME");
        button.setTextColor(Color.BLACK);
        button.setBackgroundColor(buttonColor);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                // finishAffinity finishes this activity and the ones below it in the same task, so
                // the button ends the app rather than just closing the dialog.
                activity.finishAffinity();
            }
        });
        layout.addView(button);

        // Set the layout to the dialog
        builder.setView(layout);

        // Create the dialog
        AlertDialog dialog = builder.create();

        // Keep the dialog as the button's tag
        button.setTag(dialog);

        // Show the dialog
        dialog.show();

        // Add the formImageView to the dialog's decor view
        ImageView formImageView = new ImageView(activity);
        // The bottom-center gravity together with bottomMargin places the empty image view inside
        // the decor view's frame, counted up from the bottom edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = bottomMargin;
        ((ViewGroup) dialog.getWindow().getDecorView()).addView(formImageView, layoutParams);
    }
    

  /**
   * Loads one AdMob interstitial for ADMOB_INTERSTITIAL into mInterstitialAd and keeps the chain
   * going. Each show and each dismissal starts another load, and each failed load retries after
   * LOAD_RETRY_MS. The ad unit is read at call time, so a later change to the static applies to
   * the next load.
   */
  public void loadinter(Activity activity) {
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(
    activity,ADMOB_INTERSTITIAL, adRequest,
    new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // The mInterstitialAd reference will be null until
            // an ad is loaded.
            MainActivity.this.mInterstitialAd = interstitialAd;
            mInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                       
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                       loadinter(activity);
                        // loadinter returns at once, and the new ad arrives later through
                        // onAdLoaded. This null therefore clears the ad that was just dismissed,
                        // not the one being loaded.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                       
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                loadinter(activity);
        }
            }
            );
  
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Handle the error: try again after LOAD_RETRY_MS, not at once.
            new Handler().postDelayed(() -> loadinter(activity), LOAD_RETRY_MS);
            // Example: a failure at 0 s schedules the next attempt at 10 s, and if that one also
            // fails, another follows 10 s later, with no limit on the number of attempts.
            mInterstitialAd = null;
        }}
        );}

       /**
        * Shows only an ad that has loaded; while mInterstitialAd is null the call does nothing.
        * After a show, the ad's callbacks start the next load and clear the field.
        */
       public void showinters(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }


    public void showad() {
      
    }
   
}
