/*
 * Opens each listed screen in Robolectric, checks the text of its tv_title view and checks that
 * clicking ly_title_back finishes it. All screens and their expected titles sit in one table, so
 * covering another screen means adding one row with its class and title.
 */
package dalbelia.com.slap.vm;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalbelia.com.slap.R;
import dalbelia.com.slap.vm.down.ChooseFileActivity;
import dalbelia.com.slap.vm.evaluate.EvaluateActivity;
import dalbelia.com.slap.vm.law.LawActivity;
import dalbelia.com.slap.vm.more.AgencyListActivity;
import dalbelia.com.slap.vm.more.CertificateActivity;
import dalbelia.com.slap.vm.more.MyIntegralActivity;
import dalbelia.com.slap.vm.more.MyQuestionActivity;
import dalbelia.com.slap.vm.more.MyTrainActivity;
import dalbelia.com.slap.vm.more.MyTrainClassListActivity;
import dalbelia.com.slap.vm.more.QuestionnaireActivity;
import dalbelia.com.slap.vm.more.ShopHomeActivity;
import dalbelia.com.slap.vm.notes.MyNotesActivity;
import dalbelia.com.slap.vm.plan.StudyPlanActivity;
import dalbelia.com.slap.vm.safety.SafeMenuActivity;
import dalbelia.com.slap.vm.sign.UpSignPhotoActivity;
import dalbelia.com.slap.vm.study.StudyArchivesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TitleScreensTest {

    @Test
    public void eachScreenOpensWithItsTitleAndBackCloses() {
        // Each row holds an Activity class followed by its expected title, and all sixteen rows go
        // through the same build, title check and back click.
        Object[][] screens = {
                {LawActivity.class, "法律法规"}, {StudyArchivesActivity.class, "学习档案"}, {MyTrainActivity.class, "我的培训"},
                {QuestionnaireActivity.class, "问卷调查"}, {MyTrainClassListActivity.class, "培训班"}, {StudyPlanActivity.class, "学习计划"},
                {SafeMenuActivity.class, "安全文库"}, {MyNotesActivity.class, "我的笔记"}, {MyQuestionActivity.class, "我的问答"},
                {MyIntegralActivity.class, "我的积分"}, {CertificateActivity.class, "我的证书"}, {ShopHomeActivity.class, "积分商城"},
                {AgencyListActivity.class, "待办审批"}, {UpSignPhotoActivity.class, "上传签到照片"},
                {EvaluateActivity.class, "课程评价"}, {ChooseFileActivity.class, "选择下载"}};
        for (Object[] screen : screens) {
            // The Object array loses the class type, so the cast back to an Activity class is
            // unchecked, and the warning is suppressed on this declaration only.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // The expected title is compared with the text of tv_title after setup, so it must
            // match exactly, character for character.
            assertEquals(screen[1], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            activity.findViewById(R.id.ly_title_back).performClick();
            // isFinishing turns true once finish() has been called, and the back click is expected
            // to make that call.
            assertTrue(activity.isFinishing());
        }
    }
}
