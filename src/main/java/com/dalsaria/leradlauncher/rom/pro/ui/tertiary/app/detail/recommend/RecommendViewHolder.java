/*
 * Shows the recommended apps as a horizontal row. The constructor builds a nested LazyAdapter that
 * maps every item to one card factory, wraps it in a LazyLoadAdapter and installs it on the inner
 * recycler view. bindView replaces the nested items with the recommendations mapped from the feed
 * item and redraws the row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.recommend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.recommond.vm.AppDetailRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class RecommendViewHolder extends LazyViewHolder {

  private AppDetailFeedAdapter feedSource;

  private final LazyAdapter recommendAdapter;
  private XHorizontalRecyclerView recyclerView;

  public RecommendViewHolder(ViewGroup viewGroup, AppDetailFeedAdapter feedSource) {
    super(LayoutInflater.from(viewGroup.getContext())
      .inflate(R.layout.item_tertiary_single_hor_recycler_view, viewGroup, false));
    this.feedSource = feedSource;

    recyclerView = itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);

    // The row height is set to a fixed value here rather than taken from the inflated layout.
    recyclerView.setGonHeight(336);

    recommendAdapter = new LazyAdapter<>();
    // every recommend card uses the same view type
    recommendAdapter.setTypeMapper(model -> -214340);
    // The card factory shares this file's simple class name, so it is written fully qualified. It
    // receives the nested adapter, not the outer feed.
    recommendAdapter.registerFactory(-214340, new com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.card.RecommendAdapter(viewGroup.getContext(), recommendAdapter));
    LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(recommendAdapter);
    recommendAdapter.addAttachListener(recyclerView);
    recyclerView.setAdapter(lazyLoadAdapter);
  }

  @Override
  public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

  }

  @Override
  public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
    AppDetailFeedVM item = feedSource.getItem(seizePosition.getSourcePosition());
    if (item == null) {
      return;
    }

    List<AppDetailRecommendVM> recommendSetList = item.mapItems(AppDetailRecommend.class, AppDetailRecommendVM::new);

    // Items are replaced and redrawn on every bind. A null feed item returns early and leaves the
    // previous cards showing.
    recommendAdapter.setItems(recommendSetList);
    recommendAdapter.notifyDataSetChanged();

  }

}
