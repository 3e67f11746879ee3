// Stand-in for Cordova's CallbackContext: keeps a plugin's reply, which Cordova would hand to the web page.
package org.apache.cordova;

public class CallbackContext {
    private String reply;

    public void success(String message) {
        reply = message;
    }

    public String getReply() {
        return reply;
    }
}
