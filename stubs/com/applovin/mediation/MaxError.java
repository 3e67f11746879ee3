// Stand-in for AppLovin MAX's MaxError: the message of a failed load or show.
package com.applovin.mediation;

public interface MaxError {
    /**
     * Only the message; AppLovin's MaxError also offers getCode.
     */
    String getMessage();
}
