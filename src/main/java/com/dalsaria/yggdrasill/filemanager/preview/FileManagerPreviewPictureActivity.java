/*
 * Shows one local image full screen on a black background, taking its location from the launching
 * intent's data URI. The layout is built in code, then the URI is checked step by step: a missing
 * URI, a non-file scheme, a null path or a file that does not exist each close the activity, the
 * last three after a short toast. Only a file that passes every check is handed to Glide.
 */
package com.dalsaria.yggdrasill.filemanager.preview;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;

import java.io.File;

/**
 *@Description:
 * 图片预览界面
 */


public class FileManagerPreviewPictureActivity extends FileManagerBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        setContentView(relativeLayout);
        relativeLayout.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        // Both dimensions match the parent so the image area fills the screen, and fitCenter in
        // the Glide request then scales the picture inside it without cropping.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        relativeLayout.addView(imageView,params);


        Uri uri = getIntent().getData();
        if (uri == null)
        {
            finish();
            return;
        }

        String scheme = uri.getScheme();
        // The null check comes first so a URI without a scheme falls to the unsupported branch
        // instead of throwing.
        if (scheme != null && scheme.equals("file"))
        {
            String path = uri.getPath();
            if (path == null)
            {
                Toast.makeText(this,"文件路径为空",Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            File file = new File(path);
            if (!file.exists())
            {
                Toast.makeText(this,"文件不存在",Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            Glide.with(this).load(file).transition(DrawableTransitionOptions.withCrossFade()).fitCenter().into(imageView);
            Log.d("FileManagerPreviewPictu","path:"+uri.getPath());
        }
        else
        {
            Toast.makeText(this,"暂不支持的文件路径",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
    }
}
