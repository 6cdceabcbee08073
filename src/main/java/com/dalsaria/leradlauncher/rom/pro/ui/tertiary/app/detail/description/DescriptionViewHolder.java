/*
 * Shows an app's description text and a line with its author in one row of the detail list. The
 * layout is inflated once, in the constructor. Each bind looks up the feed item by source
 * position, maps its AppDetailDescription entries to view models and fills both text views from
 * the first entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.description;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.describe.vm.AppDetailDescriptionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.util.List;

public class DescriptionViewHolder extends SeizeViewHolder {

  private AppDetailFeedAdapter feedSource;
  XTextView describeView;
  XTextView updateInfoView;

  public DescriptionViewHolder(ViewGroup viewGroup, AppDetailFeedAdapter feedSource) {
    super(LayoutInflater.from(viewGroup.getContext())
      .inflate(R.layout.item_app_details_content, viewGroup, false));
    this.feedSource = feedSource;

    describeView = itemView.findViewById(R.id.view_app_details_describe);
    updateInfoView = itemView.findViewById(R.id.view_app_details_updateinfo);
  }

  @Override
  public void onBindViewHolder(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
    // The feed is indexed by source position. A null item returns early and leaves whatever text
    // the recycled views last showed.
    AppDetailFeedVM item = feedSource.getItem(seizePosition.getSourcePosition());
    if (item == null) {
      return;
    }
    List<AppDetailDescriptionVM> descriptionList = item.mapItems(AppDetailDescription.class, AppDetailDescriptionVM::new);
    // A null or empty mapping also returns early. Only the first entry is ever displayed, and any
    // further entries are ignored.
    if (CollectionHelper.isEmpty(descriptionList)) {
      return;
    }
    AppDetailDescription appDetailDescription = descriptionList.get(0).getModel();
    describeView.setText(appDetailDescription.getDes());
    // The author line is the localized title string followed directly by the author name, with no
    // separator added: a title "X" and an author "Y" give "XY".
    updateInfoView.setText(String.format("%s%s", ResourceUtil.getAppString(R.string.tertical_app_title_author), appDetailDescription.getAppAuthor()));
  }
}
