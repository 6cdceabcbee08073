// Stand-in for the Cyan comment SDK's CommentActionResp (not served): the answer to an up-vote.
package com.sohu.cyan.android.sdk.http.response;

public class CommentActionResp extends CyanBaseResp {
}
