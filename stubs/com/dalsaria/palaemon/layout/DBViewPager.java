// Stand-in for the maker's absent palaemon library (focus-aware TV views): the base ViewPager.
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager the program's pagers extend; paging by keys and touch is ViewPager's own.
 */
public class DBViewPager extends ViewPager {

    public DBViewPager(Context context) {
        super(context);
    }

    public DBViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
