/*
 * Creates the detail page header holder and forwards outside state to it. Only the most recently
 * created HeaderHolder is kept, so selection and download updates reach that one alone. A
 * selection set before any holder exists is dropped, and the stored download list is not passed to
 * holders created later.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.List;

public class HeaderAdapter extends ViewHolderFactory {
    private MediaDetailFeedAdapter adapter;
    private HeaderHolder.HeaderListener listener;
    private List<AppDownloadComb> downloads;
    private HeaderHolder holder;

    public HeaderAdapter(Context context, MediaDetailFeedAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    public void setListener(HeaderHolder.HeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        holder = new HeaderHolder(parent, adapter);
        // The listener is copied at creation, so setListener only affects holders created after it
        // is called.
        holder.setListener(listener);
        return holder;
    }

    public void setHeaderSelected(boolean isSelected) {
        if (holder != null) {
            holder.setSelected(isSelected);
        }
    }

    public void setDownloads(List<AppDownloadComb> downloadList) {
        downloads = downloadList;
        if (holder != null) {
            holder.setDownloads(downloads);
        }
    }

}
