/*
 * Boots the main activity against a StubServer fed from the data file and lets it run for about
 * three seconds. It then prints every visible non-empty text and saves a PNG of the window. Port 0
 * lets the server pick a free port, and its URL is put into the slap.server system property before
 * the activity starts.
 */
package dalbelia.com.slap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import dalbelia.com.slap.vm.main.MainActivity;
import server.StubServer;

/**
 * The app's start (README): the stand-in server with stubs/server/data.json, the launcher activity under
 * Robolectric, the texts on screen printed and a screenshot saved as target/start.png.
 * Run: mvn -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0, new File("stubs/server/data.json"));
        System.setProperty("slap.server", server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pass idles the main looper once, because the condition is already true, and then
        // sleeps so background HTTP threads can post their answers. This repeats until three
        // seconds have passed.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            TestSupport.waitFor(() -> true);
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // Native graphics mode makes draw paint real pixels, at the size the decor was laid out
        // to.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        server.stop();
    }

    private static void print(View view) {
        // An invisible or gone view skips its whole subtree, so hidden texts are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
