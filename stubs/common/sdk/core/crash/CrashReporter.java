package common.sdk.core.crash;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-report service (it can't be reached here): uncaught exceptions are
 * logged under "CrashReporter" and then handed to the handler that was there before.
 */
public class CrashReporter {
    public static void init(Context context, String appId, boolean isDebug) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReporter", appId + " crash in " + thread.getName(), error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
