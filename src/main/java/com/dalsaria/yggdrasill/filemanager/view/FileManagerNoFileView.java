/*
 * Shows an empty-folder image and tip text, and takes focus while visible so it can catch the MENU
 * key. Showing the view makes it focusable and requests focus; hiding it removes focusability. A
 * MENU key press is passed to the listener, and hasSetData records whether a tip has been set.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

/**
 * @Scene: 无文件页面
 */
public class FileManagerNoFileView extends DBRelativeLayout implements View.OnFocusChangeListener, View.OnKeyListener {

    private DBImageView noFileIv ;
    private DBTextView noFileTv;
    private boolean hasSetData;
    private OnFileManagerNoFileViewListener listener;

    public FileManagerNoFileView(Context context) {
        super(context);
        initData();
    }

    public FileManagerNoFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public FileManagerNoFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData(){
        inflate(getContext(), R.layout.file_manager_no_file_view, this);
        noFileIv = findViewById(R.id.file_manager_no_file_iv);
        noFileTv =  findViewById(R.id.file_manager_no_file_tv);
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
    }

    public boolean isHasSetData() {
        return hasSetData;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only a focusable view can take focus, so focusable is set before requestFocus. Hiding
        // clears focusability so this view gives up focus.
        if (visibility == VISIBLE){
            setFocusable(true);
            requestFocus();
        }else{
            setFocusable(false);
        }
    }


    public void setNoFileTip(String content){
        noFileTv.setText(content);
        // The flag is set here and never cleared, so it stays true after the first tip.
        hasSetData = true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public void setNoFileImageResource(int resource){
        // Glide loads the drawable resource id into the image view, tied to this view's context.
        Glide.with(getContext()).load(resource).into(noFileIv);
    }

    public void setListener(OnFileManagerNoFileViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled. MENU is consumed even when there is no listener, and other
        // keys return false for default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode){
                case KeyEvent.KEYCODE_MENU:
                    if (listener != null){
                        listener.onNoFileViewMenuClick();
                    }
                    return true;
            }
        }
        return false;
    }

    public interface OnFileManagerNoFileViewListener{

        void onNoFileViewMenuClick();
    }


}
