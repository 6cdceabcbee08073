/*
 * Image view for preview pages and wallpaper beans that chooses how to load its source. The path
 * and bean constructors force FIT_XY scaling. loadImage uses Glide for GIFs and ImageLoader
 * otherwise. setWallpaper maps a bean to a bundled drawable, a local resource or a download URL.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileTypeResolver;
import com.ralrerix.launcher.home.R;

public class PreviewImageView extends GonImageView {

    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PreviewImageView(Context context, String path) {
        this(context);
        setScaleType(ScaleType.FIT_XY);
        loadImage(path);
    }

    public PreviewImageView(Context context, WallpaperBean bean) {
        this(context);
        setScaleType(ScaleType.FIT_XY);
        setWallpaper(bean);
    }

    public void loadImage(Object resId) {
        FileTypeResolver resolver = FileTypeResolver.getInstance();
        // The resolver gets the lower-cased string form of the source, so the case of the original
        // path does not change the result.
        String suffix = resolver.getFileType(resId.toString().toLowerCase());
        if (TextUtils.equals(suffix, "gif")) {
            Glide.with(getContext()).load(resId).into(this);
        } else {
            // Non-GIF sources go through ImageLoader, with a dark color drawable passed as the
            // last argument.
            ImageLoader.loadObjectWithDrawables(resId, this, null, ResourceUtil.getAppDrawable(R.color.FF333333));

        }

    }

    public void setWallpaper(WallpaperBean bean) {
        Object url;
        // This literal marker string selects the bundled default background instead of a URL.
        if (TextUtils.equals(bean.downloadUrl, "R.drawable.bg_launcher_default")) {
            url = R.drawable.bg_launcher_default;
        } else {
            url = bean.localId > 0 ? bean.localId : bean.downloadUrl;
            // A positive localId is shown at once from resources, and the method returns. So only
            // the downloadUrl value reaches loadImage from this branch.
            if (bean.localId > 0) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), bean.localId);
                setImageDrawable(drawable);
                return;
            }
        }
        loadImage(url);

    }
}
