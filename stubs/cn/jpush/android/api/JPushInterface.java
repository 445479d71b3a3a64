package cn.jpush.android.api;

/*
 * Stand-in for the JPush push service's client (no registry serves it). Push is a service, so
 * nothing is handed on: it only keeps whether delivery is stopped.
 */

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
