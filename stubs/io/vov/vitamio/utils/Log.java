package io.vov.vitamio.utils;

/*
 * Stand-in for the Vitamio player library's log helper (no registry serves it).
 * Hands on to android.util.Log.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
