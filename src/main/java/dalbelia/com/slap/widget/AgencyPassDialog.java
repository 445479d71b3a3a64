/*
 * Lists candidate people by name; a tap closes the dialog and passes that person's user id to the
 * CommitInterface, while cancel only closes it. setData supplies the people and rebuilds the names
 * shown, keeping both lists in the same order so a row position indexes both. A listener must be
 * set before any row is tapped.
 */
package dalbelia.com.slap.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.agency.AgencyPeopleResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批通过：列出下一节点的审批人，点选一人后通过 CommitInterface 提交其 id
 */
public class AgencyPassDialog extends Dialog {

    private CommitInterface commitInterface;
    /**
     * Starts empty and is replaced by the caller's list in setData.
     */
    private List<AgencyPeopleResp.DataBean> data = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public AgencyPassDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agency_pass);
        ListView lvPeople = (ListView) findViewById(R.id.lv_people);
        // Wraps names directly, so setData's edits to that list appear after notifyDataSetChanged.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        lvPeople.setAdapter(adapter);
        lvPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // The position picks from data because names was built from data in the same
                // order.
                commitInterface.commit(data.get(position).getUserId());
            }
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(List<AgencyPeopleResp.DataBean> data) {
        // Keeps the caller's list itself; names is then rebuilt from it, one entry per person.
        this.data = data;
        names.clear();
        for (int i = 0; i < data.size(); i++) {
            names.add(data.get(i).getName());
        }
        adapter.notifyDataSetChanged();
    }

    public void setCommitInterface(CommitInterface commitInterface) {
        this.commitInterface = commitInterface;
    }

    public interface CommitInterface {
        void commit(String content);
    }
}
