/*
 * Shows one play-duration choice as a focusable row and, on click, saves that choice into the
 * current user's child record and reports it through the dialog listener. A click does nothing
 * until bindData has stored a non-null VM and setDurationListener has stored a listener. Focus
 * changes swap the label between two app colours.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.item;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.PlayDurationVM;
import com.ralrerix.launcher.home.R;

public class PlayDurationItemView extends XBaseFocusItemLayout implements XBaseFocusItemLayout.OnItemClickListener {

    private XTextView durationText;
    private PlayDurationVM playDurationVM;
    private PlayDurationDialog.Listener durationListener;


    public PlayDurationItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the layout into this view, finds its label and registers the view as its own
     * item-click listener, so onItemClick below handles its clicks.
     */
    public void initView(Context context) {
        RelativeLayout.inflate(context, R.layout.item_set_play_duration, this);
        durationText = (XTextView) findViewById(R.id.play_duration_tv);
        setItemClickListener(this);
    }

    @Override
    public void onItemClick(View view) {
        // Both are needed: the VM supplies the time to save, and the listener is how the dialog
        // owner learns of the choice.
        if (durationListener != null && playDurationVM != null) {

            try {
                ChildInfo childInfo = UserUtil.getCurrentUser().getChildInfo();
                long playLimitTime = 0;
                // The no-limit choice (-1) is stored as a zero limit. For example, time -1 gives
                // playLimitTime 0 and a sleep time equal to the current millisecond clock.
                if (playDurationVM.getModel().getTime() != PlayDurationVM.NO_LIMIT_TIME) {
                    playLimitTime = playDurationVM.getModel().getTime();
                }
                childInfo.setPlayLimitTime(playLimitTime);
                // Sleep time is absolute: the current time plus the limit, added as is with no
                // unit conversion.
                childInfo.setSleepTime(System.currentTimeMillis() + playLimitTime);
                AppContextHolder.getInstance().component.childInfoDao().insertChildInfo1(childInfo);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // The raw model time is passed on, so -1 reaches the listener unchanged in the
            // no-limit case.
            durationListener.onSetSuccess(playDurationVM.getModel().getTime());
        }
    }

    public void setDurationText(String durationText) {
        // A null label is shown as empty text.
        if (null == durationText) {
            durationText = "";
        }
        this.durationText.setText(durationText);
    }

    @Override
    public void onPalaemonFocusListener(View itemView, boolean hasFocus) {
        if (hasFocus)
            durationText.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        else
            durationText.setTextColor(ResourceUtil.getAppColor(R.color.FF455A9E));
    }

    public void setDurationListener(PlayDurationDialog.Listener durationListener) {
        this.durationListener = durationListener;
    }

    public void bindData(PlayDurationVM playDurationVM) {
        // A null VM is ignored, which keeps any earlier VM and its text.
        if (playDurationVM == null) {
            return;
        }
        this.playDurationVM = playDurationVM;
        durationText.setText(playDurationVM.getModel().getText());
    }

}
