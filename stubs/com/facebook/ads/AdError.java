// Stand-in for Meta Audience Network's AdError: the reason a stand-in load failed.
package com.facebook.ads;

public class AdError {
    /**
     * Unreadable here; Meta's AdError has getErrorMessage.
     */
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
