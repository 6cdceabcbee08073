// Stand-in for the Cyan comment SDK's TopicCommentsResp (not served): one page of a topic's comments.
package com.sohu.cyan.android.sdk.http.response;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.ArrayList;

public class TopicCommentsResp extends CyanBaseResp {
    public ArrayList<Comment> comments = new ArrayList<>();
}
