/*
 * Parcelable record of an action, holding a function name, action type, entry point, enter type,
 * author id, category id, video id, user id and action name. The only constructor reads a Parcel,
 * so instances come from CREATOR or from code that can reach the protected constructor.
 * writeToParcel and that constructor must keep the same field order, because Parcel values are
 * read back by position. function and action start as "film_single_or_vip" and "click", have no
 * setters, and are overwritten by whatever the Parcel holds.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlpsVipTransaction implements Parcelable {
    private static final int CODE = 861;

    private String function = "film_single_or_vip";
    private int actionType;
    private int from; //入口
    private int enterType;
    private String authorId; //用户的alpsid
    private int cid; //分类id
    private int fid; //视频id
    private long userId; //用户的id

    private String action = "click";

    /**
     * Reads fields in the order writeToParcel writes them: function, actionType, from, enterType,
     * authorId, cid, fid, userId, action. A new field must be inserted at the same position in
     * both methods.
     */
    protected AlpsVipTransaction(Parcel in) {
        function = in.readString();
        actionType = in.readInt();
        from = in.readInt();
        enterType = in.readInt();
        authorId = in.readString();
        cid = in.readInt();
        fid = in.readInt();
        userId = in.readLong();
        action = in.readString();
    }

    public static final Creator<AlpsVipTransaction> CREATOR = new Creator<AlpsVipTransaction>() {
        @Override
        public AlpsVipTransaction createFromParcel(Parcel in) {
            return new AlpsVipTransaction(in);
        }

        @Override
        public AlpsVipTransaction[] newArray(int size) {
            return new AlpsVipTransaction[size];
        }
    };

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public int getCid() {
        return cid;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFid() {
        return fid;
    }

    public int getFrom() {
        return from;
    }

    public String getFunction() {
        return function;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // cid and fid are ints, yet they are printed in quotes, e.g. cid='12'.
        return "AlpsVipTransaction{" +
                "function='" + function + '\'' +
                ", actionType=" + actionType +
                ", from=" + from +
                ", enterType=" + enterType +
                ", authorId='" + authorId + '\'' +
                ", cid='" + cid + '\'' +
                ", fid='" + fid + '\'' +
                ", userId=" + userId +
                ", action='" + action + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // A result of 0 means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(function);
        dest.writeInt(actionType);
        dest.writeInt(from);
        dest.writeInt(enterType);
        dest.writeString(authorId);
        dest.writeInt(cid);
        dest.writeInt(fid);
        // userId is written as a long to match the readLong in the constructor; writing an int
        // here would misalign the action string read after it.
        dest.writeLong(userId);
        dest.writeString(action);
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getAuthorId() {
        // Returns "" instead of null when no author id was set or read.
        return authorId == null ? "" : authorId;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAction() {
        return action;
    }
}
