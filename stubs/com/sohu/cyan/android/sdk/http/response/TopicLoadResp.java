// Stand-in for the Cyan comment SDK's TopicLoadResp (not served): a topic with its hot and latest comments.
package com.sohu.cyan.android.sdk.http.response;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.ArrayList;

public class TopicLoadResp extends CyanBaseResp {
    public long topic_id;
    public int cmt_sum;
    public ArrayList<Comment> hots = new ArrayList<>();
    public ArrayList<Comment> comments = new ArrayList<>();
}
