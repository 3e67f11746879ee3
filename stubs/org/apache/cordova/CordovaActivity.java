// Stand-in for Cordova's CordovaActivity: the host activity that shows the web app's start page in a WebView.
package org.apache.cordova;

import android.app.Activity;
import android.webkit.WebView;

public class CordovaActivity extends Activity {
    protected String launchUrl = "file:///android_asset/www/index.html";

    public void loadUrl(String url) {
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(url);
    }
}
