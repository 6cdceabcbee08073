/*
 * Row holder for the app-choice list that shows an UpLoadUsedApp's icon and title. It turns remote
 * keys, touches and hover into item clicks and highlight changes. bindItem attaches the holder as
 * focus listener, plus a debounced key listener and a shared touch listener. Clicks from every
 * path go to the inherited itemListener with the row's source position, and styling goes through
 * onFocusChange.
 */
package com.dalsaria.leradlauncher.rom.fileupload.usedapp;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.fileupload.DebounceListener;
import com.dalsaria.leradlauncher.rom.fileupload.LongPressTouchListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;

public class UsedAppViewHolder extends BaseViewHolder implements View.OnFocusChangeListener, View.OnKeyListener {

    private UsedAppAdapter adapter;

    private GonImageView iconView;
    private GonImageView focusView;
    private GonTextView nameView;

    /**
     * Records whether the touch path has already applied its styling. Repeated hover-move or up
     * events then skip it until a hover exit clears the flag.
     */
    private boolean focused = false;
    private LongPressTouchListener touchListener = new LongPressTouchListener(new LongPressTouchListener.TouchCallback() {

        @Override
        public void onTouchAction(View v, int action) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A touch press counts as a click at once, before any release.
                    if (itemListener != null)
                        itemListener.onItemClick(v, getSeizePosition().getSourcePosition());
                    if (!focused) {
                        focused = true;
                        onFocusChange(v, false);
                    }
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                case MotionEvent.ACTION_HOVER_MOVE:
                case MotionEvent.ACTION_UP:
                    if (!focused) {
                        focused = true;
                        onFocusChange(v, false);
                    }
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    // Hover exit clears the flag and applies the focused styling.
                    focused = false;
                    onFocusChange(v, true);
                    break;
                default:
                    break;
            }
        }
    });

    public UsedAppViewHolder(ViewGroup parent, UsedAppAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_edit_app_folder, parent, false));
        this.adapter = adapter;
        focusView = itemView.findViewById(R.id.adapter_edit_app_folder_focus_fiv);
        iconView = itemView.findViewById(R.id.adapter_edit_app_folder_icon_fiv);
        nameView = itemView.findViewById(R.id.adapter_edit_app_folder_name_ftv);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus shows the highlight image and darkens the name text. It also shifts the icon and
        // the name 30 units left, from 80 and 160 to 50 and 130.
        focusView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

        nameView.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);

        iconView.setGonMarginLeft(hasFocus ? 50 : 80);
        nameView.setGonMarginLeft(hasFocus ? 130 : 160);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled here; all other actions return false.
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:

                // startTracking marks the press for long-press tracking. The repeat-count check
                // makes a held key fire one click, not one per repeat.
                event.startTracking();
                if (event.getRepeatCount() == 0 && itemListener != null) {
                    itemListener.onItemClick(v, getSeizePosition().getSourcePosition());
                }
                // Enter and centre presses are consumed; other keys return false and pass on to
                // default handling.
                return true;

        }
        return false;
    }

    @Override
    public void bindItem(BaseViewHolder holder, SeizePosition position) {
        // Listeners are reattached at each bind. They read the position when an event fires, so a
        // recycled row reports its current item.
        itemView.setOnFocusChangeListener(this);
        itemView.setOnKeyListener(new DebounceListener(this));
        itemView.setOnTouchListener(touchListener);

        UpLoadUsedApp usedApp = adapter.getItems().get(position.getSourcePosition());
        ImageLoader.loadObject(usedApp.getAppico(), iconView);
        nameView.setText(usedApp.getApptitle());
    }

}
