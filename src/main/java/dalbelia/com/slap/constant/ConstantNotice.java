/*
 * Fixed Chinese messages for the user: loading, cache cleared, no data and no search results.
 */
package dalbelia.com.slap.constant;

/**
 * 提示语
 */
public class ConstantNotice {

    public static final String LODING = "加载中...";
    public static final String CLEAR_CATCH_SUCCESS = "清除缓存成功";
    public static final String SEARCH_NO_FIND = "暂无数据";
    public static final String NOT_SEARCH = "没有搜索到相关内容";
}
