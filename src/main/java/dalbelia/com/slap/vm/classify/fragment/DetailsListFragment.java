/*
 * Shows a course's chapters and their coursewares as an expandable tree, and hands the loaded
 * course data to the host activity, which must implement PlayInterface. Each load goes through
 * ClassModel.getClassDetails. When its callback fires, the collect count, section list and course
 * go to data(), the adapter redraws from the model's section list, and a pending openGroup is
 * expanded once. Loads happen in initData and again each time the fragment is hidden. Tapping a
 * courseware forwards its type, url, name, lock flag, positions and time length to play().
 */
package dalbelia.com.slap.vm.classify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.ClassDetailsResp;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.vm.classify.model.ClassModel;

import cn.trinea.android.common.base.CommonFragment;

import java.util.List;

/**
 * 课程目录：加载课程，把收藏数、章节树和课程交给详情页的 PlayInterface.data()，
 * 点击课件时通过 PlayInterface.play() 打开该课件。
 */
public class DetailsListFragment extends CommonFragment {

    private ExpandableListView elvDetailsList;
    private ClassModel classModel;
    private PlayInterface playInterface;
    private SectionAdapter sectionAdapter;
    /**
     * 加载完成后要展开的章节，-1 表示不展开
     */
    private int openGroup = -1;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details_list, container, false);
    }

    @Override
    public void initBoot() {
        // This cast throws ClassCastException if the host activity does not implement
        // PlayInterface.
        playInterface = (PlayInterface) activity;
        elvDetailsList = (ExpandableListView) getView().findViewById(R.id.elv_details_list);
        classModel = new ClassModel(activity, new ClassModel.DetailsInterface() {
            @Override
            public void getClassList() {
                playInterface.data(classModel.getIsCollect(), classModel.getSectionList(), classModel.getCourseB());
                sectionAdapter.notifyDataSetChanged();
                // Expands only when initData asked for it. Resetting to -1 afterwards keeps later
                // reloads, such as the one on hiding, from expanding again. For example, open_tree
                // true with group_position 2 expands the third section after the first load only.
                if (openGroup != -1) {
                    elvDetailsList.expandGroup(openGroup);
                }
                openGroup = -1;
            }
        });
        // The adapter stores the list returned by getSectionList and reads it on every redraw. The
        // redraw after loading therefore depends on this being the list the model refills.
        sectionAdapter = new SectionAdapter(classModel.getSectionList());
        elvDetailsList.setAdapter(sectionAdapter);
    }

    @Override
    public void initViews() {

    }

    /**
     * 加载课程；bundle 带 open_tree 时加载后展开 group_position 章节
     */
    @Override
    public void initData(Bundle bundle) {
        // With no bundle, or with open_tree false, openGroup stays -1 and no section is expanded.
        if (bundle != null && bundle.getBoolean("open_tree")) {
            openGroup = bundle.getInt("group_position");
        }
        loadDetails();
    }

    @Override
    public void initEvents() {
        elvDetailsList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Indexes the same model list the adapter draws from, so the tapped positions
                // match the rows on screen.
                ClassDetailsResp.CourseBean.SectionListBean.CourseWareListBean ware = classModel.getSectionList().get(groupPosition).getCourseWareList().get(childPosition);
                playInterface.play(ware.getType(), ware.getUrl(), ware.getFileName(), ware.getIsLock(), groupPosition, childPosition, ware.getTimeLength());
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * 详情页切到目录页时传 true，此时重新加载学习状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes hidden, and only after initBoot has created the
        // model. The null check covers a change that arrives before that.
        if (hidden && classModel != null) {
            loadDetails();
        }
    }

    private void loadDetails() {
        // The course, user, class type and relation values all come from DataUtils, not from this
        // fragment's arguments.
        classModel.getClassDetails(DataUtils.getCourseId(), DataUtils.getUid(), Integer.valueOf(DataUtils.getClassType()), DataUtils.getRelationId());
    }

    /**
     * 章节与课件树适配器
     */
    private class SectionAdapter extends BaseExpandableListAdapter {
        private List<ClassDetailsResp.CourseBean.SectionListBean> sectionList;

        SectionAdapter(List<ClassDetailsResp.CourseBean.SectionListBean> sectionList) {
            this.sectionList = sectionList;
        }

        @Override
        public int getGroupCount() {
            return sectionList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes every section's courseware list is non-null.
            return sectionList.get(groupPosition).getCourseWareList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return sectionList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return sectionList.get(groupPosition).getCourseWareList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so the list does not use ids to
            // track rows across reloads.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ClassDetailsResp.CourseBean.SectionListBean section = sectionList.get(groupPosition);
            // A group row shows the section name and its courseware count, formatted with the
            // section_ware_count string.
            return row(convertView, parent, section.getSectionName(), getString(R.string.section_ware_count, section.getCourseWareList().size()));
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ClassDetailsResp.CourseBean.SectionListBean.CourseWareListBean ware = sectionList.get(groupPosition).getCourseWareList().get(childPosition);
            // An isLock of 1 shows the finished text. Any other value shows the progress text with
            // the ware's time length. Type 3 is labelled as video and every other type as a
            // document. Four leading spaces indent the child rows under their section.
            String state = ware.getIsLock() == 1 ? getString(R.string.ware_finished) : getString(R.string.ware_progress, ware.getTimeLength());
            return row(convertView, parent, "    " + ware.getFileName(), "    " + getString(ware.getType() == 3 ? R.string.ware_video : R.string.ware_doc) + "  " + state);
        }

        /**
         * Group and child rows both use item_details_row, so a recycled view of either kind can be
         * filled as the other.
         */
        private View row(View convertView, ViewGroup parent, String name, String info) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_details_row, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_item_name)).setText(name);
            ((TextView) convertView.findViewById(R.id.tv_item_info)).setText(info);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * 课程详情页实现：data() 接收章节树，play() 打开课件
     */
    public interface PlayInterface {
        void play(int type, String url, String title, int isLock, int groupPosition, int position, int timeLength);

        void data(int count, List<ClassDetailsResp.CourseBean.SectionListBean> sectionListBeen, ClassDetailsResp.CourseBean courseBean);
    }
}
