// Stand-in for the Cyan comment SDK's FaceConversionUtil (not served): has no face images, so the text stays as written.
package com.sohu.cyan.android.sdk.util;

import android.content.Context;
import android.text.SpannableString;

public final class FaceConversionUtil {
    private FaceConversionUtil() {
    }

    public static SpannableString getExpressionString(String text, Context context) {
        return new SpannableString(text);
    }
}
