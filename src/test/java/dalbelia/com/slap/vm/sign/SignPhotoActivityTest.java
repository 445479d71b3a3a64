/*
 * Runs the sign-in photo screen against a scripted photo list for one batch. Each photo lands in
 * the slot given by its number field, and an empty slot shows placeholder text. Deleting asks
 * through a dialog before posting the photo id. Each edit button opens UpSignPhotoActivity with
 * the batch, photo id, slot index and end time. The click helper drains the main looper first, so
 * queued UI work is applied before each tap.
 */
package dalbelia.com.slap.vm.sign;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.widget.DelateMessageDialog;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignPhotoActivityTest {

    private static final String LIST = "/appTrain/getTrainPhotoList.action";
    private static final String DELETE = "/appTrain/deleteTrainPhotoById.action";
    private StubServer server;
    private SignPhotoActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper before tapping, so pending list updates and dialog changes are applied
     * first.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void photosFillTheirSlotsDeleteEmptiesOneAndEditOpensUpload() {
        // number 2 puts photo 42 in the third slot and number 0 puts photo 40 in the first,
        // leaving the second empty. Photo 42's upload time has spaces around it that the screen
        // trims.
        server.answer(LIST, "{\"result\":1,\"data\":[{\"id\":42,\"number\":2,\"filePath\":\"/p/42.jpg\",\"aliasName\":\"现场照\","
                + "\"uploadTime\":\" 2024-05-01 10:00 \"},{\"id\":40,\"number\":0,\"filePath\":\"/p/40.jpg\",\"aliasName\":\"开班照\",\"uploadTime\":\"2024-05-01 08:00\"}]}");
        // batch_id and SIGN_end_time are read back later from the edit intent, showing they are
        // passed through unchanged.
        Intent intent = new Intent().putExtra("batch_id", "B9").putExtra("SIGN_end_time", "2024-06-01");
        activity = Robolectric.buildActivity(SignPhotoActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> "现场照".equals(text(R.id.tv_title_three)));
        // onResume loads the list again; that answer must not land after the delete below
        TestSupport.waitForAnswers();
        assertEquals("B9", server.last(LIST).form.get("batchId"));
        // The label prefix followed by the trimmed time.
        assertEquals("上传时间：2024-05-01 10:00", text(R.id.tv_time_three));
        assertEquals("开班照", text(R.id.tv_title_one));
        // The empty second slot keeps the default title.
        assertEquals("图片标题", text(R.id.tv_title_two));

        // Tapping delete only opens the dialog; cancel closes it and sends no request.
        click(R.id.ly_delete_one);
        DelateMessageDialog dialog = (DelateMessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除！", ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(server.last(DELETE));

        server.answer(DELETE, "{\"result\":1,\"msg\":\"删除成功\"}");
        click(R.id.ly_delete_three);
        // The dialog captured on the first tap is tapped again here, so the screen reuses one
        // dialog instance for every slot.
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.waitFor(() -> "图片标题".equals(text(R.id.tv_title_three)));
        assertEquals("42", server.last(DELETE).form.get("id"));
        // After result 1 the third slot returns to the default title and a bare time prefix, and
        // the dialog closes.
        assertEquals("上传时间：", text(R.id.tv_time_three));
        assertFalse(dialog.isShowing());

        click(R.id.ly_edit_one);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpSignPhotoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("B9", edit.getStringExtra("batch_id"));
        // phone_id is the photo id as a string, and item_position is the slot index, 0 for the
        // first slot.
        assertEquals("40", edit.getStringExtra("phone_id"));
        assertEquals("0", edit.getStringExtra("item_position"));
        assertEquals("2024-06-01", edit.getStringExtra("SIGN_end_time"));

        click(R.id.ly_edit_three);
        // An empty slot opens the editor with an empty photo id.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("phone_id"));
    }
}
