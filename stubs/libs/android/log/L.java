// Stand-in for the XYLink video SDK (host SDK, not served): its logger, writing to Logcat.
package android.log;

import android.util.Log;

public class L {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
