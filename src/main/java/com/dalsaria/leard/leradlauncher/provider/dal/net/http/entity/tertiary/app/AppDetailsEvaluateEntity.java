/*
 * Carries a rating submission result: the score, a returned status, a tag id and the status
 * constants.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import java.io.Serializable;

/**
 * 应用详情--评星评分提交实体类
 */

public class AppDetailsEvaluateEntity implements Serializable {
    private int score;//评分

    private Integer status;//返回来的状态码 (0:已操作, 1:操作成功, 2:未操作)

    private String tagid;//标签标签id

    public static final int TYPE_SCORED = 0x00;//已操作

    public static final int TYPE_SCORE_SUCCESS = 0x01;//操作成功

    public static final int TYPE_UNSCORE = 0x02;//未操作

    /**
     * getPfen and setPfen read and write the score field, even though their names differ from it.
     */
    public int getPfen() {
        return score;
    }

    /**
     * Returns -2 when status is null, a value outside the constants 0, 1 and 2, so a missing
     * status is never mistaken for any of them.
     */
    public int getStatus() {
        return null == status ? -2 : status;
    }

    public String getTagid() {
        return tagid;
    }

    public void setPfen(int pfen) {
        this.score = pfen;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    @Override
    public String toString() {
        return "AppDetailsEvaluateEntity{" +
                "score=" + score +
                ", tagid='" + tagid + '\'' +
                ", status=" + status +
                '}';
    }
}
