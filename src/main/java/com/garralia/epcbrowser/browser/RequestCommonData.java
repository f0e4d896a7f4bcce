/*
 * Mutable holder of a website's name, image and link strings. The constructor sets all three
 * together, and the setters change them one at a time.
 */
package com.garralia.epcbrowser.browser;

public class RequestCommonData {

    /**
     * None of the three values is checked, so null or empty strings are stored as given.
     */
    private String websiteName,websiteImage, websiteLink;

    public RequestCommonData(String websiteName, String websiteImage, String websiteLink) {
        this.websiteName = websiteName;
        this.websiteImage = websiteImage;
        this.websiteLink = websiteLink;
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
}
