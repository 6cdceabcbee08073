// Stand-in for the Cyan comment SDK's FloorItem (not served): one quoted reply (floor number, nickname, text).
package com.sohu.cyan.android.sdk.ui.cmtview;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FloorItem extends RelativeLayout {
    public static final int LEVEL_ID = 9031;
    public static final int F_NICKNAME_ID = 9032;
    public static final int RE_CMT = 9033;

    public FloorItem(Context context) {
        super(context);
        TextView nickname = new TextView(context);
        nickname.setTextColor(Color.DKGRAY);
        nickname.setId(F_NICKNAME_ID);
        addView(nickname);
        TextView level = new TextView(context);
        level.setTextColor(Color.DKGRAY);
        level.setId(LEVEL_ID);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(level, right);
        TextView text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setId(RE_CMT);
        LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        below.addRule(BELOW, F_NICKNAME_ID);
        addView(text, below);
    }
}
