/*
 * Supplies ViewPager pages from a list of image paths. It builds one PreviewImageView per position
 * on demand and removes it when the pager discards it; a null list gives zero pages.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> paths;

    public ImagePagerAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view is also the key object returned to the pager, which is why
        // isViewFromObject compares by identity.
        PreviewImageView imageView = new PreviewImageView(container.getContext(), paths.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

}
