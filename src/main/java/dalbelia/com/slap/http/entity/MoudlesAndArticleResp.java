/*
 * Response bean nesting two list levels. data holds DataBean modules, each with a code, a name and
 * a list of ArticlesBean entries, and each article carries an id and a title.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class MoudlesAndArticleResp {
    /**
     * Stored and returned by reference, and null until set. Callers that walk data and then
     * articles must check both levels for null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String moduleCode;
        private String moduleName;
        /**
         * Each module owns its own articles list. A null here is distinct from an empty list, and
         * nothing in this class replaces one with the other.
         */
        private List<ArticlesBean> articles;

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        public static class ArticlesBean {
            /**
             * Article ids are Strings here, while many other beans in this package use int ids.
             */
            private String articleId;
            private String title;

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
