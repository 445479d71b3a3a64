/*
 * Checks two parts of the HttpClient layer. RequestParamsUtil turns a request object into form
 * text. HttpClient.sendFile posts a file to the StubServer and hands the raw reply to
 * HttpHandler.onSuccess.
 */
package dalbelia.com.slap.http;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.http.entity.ChangePwdReq;
import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestParamsUtilTurnsRequestFieldsIntoForm() {
        ChangePwdReq req = new ChangePwdReq();
        req.setUid(7);
        req.setPwd("New12345");

        String form = RequestParamsUtil.toRequestParams(req).toString();

        // The form is split on & and compared as sets, so pair order does not matter: uid 7 and
        // pwd New12345 must give exactly these two pairs.
        assertEquals(new HashSet<>(Arrays.asList("uid=7", "pwd=New12345")), new HashSet<>(Arrays.asList(form.split("&"))));
    }

    @Test
    public void sendFilePostsFileAsFile() throws Exception {
        server.answer("/appUser/uploadUserPhoto.action", "{\"result\":1}");
        // A three-byte temp file is enough, because only its name is checked on the server side.
        File file = File.createTempFile("photo", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        final List<String> results = new ArrayList<>();
        new HttpClient().sendFile(HttpConstant.UP_LOAD_USER_PHOTO, file, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                results.add(result);
            }
        });
        TestSupport.waitFor(() -> !results.isEmpty());

        assertEquals("{\"result\":1}", results.get(0));
        // The test expects the file part to be recorded under the form key file, with the temp
        // file's name as its value.
        assertEquals(file.getName(), server.last("/appUser/uploadUserPhoto.action").form.get("file"));
    }
}
