/*
 * Response holder whose one field is a list of DataBean entries, each carrying an article id,
 * title and creation time as Strings.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class ArticlesResp {
    /**
     * Starts null; getData returns this same list reference, so changes a caller makes to it show
     * through this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built without an ArticlesResp; createTime is plain text
     * and is never parsed.
     */
    public static class DataBean {
        private String articleId;
        private String title;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }
    }
}
