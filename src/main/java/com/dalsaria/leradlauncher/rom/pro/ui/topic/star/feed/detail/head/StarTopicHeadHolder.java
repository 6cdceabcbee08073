/*
 * Binds the star-topic header row. It looks up the feed item at this holder's source position in
 * the feed adapter, takes the first header entity in that item, and fills the title, type and
 * description views from it. Clicks on the description view repeat the same lookup and pass the
 * header's name and detail to a HeadActionListener, which the factory sets right after
 * construction. If the feed item or its header list is missing, both binding and clicking do
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.detail.head;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicHead;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemDescriptionView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.util.List;

/**
 * 明星专题 - 头部描述Holder
 */
public class StarTopicHeadHolder extends SeizeViewHolder implements View.OnClickListener {

 
    /**
     * Shared feed adapter; the holder reads its data from here by position instead of receiving it
     * in the bind call.
     */
    private StarTopicFeedAdapter feedAdapter;


    private HeadActionListener listener;


    /**
     * 标题
     */
    private XTextView titleView;

    /**
     * 类型描述
     */
    private XTextView typeView;

    /**
     * 简介
     */
    private MediaHeaderItemDescriptionView descView;


    /**
     * Receives the title and full description of the header whose description view was clicked.
     */
    protected  interface HeadActionListener {

        void onHeadSelected( String title,  String description);
    }


    public StarTopicHeadHolder(ViewGroup parent, StarTopicFeedAdapter feedAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_topic_detail_head, parent, false));
        this.feedAdapter = feedAdapter;
        titleView = (XTextView) itemView.findViewById(R.id.item_star_topic_detail_head_title_tv);
        typeView = (XTextView) itemView.findViewById(R.id.item_star_topic_detail_head_type_tv);
        descView = (MediaHeaderItemDescriptionView) itemView.findViewById(R.id.item_star_topic_detail_head_desc_hdv);


        // Only the description view is clickable; the title and type views do not reach the
        // listener.
        descView.setOnClickListener(this);
    }

    public void setListener(HeadActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        if (null != listener) {
            // Resolves the source position at click time, so the header reported is the one
            // currently bound.
            StarTopicFeedVM vm = feedAdapter.getItem(getSeizePosition().getSourcePosition());
            if (vm == null) {
                return;
            }
            List<StarTopicHead> headList = vm.getItemsOfType(StarTopicHead.class);
            if (CollectionHelper.isEmpty(headList)) {
                return;
            }
            StarTopicHead head = headList.get(0);
            listener.onHeadSelected(head.getName(), head.getDetail());

        }
    }


    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition sp) {
        StarTopicFeedVM vm = feedAdapter.getItem(sp.getSourcePosition());
        if (vm == null) {
            return;
        }
        List<StarTopicHead> headList = vm.getItemsOfType(StarTopicHead.class);
        if (CollectionHelper.isEmpty(headList)) {
            return;
        }
        StarTopicHead head = headList.get(0);
        titleView.setText(head.getName());
        typeView.setText(head.getDescribe());
        head.setDetail(head.getDetail());
        descView.setDescription(head.getDetail());
    }


}
