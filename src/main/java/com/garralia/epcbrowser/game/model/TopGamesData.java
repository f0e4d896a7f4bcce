/*
 * Immutable record of an int image id, a game URL and an image URL, fixed in the constructor and
 * exposed only through getters.
 */
package com.garralia.epcbrowser.game.model;

public class TopGamesData {

    private int imageId;
    private String gameUrl;
    private String imageUrl;

    public TopGamesData(int imageId, String gameUrl, String imageUrl) {
        this.imageId = imageId;
        this.gameUrl = gameUrl;
        this.imageUrl = imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
