/*
 * Creates star-topic header holders bound to the shared feed adapter and registers itself as each
 * holder's listener, so a click on a header's description opens a media detail dialog showing that
 * header's title and description.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.detail.head;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.MediaDetailDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StarTopicHeadFactory extends ViewHolderFactory implements StarTopicHeadHolder.HeadActionListener {

    private StarTopicFeedAdapter feedAdapter;

    public StarTopicHeadFactory(Context context, StarTopicFeedAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        StarTopicHeadHolder headHolder = new StarTopicHeadHolder(parent, feedAdapter);
        headHolder.setListener(this);
        return headHolder;
    }

    @Override
    public void onHeadSelected( String title,  String description) {
        // Uses the inherited factory context; the title and description come straight from the
        // clicked header entity.
        MediaDetailDialog.showDialog(context).setContent(title, description);
    }

}
