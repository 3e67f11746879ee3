// Stand-in support, not part of any SDK: the posting and logging that the ad network stand-ins in stubs/ share.
package standin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public final class AdStandIn {
    /** How long a stand-in load takes before it answers, in milliseconds. */
    public static final long LOAD_MS = 100;

    private AdStandIn() {}

    /** An ad unit, placement or app id loads only when it is non-empty. */
    public static boolean valid(String id) {
        return id != null && !id.isEmpty();
    }

    /** Runs r on the main thread once a load's time has passed. */
    public static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, LOAD_MS);
    }

    /** Answers a load once its time has passed: loaded for a valid id, else failed. */
    public static void load(String id, Runnable loaded, Runnable failed) {
        later(() -> (valid(id) ? loaded : failed).run());
    }

    /** Runs r on the main thread after what is already queued there. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The one log line of a shown ad. */
    public static void log(String network, String format, String id) {
        Log.i("AdStandIn", network + " " + format + " shown: " + id);
    }

    /** Gives a banner view its size in dp and a solid colour, so that it shows. */
    public static void paint(View banner, int widthDp, int heightDp) {
        float density = banner.getResources().getDisplayMetrics().density;
        banner.setMinimumWidth(Math.round(widthDp * density));
        banner.setMinimumHeight(Math.round(heightDp * density));
        banner.setBackgroundColor(0xFF3F51B5);
    }
}
