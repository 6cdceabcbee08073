/*
 * Shows the file manager home title alongside a count text, each set as a string through its own
 * setter. Every constructor inflates the layout into this view and looks up both text views, so
 * the setters work from construction on.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

/**
 * @Scene: 文件管理首页标题控件
 */
public class FileManagerTitleView extends DBRelativeLayout {

    private DBTextView titleTv;
    private DBTextView numTv;

    public FileManagerTitleView(Context context) {
        super(context);
        initData();
    }

    public FileManagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public FileManagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData(){
        // The layout's views are attached directly under this view, which serves as the root.
        inflate(getContext(), R.layout.file_manager_layout_file_manager_title, this);
        titleTv = findViewById(R.id.layout_file_manager_title_tv);
        numTv = findViewById(R.id.layout_file_manager_title_num_tv);

    }

    /**
     * 设置文件管理首页标题数量
     * @param content
     */
    public void setNum(String content){
        // The count arrives already formatted as a string; no number formatting happens here.
        numTv.setText(content);
    }

    /**
     * 设置文件管理首页标题
     * @param content
     */
    public void setTitle(String content){
        titleTv.setText(content);
    }

}
