/*
 * Gson model of one news page, nested as contents, then images, main_image and url. Every nested
 * class implements Serializable because a NewsContents holds ImagesData, which holds MainImage. If
 * any link in that chain dropped Serializable, writing the list would throw
 * NotSerializableException.
 */
package com.garralia.epcbrowser.news.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of news items: {"contents": [{"title": .., "summary": .., "content_url": ..,
 * "content_source_logo": .., "images": {"main_image": {"url": ..}}}]}.
 * The items and everything they hold are Serializable, since InternalStorage caches them.
 */
public class GetNewsDataModel {

    /**
     * Declared as ArrayList, which is itself Serializable, so the list can be written as it
     * stands.
     */
    @SerializedName("contents")
    @Expose
    private ArrayList<NewsContents> contentsArrayList;

    public ArrayList<NewsContents> getContentsArrayList() {
        return contentsArrayList;
    }

    /**
     * No serialVersionUID is declared, so field changes may make items cached earlier unreadable.
     */
    public static class NewsContents implements Serializable {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("summary")
        @Expose
        private String summary;
        @SerializedName("content_url")
        @Expose
        private String contentURL;
        /** May be absent; the list then shows no source logo. */
        @SerializedName("content_source_logo")
        @Expose
        private String contentSourceLogo;
        /**
         * Any level of this chain can be null, so reading the image URL needs a null check at each
         * step.
         */
        @SerializedName("images")
        @Expose
        private ImagesData imagesData;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getContentURL() {
            return contentURL;
        }

        public String getContentSourceLogo() {
            return contentSourceLogo;
        }

        public ImagesData getImagesData() {
            return imagesData;
        }
    }

    public static class ImagesData implements Serializable {

        @SerializedName("main_image")
        @Expose
        private MainImage mainImage;

        public MainImage getMainImage() {
            return mainImage;
        }
    }

    public static class MainImage implements Serializable {

        /**
         * Gson leaves url null when the key is absent.
         */
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
