package io.vov.vitamio.widget;

/*
 * Stand-in for the Vitamio player library's MediaController (no registry serves it).
 * It is Android's android.widget.MediaController, so io.vov.vitamio.widget.VideoView
 * (an android.widget.VideoView) drives it as Android does.
 */

import android.content.Context;

public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
