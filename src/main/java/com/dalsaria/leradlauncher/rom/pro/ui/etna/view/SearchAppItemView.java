/*
 * Search result tile that wraps a GAppCoverItemView above an index label, inflated from its own
 * layout in every constructor. bind shows the number together with the cover's rank view: icon,
 * first score and download count. bindWithIndex shows the number with a cleared icon, a title and
 * a tag. When the cover reports a focus change, the index label slides up to -38 and back to 0 on
 * blur.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leradlauncher.rom.animation.AnimatorManager;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class SearchAppItemView extends XRelativeLayout implements GAppCoverItemView.FocusCallback {

    public GAppCoverItemView appCover;
    private XTextView indexText;

    public SearchAppItemView(Context context) {
        super(context);
        init(context);
    }

    public SearchAppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchAppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        RelativeLayout.inflate(context, R.layout.item_t_etna_search_app, this);
        appCover = (GAppCoverItemView)this.findViewById(R.id.item_t_etna_search_app_aciv);
        indexText = (XTextView)this.findViewById(R.id.item_t_etna_search_app_index_tv);
        // The cover reports its focus changes to this view, which is what drives the index label
        // animation.
        this.appCover.setFocusCallback(this);
    }

    @SuppressLint({ "DefaultLocale" })
    public void bindWithIndex(final TSearchEtnaAppItem app, final int index) {
        // Uses the default locale for %d, which is why the DefaultLocale lint warning is
        // suppressed.
        this.indexText.setText(String.format("%d", index));
        this.bindApp(app, false);
    }

    @Override
    public void onFocusChanged(final View focusItem, final boolean isFocus) {
        if (isFocus) {
            // Both directions use fixed endpoints, 0 and -38, rather than starting from the
            // label's current translation.
            AnimatorManager.getInstance().get(this.indexText).translateY(0, -38).start();
        } else {
            AnimatorManager.getInstance().get(this.indexText).translateY(-38, 0).start();
        }
    }

    @SuppressLint({ "DefaultLocale" })
    public void bind(final TSearchEtnaAppItem app, final int rank) {
        this.indexText.setText(String.format("%d", rank));
        this.bindApp(app, true);
    }

    private void bindApp(final TSearchEtnaAppItem app, final boolean showRank) {
        // showRank is true only when called from bind and false only from bindWithIndex, so the
        // label's number is either a rank or an index.
        if (showRank) {
            this.appCover.bindRank(app.getIcon(), null, app.getScore(0), app.getDownloadNum());
        } else {
            // Index mode clears the icon first and then shows a title and a tag built from the
            // package name, version code and extra data.
            this.appCover.clearIcon();
            this.appCover.bindTitle(app.getTitle(), null);
            this.appCover.bindTag(app.getPackageName(), app.getVersionCode(), app.getAppExtra());
        }
    }
}
