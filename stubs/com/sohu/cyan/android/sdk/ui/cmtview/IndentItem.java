// Stand-in for the Cyan comment SDK's IndentItem (not served): one reply in the indent style (time, text).
package com.sohu.cyan.android.sdk.ui.cmtview;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IndentItem extends RelativeLayout {
    public static final int FTIME_ID = 9034;
    public static final int RE_CMT = 9035;

    public IndentItem(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setId(RE_CMT);
        addView(text);
        TextView time = new TextView(context);
        time.setTextColor(Color.DKGRAY);
        time.setId(FTIME_ID);
        LayoutParams below = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        below.addRule(BELOW, RE_CMT);
        addView(time, below);
    }
}
