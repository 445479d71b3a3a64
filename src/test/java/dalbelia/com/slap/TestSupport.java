package dalbelia.com.slap;

import android.os.Looper;

import com.http.session.BaseHttpClient;
import com.loopj.android.http.AsyncHttpClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import dalbelia.com.slap.utils.DataUtils;
import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the stand-in server, a stored session and waiting for answers on the main looper. */
public class TestSupport {

    /** Starts the stand-in server on a free port with no bodies and points the app at it. */
    public static StubServer server() {
        enableClicks();
        try {
            StubServer server = StubServer.start(0, null);
            System.setProperty("slap.server", server.url());
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** ButterKnife's click debouncer is static: a test ending right after a bound click leaves it off; turn it back on. */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores a session the way the login screen does. */
    public static void login() {
        DataUtils.saveUserName("tester");
        DataUtils.savePwd("Secret123");
        DataUtils.saveUid(7);
        DataUtils.saveTid(3);
        DataUtils.saveSubCompanyId(5);
        DataUtils.saveDomain("demo");
        DataUtils.saveMD5("c0d0");
    }

    /**
     * Idles the main looper until every request handed to the app's HTTP client has completed, so every
     * answer to the requests sent so far has been handled.
     */
    public static void waitForAnswers() {
        try {
            Field client = BaseHttpClient.class.getDeclaredField("client");
            client.setAccessible(true);
            final ThreadPoolExecutor pool = (ThreadPoolExecutor) ((AsyncHttpClient) client.get(null)).getThreadPool();
            waitFor(() -> pool.getCompletedTaskCount() == pool.getTaskCount());
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Idles the main looper with short sleeps until the condition holds; fails after twenty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
