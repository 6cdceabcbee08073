// Stand-in for the partner video SDK's SdkMedia (com.norlelor.sdk.player, absent): an episode by album and tv id.
package com.norlelor.sdk.player;

public class SdkMedia implements IMedia {
    private String albumId;
    private String tvId;
    private boolean vip;
    private int startPosition = -1;

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public void setIsVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public String getTvId() {
        return tvId;
    }

    @Override
    public boolean isVip() {
        return vip;
    }

    @Override
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
