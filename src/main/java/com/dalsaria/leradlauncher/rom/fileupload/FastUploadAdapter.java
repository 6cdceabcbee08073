/*
 * Supplies the recycler's view holders for the uploaded-file list. Each holder it creates gets the
 * same filtered data source and the same item action listener, so every row reads its data from,
 * and reports clicks to, one shared pair of objects.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FastUploadAdapter extends ViewHolderFactory{

    private FilterableAdapter<FastUploadFileInfo> dataSource;
    private FastUploadViewHolder.OnItemActionListener listener;

    public FastUploadAdapter(Context context, FilterableAdapter<FastUploadFileInfo> dataSource, FastUploadViewHolder.OnItemActionListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        FastUploadViewHolder holder = new FastUploadViewHolder(viewGroup, dataSource);
        // The listener is set after construction, and the holder ignores clicks while it is null.
        holder.setListener(listener);
        return holder;
    }
}
