/*
 * Topic panel of the user center that reuses FilmListView unchanged. Each constructor only
 * forwards to the matching superclass constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.panel.topic;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.FilmListView;

/**
 * 用户中心 专题
 */
public class UserCenterTopicPanel extends FilmListView {

    /**
     * Passes the focus gate to the superclass.
     */
    public UserCenterTopicPanel(Context context, FocusGate gate) {
        super(context, gate);
    }

    public UserCenterTopicPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCenterTopicPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
