/*
 * Mutable holder for a website's name, image, link and store link, all plain strings. The
 * constructor fills every field at once, and each setter replaces one of them later. Nothing is
 * validated, so null or empty values pass through unchanged.
 */
package com.garralia.epcbrowser.game.model;

public class RequestGameData {
    private String websiteName;
    private String websiteImage;
    private String websiteLink;
    private String websitePlayStoreLink;

    /**
     * Argument order matters: all four parameters are String, so swapping two still compiles but
     * stores each value in the other field.
     */
    public RequestGameData(String websiteName, String websiteImage, String websiteLink, String websitePlayStoreLink) {
        this.websiteName = websiteName;
        this.websiteImage = websiteImage;
        this.websiteLink = websiteLink;
        this.websitePlayStoreLink = websitePlayStoreLink;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getWebsiteImage() {
        return websiteImage;
    }

    public void setWebsiteImage(String websiteImage) {
        this.websiteImage = websiteImage;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public String getWebsitePlayStoreLink() {
        return websitePlayStoreLink;
    }

    public void setWebsitePlayStoreLink(String websitePlayStoreLink) {
        this.websitePlayStoreLink = websitePlayStoreLink;
    }
}
