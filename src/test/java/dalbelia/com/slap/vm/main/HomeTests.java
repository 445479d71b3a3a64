/*
 * Shared helpers for the Robolectric home-screen tests. `start` builds `MainActivity` and drains
 * the main looper, and the other helpers locate fragments and visible text, tap views, and read
 * the activities those taps start. Every helper that reads a result idles the main looper first,
 * so posted work has run before the shadow queues are checked. `next`, `opened` and `scanner`
 * remove intents from the activity's started-activity queue, so each call sees only what the
 * previous calls left.
 */
package dalbelia.com.slap.vm.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.scan.ScanActivity;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the home tests: start the launcher, find what is shown, tap, read what opened. */
class HomeTests {
    /**
     * Course list body with result 1 and two courses. Course 11 has a relative image path and
     * course 12 has an absolute one, so tests can check how each kind of `frontImg` is passed on.
     */
    static final String COURSES = "{\"result\":1,\"dataList\":["
            + "{\"courseId\":11,\"courseName\":\"消防安全\",\"frontImg\":\"/img/11.png\"},"
            + "{\"courseId\":12,\"courseName\":\"用电安全\",\"frontImg\":\"https://img.example/12.png\"}]}";
    static final String WITHOUT_LOGIN = "/appRes/getCourseWithoutLogin.action";
    static final String TOP_COURSE = "/appRes/getTopCourse.action";

    static MainActivity start() {
        // `setup()` runs the activity through create, start and resume. The idle that follows lets
        // work posted during those steps run before the caller looks at views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        // Returns the first attached fragment of the requested type, or null if none is attached,
        // so callers that chain `getView()` fail fast when a tab never added its fragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** True when a visible TextView under root shows the text. */
    static boolean shows(View root, String text) {
        // The visibility check on each node keeps text inside a hidden fragment or subtree from
        // counting. Matching is exact string equality on the TextView text.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void clickItem(final RecyclerView list, final int position) {
        // A position that has not been laid out has no view holder, so the condition must hold
        // before the item view is read and clicked.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static Intent next(MainActivity activity) {
        idle();
        // Removes the intent it returns from the queue, so two calls after one click return that
        // intent and then null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String opened(MainActivity activity) {
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The scanner started for result, skipping the permission prompt that Android starts too; null if none. */
    static ShadowActivity.IntentForResult scanner(MainActivity activity) {
        idle();
        ShadowActivity.IntentForResult r;
        // Drains the for-result queue until the scanner entry appears. Any entries before it are
        // discarded, and when no scanner entry exists the queue ends empty.
        while ((r = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(ScanActivity.class.getName())) {
                return r;
            }
        }
        return null;
    }

    static String toast() {
        idle();
        // Returns the latest toast of the whole run, so a toast from earlier in a test is returned
        // again unless a newer one replaced it or `ShadowToast` was reset.
        return ShadowToast.getTextOfLatestToast();
    }
}
