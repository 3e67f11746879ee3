// Stand-in support, not part of any SDK: the show of a full-screen stand-in ad, which shows once.
package standin;

public final class FullScreenAd {
    private final String network;
    private final String format;
    private final String id;
    private boolean shown;

    public FullScreenAd(String network, String format, String id) {
        this.network = network;
        this.format = format;
        this.id = id;
    }

    /** The first call logs the ad and posts its events; a later one posts failure, if any, and returns false. */
    public boolean show(Runnable events, Runnable failure) {
        if (shown) {
            if (failure != null) {
                AdStandIn.post(failure);
            }
            return false;
        }
        shown = true;
        AdStandIn.log(network, format, id);
        AdStandIn.post(events);
        return true;
    }
}
