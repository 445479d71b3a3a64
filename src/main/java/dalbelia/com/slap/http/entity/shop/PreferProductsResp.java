/*
 * Declares only a nested DataBean holding a coverImage String; the outer class has no fields of
 * its own.
 */
package dalbelia.com.slap.http.entity.shop;

public class PreferProductsResp {
    public static class DataBean {
        private String coverImage;

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
