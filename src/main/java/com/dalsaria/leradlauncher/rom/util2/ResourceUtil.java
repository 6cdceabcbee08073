/*
 * Wraps Android resource and display lookups, many of which catch every Throwable and give a
 * default instead: 0, null, an empty string or array, or a transparent ColorDrawable. Overloads
 * without a Context use RalrerixApplication.instance, whose DisplayMetrics also drive the unit
 * converters.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;

/**
 * @description: 资源文件获取工具
 **/
public class ResourceUtil {

	private static final String TAG = "ResourceUtil";


	public static int dpToPx(float dp) {
		try {
			final float scale = RalrerixApplication.instance.getResources().getDisplayMetrics().density;
			// Adding 0.5 before the int cast rounds to nearest: 11 dp at density 1.5 is 16.5, plus
			// 0.5 gives 17 px.
			return (int) (dp * scale + 0.5f);
		} catch (Throwable throwable) {
		}
		return 0;
	}

	public static int pxToDp(float px) {
		try {
			final float scale = RalrerixApplication.instance.getResources().getDisplayMetrics().density;
			// Same rounding in reverse: 25 px at density 1.5 is 16.67, giving 17 dp.
			return (int) (px / scale + 0.5f);
		} catch (Throwable throwable) {
		}
		return 0;
	}

	public static int spToPx(Context context, float sp) {
		try {
			// scaledDensity includes the user's font scale, so the result follows the system text
			// size setting.
			float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
			return (int) (sp * scaledDensity + 0.5f);
		} catch (Throwable throwable) {
		}
		return 0;
	}

	public static int getScreenWidth() {
		// No catch here, so an exception from the lookup reaches the caller.
		return RalrerixApplication.instance.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return RalrerixApplication.instance.getResources().getDisplayMetrics().heightPixels;
	}

	public static ColorStateList getColorStateList(Context context, int id) {
		try {
			// Not-found ids fall back to null here and to 0 in getColor; these one-argument
			// lookups apply no theme.
			return context.getResources().getColorStateList(id);
		} catch (Throwable throwable) {
		}

		return null;
	}

	public static int getColor(Context context, int id) {
		try {
			return context.getResources().getColor(id);
		} catch (Throwable throwable) {
		}
		return 0;
	}

	public static Drawable getDrawable(Context context, int id) {
		try {
			return ContextCompat.getDrawable(context, id);
		} catch (Throwable throwable) {
		}
		// A failed lookup yields a fully transparent ColorDrawable rather than null.
		return new ColorDrawable(0);
	}

	public static String getString(Context context, int id) {
		try {
			return context.getString(id);
		} catch (Throwable throwable) {
		}
		return "";
	}

	public static String getAppString(int id) {
		return getString(RalrerixApplication.instance, id);
	}

	public static String getFormattedAppString(int id, Object... formatArgs) {
		return getFormattedString(RalrerixApplication.instance, id, formatArgs);
	}

	public static String[] getStringArray(Context context, int id) {
		try {
			return context.getResources().getStringArray(id);
		} catch (Throwable throwable) {
		}
		return new String[0];
	}

	public static Drawable getAppDrawable(int id) {
		return getDrawable(RalrerixApplication.instance, id);
	}

	public static int getAppColor(int id) {
		return getColor(RalrerixApplication.instance, id);
	}

	public static int getColor(int id) {
		return getAppColor(id);
	}
	public static int scaleX(int id) {
		// Delegates to AutoLayout's shared instance, passing the argument on unchanged.
		return AutoLayout.getInstance().scaleX(id);
	}
	public static int scaleY(int id){
		return AutoLayout.getInstance().scaleY(id);
	}

	public static Bitmap getBitmap(int id) {
		return decodeBitmap(RalrerixApplication.instance, id);
	}


	public static Bitmap decodeBitmap(Context context, int id) {
		Bitmap b = null;
		try {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// Full size with no subsampling; RGB_565 uses two bytes per pixel and has no alpha
			// channel, so transparency is lost.
			opt.inSampleSize = 1;
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			b = BitmapFactory.decodeResource(context.getResources(), id, opt);
			return b;
		} catch (Throwable throwable) {
		}
		return null;
	}

	public static float getDimension(Context context, int id) {
		try {
			return context.getResources().getDimension(id);
		} catch (Throwable throwable) {
		}
		return 0f;
	}

	public static float getDimensionPixel(Context context, int id) {
		try {
			// The int pixel size, rounded and at least 1 for a non-zero dimension, is widened to
			// float; failure gives 0f.
			return context.getResources().getDimensionPixelSize(id);

		} catch (Throwable throwable) {
		}
		return 0f;
	}

	public static int resolveAttrResourceId(Context context, int attr) {
		TypedValue typedValue = new TypedValue();
		// With resolveRefs true a reference is followed to its resource; resourceId stays 0 if the
		// attribute is missing or holds a literal value.
		context.getTheme().resolveAttribute(attr, typedValue, true);
		return typedValue.resourceId;
	}

	/**
	 * This only works for attributes that reference a color resource. A literal color leaves
	 * resourceId at 0, and getColor then returns 0.
	 */
	public static int resolveAttrColor(Context context, int attr) {
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(attr, typedValue, true);
		return getColor(context, typedValue.resourceId);
	}

	@DrawableRes
	public static int resolveAttrDrawable(Context context, @AttrRes int attr) {
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(attr, typedValue, true);
		return typedValue.resourceId;
	}

	public static String getFormattedString(Context context, int resId, Object... formatArgs) {
		try {
			return context.getString(resId, formatArgs);
		} catch (Throwable throwable) {
		}
		return "";
	}

	private static Context getAppContext() {
		return AppContextHolder.getInstance().getContext().getApplicationContext();
	}


	public static void setViewBackground(View view, Drawable drawable) {
		try {
			// ICE_CREAM_SANDWICH_MR1 is API 15, so API 16 and up take setBackground, which first
			// appeared there; older devices use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				view.setBackground(drawable);
			} else {
				view.setBackgroundDrawable(drawable);
			}
		} catch (Throwable throwable) {
		}
	}

	public static void setViewBackgroundBitmap(Context context, View view, Bitmap bitmap) {
		try {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
			} else {
				view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
			}
		} catch (Throwable throwable) {
		}
	}

	public static void recycleBitmaps(Bitmap... bitmaps) {
		for (Bitmap bitmap : bitmaps) {
			// Nulls and already-recycled bitmaps are skipped, so passing the same bitmap twice
			// does no harm.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}

	public static int[] resolveResourceIds(Context context, int id, int defValue) {
		TypedArray ids = context.getResources().obtainTypedArray(id);
		// The int array supplies the length and then becomes the output, each slot replaced by the
		// entry's resource id, or defValue when the entry is not a reference.
		final int[] intArray = context.getResources().getIntArray(id);
		for (int i = 0; i < intArray.length; i++) {
			intArray[i] = ids.getResourceId(i, defValue);
		}
		// The TypedArray is recycled only after the loop and must not be read afterwards.
		ids.recycle();
		return intArray;
	}

}
