package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.graphics.Typeface;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.xfunc.lazy.LazyHolder;

/**
 * The lambdas read RalrerixApplication.instance when they run, so it must be set by then.
 */
public final class Fonts {
    private Fonts() {
    }

    /**
     * 字体
     */
    public static final LazyHolder<Typeface> droidSansFallback = new LazyHolder<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/DroidSansFallback.ttf"));
    /**
     * This holder loads the same file separately, giving a distinct Typeface object.
     */
    public static final LazyHolder<Typeface> droidSansFallbackSecond = new LazyHolder<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/DroidSansFallback.ttf"));
    public static final LazyHolder<Typeface> robotoCondensed = new LazyHolder<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/Roboto-Condensed.ttf"));

    /** Bold text: the holder used for focused/selected titles. */
    public static final class BoldFont {
        private BoldFont() {
        }

        public static Typeface getTypeface() {
            return droidSansFallback.get();
        }
    }

    /** Normal text: the holder used for unfocused titles. */
    public static final class NormalFont {
        private NormalFont() {
        }

        public static Typeface getTypeface() {
            return droidSansFallbackSecond.get();
        }
    }

    /** Numbers (scores, ranks, progress). */
    public static final class NumFont {
        private NumFont() {
        }

        public static Typeface getTypeface() {
            return robotoCondensed.get();
        }
    }
}
