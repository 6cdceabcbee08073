package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of a setting row. setChecked notifies the listener of a change; updateChecked
 * only shows the state.
 */
public class SwitchView extends View {

    private boolean checked;
    private SwitchStateListener switchStateListener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        updateChecked(checked);
        if (switchStateListener != null) {
            if (checked) {
                switchStateListener.onSwitchOn(this);
            } else {
                switchStateListener.onSwitchOff(this);
            }
        }
    }

    public void updateChecked(boolean checked) {
        this.checked = checked;
        setActivated(checked);
    }

    public void setSwitchStateListener(SwitchStateListener switchStateListener) {
        this.switchStateListener = switchStateListener;
    }

    public interface SwitchStateListener {
        void onSwitchOff(SwitchView switchView);

        void onSwitchOn(SwitchView switchView);
    }
}
