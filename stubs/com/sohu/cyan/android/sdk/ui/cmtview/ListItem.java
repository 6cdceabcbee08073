// Stand-in for the Cyan comment SDK's ListItem (not served): one comment row (avatar, nickname, time, score, up-votes,
// then the content in the foot block).
package com.sohu.cyan.android.sdk.ui.cmtview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sohu.cyan.android.sdk.activity.CyanCommentActivity;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.util.WidgetUtil;

public class ListItem extends LinearLayout {
    /** The score bar's id, as the comment screen looks it up. */
    static final int SCORE = 9017;

    public ListItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout head = new LinearLayout(context);
        int size = WidgetUtil.dip2px(context, 35);
        head.addView(view(new ImageView(context), CyanCommentActivity.USER_ID), new LayoutParams(size, size));
        head.addView(text(context, CyanCommentActivity.NICKNAME_ID, CyanSdk.config.ui.list_title),
                new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        head.addView(text(context, CyanCommentActivity.TIME, Color.GRAY));
        if (CyanSdk.config.comment.showScore) {
            head.addView(view(new RatingBar(context), SCORE));
        }
        head.addView(text(context, CyanCommentActivity.COUNT, Color.GRAY));
        head.addView(view(new ImageView(context), CyanCommentActivity.DING));
        addView(head);
        BorderLineLinearLayout foot = new BorderLineLinearLayout(context, 3);
        foot.setId(CyanCommentActivity.FOOT_LAYOUT);
        foot.addView(text(context, CyanCommentActivity.CONTENT_ID, Color.BLACK));
        addView(foot);
    }

    private static TextView text(Context context, int id, int color) {
        TextView text = view(new TextView(context), id);
        text.setTextColor(color);
        text.setPadding(WidgetUtil.dip2px(context, 8), 0, WidgetUtil.dip2px(context, 8), 0);
        return text;
    }

    private static <V extends android.view.View> V view(V view, int id) {
        view.setId(id);
        return view;
    }
}
