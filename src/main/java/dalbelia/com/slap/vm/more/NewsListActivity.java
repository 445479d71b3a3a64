/*
 * Shows a pageable list of news articles for one module, fetched by POST and shown in a
 * RecyclerView with pull-to-refresh and load-more. The module code and title come from the bundle
 * given to initData, which loads page one. refresh restarts at page one and loadMore moves to the
 * next page, both through articles(), which sends the current page. The page counter and the
 * articles list are shared across requests and with the adapter: a successful page one replaces
 * the list, later pages append, and a failed later page rolls the counter back. Tapping an item
 * opens NewsDetailsActivity with a preview URL for that article.
 */
package dalbelia.com.slap.vm.more;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.NewsListAdapter;
import dalbelia.com.slap.base.CommonActivity;
import dalbelia.com.slap.http.entity.ArticlesResp;
import dalbelia.com.slap.http.ok.CallBackUtil;
import dalbelia.com.slap.http.ok.OkhttpUtil;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.util.JsonUtils;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述  新闻列表
 */

public class NewsListActivity extends CommonActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;


    private LinearLayoutManager newsListLayoutManager = new LinearLayoutManager(activity);
    public NewsListAdapter newsListAdapter;
    /**
     * Page number, starting at 1, sent with each request. getOnePage resets it, getMorePage raises
     * it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * The same list object is passed to the adapter and then changed in place, after which
     * notifyDataSetChanged is called.
     */
    private List<ArticlesResp.DataBean> articles = new ArrayList<>();
    /**
     * Module code read from the bundle's "id" key and sent as moduleCode.
     */
    private String modeCode;

    @Override
    public void initBoot() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        RxBarTool.setStatusBarColor(activity, R.color.color_2282be);
        // Binding comes after setContentView because the lookups search the content view set just
        // above.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // The bundle must be non-null and carry "title" and "id".
        tvTitle.setText(bundle.getString("title"));
        modeCode = bundle.getString("id");
        getOnePage();
    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getOnePage();
                // The refresh indicator stops after a fixed 2000 ms whatever the request is doing;
                // the list itself updates whenever the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束刷新
                        pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                getMorePage();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束加载更多
                        pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

    }

    //重新加载
    public void getOnePage() {
        // Page one on success clears the list first, so a refresh replaces rather than duplicates
        // items.
        page = 1;
        articles();
    }

    //加载更多
    public void getMorePage() {
        // The counter moves before the request. If page 3 fails, the callbacks set it back to 2,
        // so the next loadMore asks for page 3 again.
        page++;
        articles();
    }

    public void articles() {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        params.put("moduleCode", modeCode);
        params.put("page", page + "");
        // Each page asks for 8 articles.
        params.put("pageSize", "8");
        // Shown once per request and dismissed in both callbacks.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost("https://www.training.example/appNews/articles.action", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
                // Page one is never decremented, so the counter stays at 1 or above.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                Log.e("========新闻列表", response);
                httpLoadingDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    int result = json.optInt("result");
                    String msg = json.optString("msg");
                    if (result == 1) {
                        ArticlesResp resp = JsonUtils.parseObject(response, ArticlesResp.class);
                        // A first-page response wipes the old items before adding the new ones.
                        if (page == 1) {
                            articles.clear();
                        }
                        articles.addAll(resp.getData());
                        // later pages go into the adapter already shown, keeping the scroll place
                        if (newsListAdapter != null) {
                            newsListAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Reached only on the first successful response. It sets up the layout
                        // manager, adapter, click handler and RecyclerView once; every later
                        // response takes the early return above.
                        newsListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        newsListAdapter = new NewsListAdapter(activity, articles);
                        newsListAdapter.setOnItemListener(new NewsListAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // Reads the shared list at tap time, so the position indexes the
                                // list as it stands then.
                                bundle.putString("question_url", "https://www.training.example/appNews/priview.action?articleId=" + articles.get(position).getArticleId());
                                startActivity(NewsDetailsActivity.class, bundle);
                            }
                        });
                        rvNews.setHasFixedSize(true);
                        rvNews.setNestedScrollingEnabled(false);
                        rvNews.setLayoutManager(newsListLayoutManager);
                        rvNews.setAdapter(newsListAdapter);
                    } else if (page > 1) {
                        page--;
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed, and the list is left as it
                    // was.
                    e.printStackTrace();
                }
            }
        });

    }
}
