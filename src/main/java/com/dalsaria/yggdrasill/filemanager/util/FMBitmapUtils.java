/*
 * Loads and shapes images for file-manager views: JPEG recompression, resource decoding, cropping
 * with rounded top corners, and asynchronous icon and thumbnail loading into ImageViews. The APK
 * and video loaders tag the ImageView, keyed by its own id, with the path being loaded and cancel
 * any TaskUtils subscription for the previous tag. In onNext they set the result only if the tag
 * still matches, so a recycled view never shows a stale image. Image files and resources go
 * through Glide instead, while video thumbnails are rounded here by getRoundedTopCornerBitmap with
 * the corner helpers.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.helper.RoundTransformTop;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class FMBitmapUtils {

    /**
     * 按指定质量以JPEG重新压缩图片，原图会被回收
     */
    public static Bitmap compress(Bitmap bmp, int quality) {
        if (bmp == null) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // quality is the 0 to 100 JPEG quality of Bitmap.compress; JPEG keeps no alpha, so
        // transparent areas come back opaque.
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        byte[] bits = bos.toByteArray();
        // The input is recycled before decoding, so callers must drop their reference to it and
        // use the returned bitmap, which is null if decoding fails.
        bmp.recycle();
        bmp = BitmapFactory.decodeByteArray(bits, 0, bits.length);
        return bmp;
    }

    /**
     * Each corner helper paints the wedge between a square corner and the quarter circle of radius
     * r inside it: two straight edges along the borders, then an arc back to the start. Here the
     * arc in the 2r box at the bottom left runs from 90 degrees (bottom point r, height) clockwise
     * to 180 (left point 0, height - r); angles count clockwise from the positive x axis because y
     * grows downward.
     */
    private static void drawLeftDown(Canvas canvas, Paint paint, int width, int height, float radius) {
        Path path = new Path();
        path.moveTo(0, height - radius);
        path.lineTo(0, height);
        path.lineTo(radius, height);
        path.arcTo(new RectF(0, height - radius * 2, radius * 2 + 0, height),
                90.0f, 90.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    private static void drawLeftUp(Canvas canvas, Paint paint, int width, int height, float radius) {
        Path path = new Path();
        path.moveTo(0, radius);
        path.lineTo(0, 0);
        path.lineTo(radius, 0);
        // Starts at -90 (top point r, 0) and sweeps -90, counterclockwise to the left point (0,
        // r), closing the top-left wedge.
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private static void drawRightDown(Canvas canvas, Paint paint, int width, int height, float radius) {
        Path path = new Path();
        path.moveTo(width - radius, height);
        path.lineTo(width, height);
        path.lineTo(width, height - radius);
        // Runs from 0 degrees (right point width, height - r) clockwise to 90 (bottom point width
        // - r, height).
        path.arcTo(new RectF(width - radius * 2, height - radius * 2, width, height),
                0, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private static void drawRightUp(Canvas canvas, Paint paint, int width, int height, float radius) {
        Path path = new Path();
        path.moveTo(width, radius);
        path.lineTo(width, 0);
        path.lineTo(width - radius, 0);
        // Runs from -90 (top point width - r, 0) clockwise to 0 (right point width, r).
        path.arcTo(new RectF(width - radius * 2, 0, width, 0 + radius * 2),
                -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    public static Bitmap getLocalBitmap(Context context, int localRes) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Decodes at full size with no subsampling; RGB_565 uses 2 bytes per pixel and has no
            // alpha channel. The result is null if decoding fails or throws.
            opts.inSampleSize = 1;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeResource(context.getResources(), localRes, opts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取顶部圆角bitmap
     *
     * @param bitmap ，原始bitmap
     * @param width  ，指定裁剪的宽度
     * @param height ，指定裁剪的高度
     * @param radius 圆角
     */
    public static Bitmap getRoundedTopCornerBitmap(Bitmap bitmap, int width, int height, float radius) {
        if (bitmap == null) {
            return null;
        }

        // ARGB_4444 keeps the alpha that the corner erasing needs; a zero or negative width or
        // height makes createBitmap throw.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        RectF target = new RectF(0, 0, width, height);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        Matrix matrix = new Matrix();

        int destHeight = bitmap.getHeight();
        int destWidth = bitmap.getWidth();
        float bitmapscale;
        // Center-crop scale: the larger of the two ratios, so the scaled image covers the target
        // on both axes and overflows on one of them.
        bitmapscale = Math.max((float) height / (float) destHeight,
                (float) width / (float) destWidth);
        matrix.setScale(bitmapscale, bitmapscale);

        float dx = 0.0f;
        float dy = 0.0f;
        // Compares aspect ratios without division: true when the source is wider than the target,
        // which centers it horizontally, else vertically. E.g. 1000x1000 into 400x225: scale
        // max(0.225, 0.4) = 0.4, 1000*225 < 1000*400, so dy = (225 - 400) * 0.5 = -87.5.
        if (destWidth * height > destHeight * width) {
            dx = (width - destWidth * bitmapscale) * 0.5f;
        } else {
            dy = (height - destHeight * bitmapscale) * 0.5f;
        }
        // Adding 0.5 then truncating rounds positive offsets to the nearest pixel, while negative
        // ones truncate toward zero; e.g. -87.5 becomes -87.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        // Filling the whole target first gives SRC_IN a fully covered destination, so the scaled
        // bitmap then replaces it everywhere.
        canvas.drawRect(target, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, matrix, paint);
        // With DST_OUT the corner wedges erase the destination they cover, so only the two top
        // corners become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        drawLeftUp(canvas, paint, width, height, radius);
        drawRightUp(canvas, paint, width, height, radius);

        return output;
    }

    public static void setApkDrawable(final Context context, final String apkPath, final int placeholder, final ImageView imageView) {
        if (TextUtils.isEmpty(apkPath) || context == null || imageView == null) {
            return;
        }
        // The tag is stored with the view's id as key and holds the path currently wanted for this
        // view.
        final Object tag = imageView.getTag(imageView.getId());
        if (tag != null) {
            TaskUtils.unSubscribe(tag);
        }

        imageView.setTag(imageView.getId(), apkPath);
        TaskUtils.addSubscription(apkPath, new TaskUtils.OnExecuteCallback<Drawable>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super Drawable> subscriber) {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    // Pointing both source dirs at the archive lets loadIcon read the icon from
                    // the APK file even though the app is not installed.
                    appInfo.sourceDir = apkPath;
                    appInfo.publicSourceDir = apkPath;
                    subscriber.onNext(appInfo.loadIcon(pm));
                } else {
                    // A file the package manager cannot parse goes to onError, which shows the
                    // placeholder through Glide.
                    subscriber.onError(null);
                }
            }

            @Override
            public void onNext(Drawable drawable) {
                // A result for a path the view no longer shows is discarded.
                if (drawable != null && apkPath.equals(imageView.getTag(imageView.getId()))) {
                    imageView.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Throwable e) {
                Glide.with(context).load(placeholder).into(imageView);
            }
        });
    }

    public static void setFileBitmap(Context context, String filePath, ImageView imageView) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        // With no disk cache, each load decodes the file again. CenterCrop runs before the top
        // corners are rounded to the shared corner-radius dimension, and this overload also calls
        // dontAnimate.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transforms(new BitmapTransformation[]{new CenterCrop(), new RoundTransformTop(context, (int) context.getResources().getDimension(R.dimen.yggdrasill_base_file_manager_size_corner_radius))});
        Glide.with(context).load(file).apply(options).into(imageView);
    }

    public static void setFileBitmap(Context context, String filePath, int placeHolder, ImageView imageView) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        // Same as the three-argument overload, but it shows placeHolder while loading and does not
        // call dontAnimate.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transforms(new BitmapTransformation[]{new CenterCrop(), new RoundTransformTop(context, (int) context.getResources().getDimension(R.dimen.yggdrasill_base_file_manager_size_corner_radius))});
        Glide.with(context).load(file).apply(options).into(imageView);
    }

    public static void setImageBitmapFromVideo(final Context context, final String videoPath, final ImageView imageView) {
        if (videoPath == null || imageView == null) {
            return;
        }

        final Object tag = imageView.getTag(imageView.getId());
        if (tag != null) {
            TaskUtils.unSubscribe(tag);
        }

        imageView.setTag(imageView.getId(), videoPath);
        // Read before the task starts and captured by it.
        final float radius = context.getResources().getDimension(R.dimen.yggdrasill_base_file_manager_size_corner_radius);
        TaskUtils.addSubscription(videoPath, new TaskUtils.OnExecuteCallback<Bitmap>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super Bitmap> subscriber) {
                Bitmap oBitmap = null;
                // The subscription is checked before and after the thumbnail is made, so a view
                // rebound to another video skips the extraction or the rounding.
                if (!subscriber.isUnsubscribed()) {
                    oBitmap = FileUtils.getVideoThumbnail(new File(videoPath));
                }
                if (!subscriber.isUnsubscribed() && oBitmap != null) {
                    // The target is 400 by 225 design pixels scaled by AutoLayout, a 16:9 box. No
                    // thumbnail means no onNext, so the view keeps what it had.
                    Bitmap cBitmap = getRoundedTopCornerBitmap(oBitmap, AutoLayout.getInstance().scaleX(400),
                            AutoLayout.getInstance().scaleY(225), radius);
                    subscriber.onNext(cBitmap);
                }
            }

            @Override
            public void onNext(Bitmap result) {
                // 只在ImageView仍对应此视频时设置，避免复用后显示错图
                if (result != null && videoPath.equals(imageView.getTag(imageView.getId()))) {
                    imageView.setImageBitmap(result);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true);
    }

    public static void setResourceBitmap(Context context, int resource, ImageView imageView) {
        // 0 is not a resource id, so the view is left as it was.
        if (resource != 0) {
            Glide.with(context).load(resource).into(imageView);
        }
    }
}
