// Stand-in for ironSource's IronSourceError: a failed load or show, with its message.
package com.ironsource.mediationsdk.logger;

/**
 * Keeps only a message; the SDK's IronSourceError also has an error code.
 */
public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
