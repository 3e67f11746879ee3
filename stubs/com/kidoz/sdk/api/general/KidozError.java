// Stand-in for the Kidoz SDK's KidozError: a failed load or show, with its message.
package com.kidoz.sdk.api.general;

public class KidozError {
    private final String message;

    public KidozError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
