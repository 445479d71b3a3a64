/*
 * Tests the approval task details screen. Every test starts logged in with a stubbed task detail
 * whose node type is chosen per test. The process node test covers the shown fields, the loaded
 * detail page, the approval flow list, and passing the task on to an approver picked from a
 * dialog. The end node test covers direct approval, a failed result that keeps the screen open,
 * and rejection with a typed reason that closes it.
 */
package dalbelia.com.slap.vm.more;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.widget.AddAgencySuggestionDialog;
import dalbelia.com.slap.widget.AgencyPassDialog;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgencyDetailsActivityTest {

    /**
     * Common path prefix of every workflow endpoint stubbed here.
     */
    private static final String P = "/appWorkFlowAppr/";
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

    private AgencyDetailsActivity open(String nodeType) {
        // The stub fixes the current node id at 12 and the task type at 1. Only `nodeType` varies,
        // which decides whether approval first asks for the next approver.
        server.answer(P + "getTaskDetail.action", "{\"result\":1,\"nodeType\":\"" + nodeType + "\",\"currentNode\":{\"id\":12},"
                + "\"taskMain\":{\"decName\":\"李强\",\"decUser\":\"A102\",\"decDeptName\":\"安全部\",\"taskType\":1,"
                + "\"taskNum\":\"DJ001\",\"taskStart\":\"2024-05-01 09:00\",\"taskDetail\":\"appWorkFlowAppr/detail.action?id=5\"}}");
        Intent intent = new Intent().putExtra("task_main_id", "5").putExtra("image", "/head/5.png");
        final AgencyDetailsActivity activity = Robolectric.buildActivity(AgencyDetailsActivity.class, intent).setup().get();
        // The declarant name is the last field this test checks for, and the wait ends once it is
        // shown.
        TestSupport.waitFor(() -> "李强".equals(activity.tvName.getText().toString()));
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void processNodeShowsTaskFlowAndPassesToChosenApprover() {
        AgencyDetailsActivity activity = open("process");
        // Task type 1 is shown as "计划内培训", and the employee number gets a label prefix.
        assertEquals("员工号：A102|安全部|计划内培训|DJ001|2024-05-01 09:00", activity.tvWorkNumber.getText() + "|" + activity.tvWorkDepartment.getText()
                + "|" + activity.tvTaskType.getText() + "|" + activity.tvDjbh.getText() + "|" + activity.tvCommitTime.getText());
        // The relative `taskDetail` path is loaded under the app host, with `domain`, `codon` and
        // `uid` appended.
        assertEquals("https://www.app.example/appWorkFlowAppr/detail.action?id=5&domain=demo&codon=c0d0&uid=7",
                shadowOf(activity.agWebView).getLastLoadedUrl());
        assertEquals("5", server.last(P + "getTaskDetail.action").form.get("taskMainId"));

        server.answer(P + "getAuditNodeList.action", "{\"result\":1,\"allWorkFlowList\":[{\"nodeName\":\"部门审批\",\"apprName\":\"王敏\","
                + "\"apprTime\":\"2024-05-02\",\"apprOption\":\"同意\"},{\"nodeName\":\"安全部审批\"}]}");
        // Tapping the flow tab loads the node list. The second node has only a name, so the
        // adapter must still count it.
        activity.findViewById(R.id.tv_splc).performClick();
        final ListView flow = activity.lvFlow;
        TestSupport.waitFor(() -> flow.getAdapter() != null);
        assertEquals(2, flow.getAdapter().getCount());
        View row = flow.getAdapter().getView(0, null, flow);
        assertEquals("部门审批", text(row, R.id.tv_node_name));
        assertEquals("王敏", text(row, R.id.tv_appr_name));
        assertEquals("2024-05-02", text(row, R.id.tv_appr_time));
        assertEquals("同意", text(row, R.id.tv_appr_option));

        server.answer(P + "getApprPerson.action", "{\"result\":1,\"data\":[{\"userId\":\"21\",\"name\":\"赵刚\"},{\"userId\":\"22\",\"name\":\"孙丽\"}]}");
        // On a process node, approving first fetches candidate approvers for node 12 and task type
        // 1, then shows them in the pass dialog.
        activity.findViewById(R.id.iv_yes).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AgencyPassDialog);
        assertEquals("12", server.last(P + "getApprPerson.action").form.get("nodeId"));
        assertEquals("1", server.last(P + "getApprPerson.action").form.get("taskType"));
        ListView people = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_people);
        assertEquals("孙丽", people.getAdapter().getItem(1));

        server.answer(P + "approvalTask.action", "{\"result\":1,\"msg\":\"审批成功\"}");
        // Picking the second person sends `apprOpt` 1 with that person's id 22. A `result` of 1
        // shows the server message and finishes the screen.
        people.performItemClick(people.getAdapter().getView(1, null, people), 1, 1);
        TestSupport.waitFor(() -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request approve = server.last(P + "approvalTask.action");
        assertEquals("1", approve.form.get("apprOpt"));
        assertEquals("22", approve.form.get("taskApprUser"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endNodeApprovesAndNoRejectsWithReason() {
        AgencyDetailsActivity activity = open("end");
        // On an end node, approving sends the request directly with an empty `taskApprUser`. A
        // `result` of 0 shows the message but keeps the screen open.
        server.answer(P + "approvalTask.action", "{\"result\":0,\"msg\":\"任务已处理\"}");
        activity.findViewById(R.id.iv_yes).performClick();
        TestSupport.waitFor(() -> "任务已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.last(P + "approvalTask.action").form.get("apprOpt"));
        assertEquals("", server.last(P + "approvalTask.action").form.get("taskApprUser"));
        assertFalse(activity.isFinishing());

        // Rejecting opens the suggestion dialog. Confirming sends `apprOpt` 2 with the typed
        // reason as `apprOption`, and a `result` of 1 closes the screen.
        activity.findViewById(R.id.iv_no).performClick();
        AddAgencySuggestionDialog dialog = (AddAgencySuggestionDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_suggestion)).setText("材料不全");
        server.answer(P + "approvalTask.action", "{\"result\":1,\"msg\":\"已驳回\"}");
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.waitFor(() -> "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.last(P + "approvalTask.action").form.get("apprOpt"));
        assertEquals("材料不全", server.last(P + "approvalTask.action").form.get("apprOption"));
        assertTrue(activity.isFinishing());
    }
}
