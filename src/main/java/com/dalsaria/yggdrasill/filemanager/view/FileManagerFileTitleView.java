/*
 * Shows a main title and a subtitle from an inflated layout, with one setter for each text. Every
 * constructor inflates the layout and looks up both text views before any setter can run. The
 * setters therefore depend on those two ids existing in that layout.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

/**
 * @Scene: 文件标题控件
 */
public class FileManagerFileTitleView extends DBRelativeLayout {

    private DBTextView titleTv;
    private DBTextView subTitle;

    public FileManagerFileTitleView(Context context) {
        super(context);
        initData();
    }

    public FileManagerFileTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public FileManagerFileTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData(){
        // Inflating with this view as the root attaches the layout's children directly under this
        // view.
        inflate(getContext(), R.layout.file_manager_layout_file_title, this);
        titleTv = findViewById(R.id.layout_file_title_title_tv);
        subTitle = findViewById(R.id.layout_file_title_sub_title_tv);

    }

    /**
     * 设置副标题
     * @param content
     */
    public void setSubTitle(String content){
        subTitle.setText(content);
    }

    /**
     * 设置主标题
     * @param content
     */
    public void setTitle(String content){
        titleTv.setText(content);
    }

}
