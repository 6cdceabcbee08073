/*
 * Carries one message with id, date, innerType, force flag, image, title, subtitle, jumpConfigJson
 * text, createTime and status. Its ten fields marked @a_2 are exactly the columns Message_RORM
 * writes and parses; jumpConfig is not among them and is only filled from the "jumpConfig" JSON
 * key or through setJumpConfig. Getters turn nulls into fallback numbers, and compareTo orders
 * messages by createTime in descending string order.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

import android.support.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;
import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

@c_2
public class Message implements Serializable, Comparable<Message> {


    /**
     * The only key field; equals compares it by int value, and a message whose id is null equals
     * no other message.
     */
    @a_2(primaryKey = true)
    Integer id;
    @a_2
    Long date;
    @a_2
    Integer innerType;
    @a_2
    Integer isForce;
    @a_2
    String img;
    @a_2
    String title;
    @SerializedName("subTitle")
    @a_2
    String subTitle;
    @a_2
    String jumpConfigJson;
    @a_2
    String createTime;
    /**
     * New objects start at UNREAD's code 0; parseFromCursor replaces this only when the status
     * column is present in the row.
     */
    @a_2
    Integer status = MessageStatus.UNREAD.code;

    @SerializedName("jumpConfig")
    JumpConfig jumpConfig;


    @Override
    public boolean equals(Object obj) {
        return obj instanceof Message && id != null && ((Message) obj).id != null && id.intValue() == ((Message) obj).id.intValue();
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the boxed default when no date is stored, e.g. getDate(0L) gives 0 for a null date.
     */
    public Long getDate(long defaultValue) {
        return date == null ? defaultValue : this.date;
    }


    public Long getDate() {
        return date;
    }

    public Integer getId() {
        return id == null ? -1 : id.intValue();
    }

    public String getImg() {
        return img;
    }

    /**
     * A null innerType reads as 0.
     */
    public Integer getInnerType() {
        return innerType == null ? 0 : innerType.intValue();
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getJumpConfigJson() {
        return jumpConfigJson;
    }

    /**
     * A null status gives -1, which MessageStatus.convert maps to UNKNOWN.
     */
    public int getStatus() {
        return status == null ? -1 : status.intValue();
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only a stored value of exactly 1 counts as forced; null, 0 or 2 all give false.
     */
    public boolean isForce() {
        return isForce != null && 1 == isForce;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInnerType(Integer innerType) {
        this.innerType = innerType;
    }

    public void setIsForce(Integer force) {
        isForce = force;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setJumpConfigJson(String jumpConfigJson) {
        this.jumpConfigJson = jumpConfigJson;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Message{" +
                "id=" + id +
                ", date=" + date +
                ", innerType=" + innerType +
                ", isForce=" + isForce +
                ", img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", JumpConfigJson='" + jumpConfigJson + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", status=" + status +
                '}';
    }

    //根据时间降序
    @Override
    public int compareTo(@NonNull Message o) {
        // Messages with a null createTime sort after all others and count as equal to each other,
        // so among themselves they keep whatever place a stable sort leaves them in.
        if (this.createTime == null || o.createTime == null) {
            if (this.createTime == null && o.createTime == null) {
                return 0;
            }
            return this.createTime == null ? 1 : -1;
        }
        // Swapped operands give descending order by plain string comparison, not by parsed time:
        // with this "9" and o "10", "10".compareTo("9") is negative, so "9" sorts ahead of "10".
        return o.createTime.compareTo(this.createTime);
    }
}
