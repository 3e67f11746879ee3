// Stand-in for the Vungle SDK's VungleError: a failed load or play, with its message.
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
