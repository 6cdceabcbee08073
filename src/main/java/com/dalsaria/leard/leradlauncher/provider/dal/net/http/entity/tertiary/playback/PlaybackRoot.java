/*
 * Top-level playback response: Gson fills playbackItems from the "items" array, leaving it null
 * rather than empty when that key is missing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlaybackRoot implements Serializable {


    @SerializedName("items")
    private List<PlaybackItem> playbackItems;

    public void setPlaybackItems(List<PlaybackItem> playbackItems) {
        this.playbackItems = playbackItems;
    }

    public List<PlaybackItem> getPlaybackItems() {
        return playbackItems;
    }

}
