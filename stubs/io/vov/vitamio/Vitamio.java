package io.vov.vitamio;

/*
 * Stand-in for the Vitamio player library's entry point (no registry serves it).
 * Playback is handed on to Android's own MediaPlayer/VideoView, which need no native set-up.
 */

import android.content.Context;

public class Vitamio {

    public static boolean isInitialized(Context context) {
        return true;
    }
}
