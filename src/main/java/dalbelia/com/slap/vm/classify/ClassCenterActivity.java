/*
 * Two-pane course browser. ClassifyModel loads categories into the left ListView; choosing one
 * clears FindModel's course list and asks it for the first page of that category's courses, which
 * fill a two-column grid. Once categories arrive the first one is selected automatically, and
 * tapping a course opens ClassDetailsActivity with its image url and course id.
 */
package dalbelia.com.slap.vm.classify;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.HomeListTwoAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.http.entity.CourseDetailResp;
import dalbelia.com.slap.http.entity.HomeClassResp;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.classify.model.ClassifyModel;
import dalbelia.com.slap.vm.find.model.FindModel;

import cn.trinea.android.common.adapter.CommonAdapter;

/**
 * 课程中心：左侧课程分类，右侧所选分类的课程，点击课程进入课程详情
 */
public class ClassCenterActivity extends BaseActivity {

    private ListView lvCategory;
    private RecyclerView rvCourse;
    private ClassifyModel classifyModel;
    private FindModel findModel;
    private CommonAdapter<CourseDetailResp.DataListBean> categoryAdapter;
    private HomeListTwoAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_class_center);
    }

    @Override
    public void initBoot() {
        lvCategory = (ListView) findViewById(R.id.lv_class_center_category);
        rvCourse = (RecyclerView) findViewById(R.id.rv_class_center_course);
        // These callbacks use categoryAdapter and courseAdapter, which are assigned further down,
        // so neither callback may fire before initBoot finishes.
        classifyModel = new ClassifyModel(activity, new ClassifyModel.ClassifyInterface() {
            @Override
            public void courseCategorys() {
                categoryAdapter.notifyDataSetChanged();
                // An empty category list skips selection, so no course search starts.
                if (classifyModel.getClassifyDataList().size() > 0) {
                    chooseCategory(0);
                }
            }
        });
        findModel = new FindModel(activity, new FindModel.SearchInterface() {
            @Override
            public void success() {
                courseAdapter.notifyDataSetChanged();
            }
        });
        // The adapter gets the list that getClassifyDataList returns now, and the callback only
        // calls notifyDataSetChanged, so updates must land in that same list.
        categoryAdapter = new CommonAdapter<CourseDetailResp.DataListBean>(activity, classifyModel.getClassifyDataList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // The root of the platform's simple_list_item_activated_1 layout is a
                    // TextView, and the cast below relies on that.
                    convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_activated_1, parent, false);
                }
                ((TextView) convertView).setText(getItem(position).getName());
                return convertView;
            }
        };
        courseAdapter = new HomeListTwoAdapter(activity, findModel.getListBeen());
    }

    @Override
    public void initViews() {
        lvCategory.setAdapter(categoryAdapter);
        rvCourse.setLayoutManager(new GridLayoutManager(activity, 2));
        rvCourse.setAdapter(courseAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.class_center_title);
        classifyModel.getCourseCategorys();
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseCategory(position);
            }
        });
        courseAdapter.setOnItemClickInterface(new HomeListTwoAdapter.OnItemClickInterface() {
            @Override
            public void itemClick(int position) {
                // position indexes the same list that courseAdapter displays, so it maps straight
                // to a course.
                HomeClassResp.DataListBean course = findModel.getListBeen().get(position);
                Bundle bundle = new Bundle();
                // An absolute http or https image url is passed on as is, while any other value,
                // such as a relative path, gets the file server prefix. getFrontImg() must not be
                // null, or startsWith throws.
                if (course.getFrontImg().startsWith("http://") || course.getFrontImg().startsWith("https://")) {
                    bundle.putString("front_img", course.getFrontImg());
                } else {
                    bundle.putString("front_img", "http://file.training.example" + course.getFrontImg());
                }
                bundle.putInt("course_id", course.getCourseId());
                startActivity(ClassDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * 选中分类并加载该分类的课程
     */
    private void chooseCategory(int position) {
        lvCategory.setItemChecked(position, true);
        // Clearing and notifying before the search empties the grid at once, so the previous
        // category's courses are not shown while the request runs.
        findModel.getListBeen().clear();
        courseAdapter.notifyDataSetChanged();
        // Requests page 1 with 20 items for the chosen category; tapping position 2, for example,
        // searches with the id of the third category.
        findModel.searchForClass(classifyModel.getClassifyDataList().get(position).getId(), DataUtils.getUid(), DataUtils.getTid(), 1, 20);
    }
}
