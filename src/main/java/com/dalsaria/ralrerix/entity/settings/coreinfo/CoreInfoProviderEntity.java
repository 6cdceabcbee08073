package com.dalsaria.ralrerix.entity.settings.coreinfo;

/**
 * ROM update state as the launcher provider stores it (values kept as the provider's strings).
 */
public class CoreInfoProviderEntity {

    private String id;
    private String isNeedUpdate;
    private String roomOnlineCode;
    private String updateDes;
    private String roomOnlineSize;
    private String roomLocalVersionName;
    private String roomOnlineVersionName;
    private String isHotIgnore;
    private String filePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getRoomOnlineCode() {
        return roomOnlineCode;
    }

    public void setRoomOnlineCode(String roomOnlineCode) {
        this.roomOnlineCode = roomOnlineCode;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public String getRoomOnlineSize() {
        return roomOnlineSize;
    }

    public void setRoomOnlineSize(String roomOnlineSize) {
        this.roomOnlineSize = roomOnlineSize;
    }

    public String getRoomLocalVersionName() {
        return roomLocalVersionName;
    }

    public void setRoomLocalVersionName(String roomLocalVersionName) {
        this.roomLocalVersionName = roomLocalVersionName;
    }

    public String getRoomOnlineVersionName() {
        return roomOnlineVersionName;
    }

    public void setRoomOnlineVersionName(String roomOnlineVersionName) {
        this.roomOnlineVersionName = roomOnlineVersionName;
    }

    public String getIsHotIgnore() {
        return isHotIgnore;
    }

    public void setIsHotIgnore(String isHotIgnore) {
        this.isHotIgnore = isHotIgnore;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
