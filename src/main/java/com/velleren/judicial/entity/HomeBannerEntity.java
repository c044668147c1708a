package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * Home page banners: api/government/banner/findByTime answers a list of BannerBean, and
 * api/government/banner/findbyid one BannerBean whose content is the article HTML.
 */
public class HomeBannerEntity implements Serializable {

    public static class BannerBean implements Serializable {
        private String id;
        private String imgUrl;
        private String content;
        private String title;

        /**
         * The content is the article HTML; a failed detail request carries an empty one.
         */
        public BannerBean(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
