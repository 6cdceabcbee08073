/*
 * Shows a list of image URLs as pages, with an option to wrap around endlessly and an option to
 * move vertically. The built-in adapter creates one CImageView per position and loads the URL at
 * that position modulo the list size, so in loop mode a huge page count maps onto a short list.
 * Vertical mode needs two pieces working together: touch coordinates are swapped so that vertical
 * drags drive the pager's horizontal scrolling, and a page transformer cancels the horizontal
 * offset and slides pages along Y instead. D-pad keys go to the base pager first, then to the
 * arrow handling here, then to an optional interceptor.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.layout.DBViewPager;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPager extends DBViewPager {
    private ImagePagerAdapter adapter;
    private boolean vertical;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The base pager gets the first chance at the key, and the interceptor runs only if both
        // it and executeKeyEvent decline, so the interceptor sees only keys nothing else consumed.
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (executeKeyEvent(event)) {
            return true;
        }
        if (null != keyInterceptor && keyInterceptor.onInterceptKeyEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        boolean handled = false;
        // Only key-down events can be handled; every other action returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // In horizontal mode left and right turn the page; because of the
                    // short-circuit, arrowScroll is not even called in vertical mode, so the key
                    // stays unhandled.
                    if (!(!vertical && arrowScroll(View.FOCUS_LEFT))) {
                        handled = false;
                        break;
                    }
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!(!vertical && arrowScroll(View.FOCUS_RIGHT))) {
                        handled = false;
                        break;
                    }
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Vertical mode still scrolls the underlying pager horizontally, so up maps to
                    // FOCUS_LEFT and down to FOCUS_RIGHT, and the transformer makes that movement
                    // look vertical.
                    if (!(vertical && arrowScroll(View.FOCUS_LEFT))) {
                        handled = false;
                        break;
                    }
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!(vertical && arrowScroll(View.FOCUS_RIGHT))) {
                        handled = false;
                        break;
                    }
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    public LoopViewPager(Context context) {
        super(context);
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The adapter starts with an empty list, so the pager shows no pages until setItems
        // receives a non-empty list.
        setOverScrollMode(OVER_SCROLL_NEVER);
        adapter = new ImagePagerAdapter(new ArrayList<String>());
        setAdapter(adapter);
    }

    public void setLoop(boolean loop) {
        adapter.setLoop(loop);
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        if (vertical) {
            // Reverse drawing order is requested together with the transformer, and passing null
            // removes the transformer when switching back to horizontal.
            setPageTransformer(true, new SlidePageTransformer());
        } else {
            setPageTransformer(true, null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The event is swapped for the base class and swapped back afterward, because the same
        // event object is later dispatched to children or onTouchEvent; applying swapXY twice
        // restores the original coordinates.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }

    private MotionEvent swapXY(MotionEvent ev) {
        if (!vertical) {
            return ev;
        }
        float width = getWidth();
        float height = getHeight();

        // Coordinates are swapped proportionally, not raw, so a point keeps its relative place: on
        // a 1920x1080 view, (0, 540) becomes (960, 0), which turns a downward drag into a
        // horizontal drag the pager understands.
        float swappedX = (ev.getY() / height) * width;
        float swappedY = (ev.getX() / width) * height;

        ev.setLocation(swappedX, swappedY);

        return ev;
    }

    public void setItems(List<String> items) {
        // The adapter ignores null or empty lists and keeps the previous images;
        // notifyDataSetChanged still runs, but the current item is moved only for a non-empty
        // list.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        if (null != items && items.size() > 0) {
            if (adapter.loop) {
                // The pager starts deep in the range so it can scroll backward. The start is
                // rounded down to a multiple of the size, so item 0 shows first. Call setLoop
                // before setItems.
                int start = Integer.MAX_VALUE / items.size();
                // For 4 items, Integer.MAX_VALUE / 4 is 536870911, and subtracting its remainder 3
                // gives 536870908; since 536870908 % 4 is 0, the first image is shown.
                setCurrentItem(start - start % items.size());
            } else {
                setCurrentItem(0);
            }
        }
    }

    private static class ImagePagerAdapter extends PagerAdapter {
        private boolean loop;
        private List<String> items;

        ImagePagerAdapter(List<String> aItems) {
            items = aItems;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // In loop mode the count stays Integer.MAX_VALUE even for an empty list; the size
            // check in instantiateItem then leaves those pages blank instead of dividing by zero.
            return loop ? Integer.MAX_VALUE : items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CImageView v = new CImageView(container.getContext());
            container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (items.size() > 0) {
                // Positions wrap with modulo, so with 3 items position 7 loads item 1.
                ImageLoader.loadImage(items.get(position % items.size()), v);
            }
            return v;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> aItems) {
            if (!CollectionHelper.isEmpty(aItems)) {
                items = aItems;
            }
        }

        public void setLoop(boolean aLoop) {
            loop = aLoop;
        }
    }

    public void setKeyInterceptor(KeyInterceptor keyInterceptor) {
        this.keyInterceptor = keyInterceptor;
    }

    private KeyInterceptor keyInterceptor;

    public interface KeyInterceptor {
        boolean onInterceptKeyEvent(KeyEvent event);
    }

    public interface KeyHandler {
        boolean onKeyEvent(KeyEvent event);
    }

    private static class SlidePageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page away are hidden. Within range, translationX of -position
            // times width cancels the pager's horizontal offset, and translationY moves the page
            // by the same fraction of its height: at 0.5 the page sits half a height lower,
            // horizontally aligned.
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setAlpha(0);
            }
        }
    }
}
