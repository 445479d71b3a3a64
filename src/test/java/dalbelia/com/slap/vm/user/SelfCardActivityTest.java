/*
 * A Robolectric test that opens the card activity from the first item of the home menu and waits
 * for the QR image that a stub HTTP server points it to. Before each test, setUp starts the server
 * and logs in through TestSupport, and tearDown stops the server afterwards. The server's reply is
 * registered before any activity is built, so it is in place when the card screen asks for it.
 */
package dalbelia.com.slap.vm.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.main.MainActivity;
import dalbelia.com.slap.vm.main.fragment.HomeThreeFragment;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelfCardActivityTest {

    /**
     * Base64 text of a PNG that the test writes to disk for the card's image view to load.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void menuOpensCardShowingQrImage() throws Exception {
        File qr = File.createTempFile("qrcode", ".png");
        Files.write(qr.toPath(), Base64.getDecoder().decode(PNG));
        server.answer("/appUser/getUserQRCode.action", "{\"result\":1,\"qRCodePath\":\"file://" + qr.getPath() + "\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_more).performClick();
        TestSupport.waitFor(() -> true);
        // The manager may hold several fragments, so only HomeThreeFragment's grid is clicked, at
        // position 0.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeThreeFragment) {
                ((GridView) fragment.getView().findViewById(R.id.g_menu)).performItemClick(null, 0, 0);
            }
        }
        // Robolectric records the started intent instead of launching it, so the card activity is
        // built by hand from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelfCardActivity.class.getName(), intent.getComponent().getClassName());

        SelfCardActivity card = Robolectric.buildActivity(SelfCardActivity.class, intent).setup().get();
        final ImageView code = (ImageView) card.findViewById(R.id.iv_code);
        // The image arrives after the server reply, so the test waits until the ImageView has a
        // drawable.
        TestSupport.waitFor(() -> code.getDrawable() != null);
        // The uid form field of the last recorded QR request must be 7, the user set up by the
        // login in setUp.
        assertEquals("7", server.last("/appUser/getUserQRCode.action").form.get("uid"));
    }
}
