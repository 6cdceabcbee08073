// Stand-in for the Cyan comment SDK's IndentListItem (not served): a comment row for the indent style.
package com.sohu.cyan.android.sdk.ui.cmtview;

import android.content.Context;

import com.sohu.cyan.android.sdk.util.WidgetUtil;

public class IndentListItem extends ListItem {
    public IndentListItem(Context context) {
        super(context);
        setPadding(0, 0, WidgetUtil.dip2px(context, 10), 0);
    }
}
