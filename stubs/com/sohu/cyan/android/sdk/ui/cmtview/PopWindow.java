// Stand-in for the Cyan comment SDK's PopWindow (not served): the pop-up with the reply button.
package com.sohu.cyan.android.sdk.ui.cmtview;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sohu.cyan.android.sdk.activity.CyanCommentActivity;

public class PopWindow extends LinearLayout {
    public PopWindow(Context context) {
        super(context);
        Button reply = new Button(context);
        reply.setId(CyanCommentActivity.REPLY_ID);
        reply.setText("回复");
        addView(reply, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
