/*
 * View holder for the recent-films card. The root ShadowLayout receives clicks and focus changes.
 * bindFilms rebuilds the inner frame from a film list: a placeholder image when the list is empty,
 * otherwise up to three overlapping posters with fade overlays, and a title that names the first
 * film. Focus scales the card, toggles the title marquee and reports the holder's position in the
 * row adapter to FilmFocusListener. A click posts a navigation event and records statistics.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalRecentVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class RecentFilmViewHolder extends BaseViewHolder2<HomeLocalRecentVM> implements View.OnClickListener, View.OnFocusChangeListener {
    private FilmFocusListener listener;
    private ArrayObjectAdapter rowAdapter;
    private final ShadowLayout shadowLayout;
    /**
     * Set only by onLoadData; until then it is null, and onFocusChange normally reports index -1.
     */
    private HomeLocalRecentVM viewModel;
    public final XFrameLayout container;
    private DBTextView titleView;

    public RecentFilmViewHolder(ViewGroup viewGroup, FilmFocusListener filmFocusListener, ArrayObjectAdapter arrayObjectAdapter, List<UserCenterFilmItem> list) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_local_app_lastly_item, viewGroup, false));
        this.listener = filmFocusListener;
        this.rowAdapter = arrayObjectAdapter;
        this.container = (XFrameLayout) this.view.findViewById(R.id.main_local_app_lastly_item_lastly_rl);
        // The inflated root is itself the ShadowLayout, so the layout must use one as its root or
        // this cast fails.
        this.shadowLayout = (ShadowLayout) this.view;
        this.shadowLayout.setShadowSelected(true);
        this.container.setClipChildren(true);
        ViewUtils.clearView(this.container);
        this.shadowLayout.setOnFocusChangeListener(this);
        this.shadowLayout.setOnClickListener(this);
        this.titleView = (DBTextView) this.view.findViewById(R.id.main_local_app_lastly_item_title_tv);
        // The initial list comes from the row's cache and may be null, which shows the empty
        // state.
        bindFilms(this.container, list);
    }

    public void refreshFilms(List<UserCenterFilmItem> list) {
        bindFilms(this.container, list);
    }

    public void bindFilms(XFrameLayout xFrameLayout, List<UserCenterFilmItem> list) {
        // Every bind starts from an empty frame, so a refresh replaces earlier posters and
        // overlays instead of stacking on top of them.
        xFrameLayout.removeAllViews();
        // A null list and an empty list are treated alike: the title is the fixed label alone, and
        // a placeholder image fills the frame.
        if (list == null || list.size() <= 0) {
            this.titleView.setText("观看记录");
            XImageView xImageView = new XImageView(xFrameLayout.getContext());
            xImageView.setImageResource(R.drawable.icon_home_no_recent_film);
            xImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            xFrameLayout.addView(xImageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        // Up to three posters, stacked with decreasing visible width
        for (int i = 0; i < list.size() && i < 3; i++) {
            DBImageView dBImageView = new DBImageView(xFrameLayout.getContext());
            dBImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The default slot is 130 scaled units wide and full height (-1 is MATCH_PARENT); the
            // branches below override it for each position, and a lone film takes the full width.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Axis.scaleX(130), -1);
            UserCenterFilmItem userCenterFilmItem = list.get(i);
            if (i == 0) {
                this.titleView.setText("观看记录 " + userCenterFilmItem.getTitle());
                if (list.size() == 1) {
                    layoutParams.width = -1;
                }
            } else if (i == 1) {
                // Worked layout in scaled units: two films span 0–130 and 168–252; three span
                // 0–130, 126–252 and 210–252, and each later poster draws over the earlier ones
                // because FrameLayout paints children in the order they were added.
                if (list.size() == 2) {
                    layoutParams.width = Axis.scaleX(84);
                    layoutParams.leftMargin = Axis.scaleX(168);
                } else {
                    layoutParams.width = Axis.scaleX(126);
                    layoutParams.leftMargin = Axis.scaleX(126);
                }
            } else if (i == 2) {
                layoutParams.leftMargin = Axis.scaleX(210);
                layoutParams.width = Axis.scaleX(42);
            }
            xFrameLayout.addView(dBImageView, layoutParams);
            ImageLoader.loadImage(userCenterFilmItem.getPic(), dBImageView);
        }
        // Overlays are added after the posters so they draw on top: two films get one at 120–180,
        // and three or more get two, at 126–210 and 210–252, all full height.
        if (list.size() == 2) {
            View view = new View(xFrameLayout.getContext());
            view.setBackgroundResource(R.drawable.rect_fade_bg_home_recent_film);
            xFrameLayout.addView(view);
            // addView without params gives the view FrameLayout's default LayoutParams, which
            // extend MarginLayoutParams, so this cast holds; setting the edited params back
            // applies them.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.leftMargin = Axis.scaleX(120);
            marginLayoutParams.width = Axis.scaleX(60);
            marginLayoutParams.height = -1;
            view.setLayoutParams(marginLayoutParams);
        } else if (list.size() >= 3) {
            View view2 = new View(xFrameLayout.getContext());
            view2.setBackgroundResource(R.drawable.rect_fade_bg_home_recent_film);
            xFrameLayout.addView(view2);
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            marginLayoutParams2.leftMargin = Axis.scaleX(126);
            marginLayoutParams2.width = Axis.scaleX(84);
            marginLayoutParams2.height = -1;
            view2.setLayoutParams(marginLayoutParams2);
            View view3 = new View(xFrameLayout.getContext());
            view3.setBackgroundResource(R.drawable.rect_fade_bg_home_recent_film);
            xFrameLayout.addView(view3);
            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
            marginLayoutParams3.leftMargin = Axis.scaleX(210);
            marginLayoutParams3.width = Axis.scaleX(42);
            marginLayoutParams3.height = -1;
            view3.setLayoutParams(marginLayoutParams3);
        }
    }

    /**
     * The click only posts a HomeFirstScreenClickEvent carrying the route string; whatever listens
     * on the bus handles navigation, and the remaining four calls only record the click.
     */
    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        EventBus.getInstance().post(new HomeFirstScreenClickEvent("db://usercenter?cid=0"));
        StatisticsManager instance = StatisticsManager.getInstance();
        instance.reportCustomEvent(context, "click_record");
        StatisticsManager.getInstance().reportCustomEvent(context, "home_record");
        MobclickAgent.onEvent(context, ClickEventKeys.clickHomeWatchingHistory);
        new ReportBuilder().add("model", "home_nav").add("funtype", "1").report();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Scales the card to 1.25 on focus and back on blur; only shadowLayout registers this
        // listener in this class, so view and shadowLayout are the same view here.
        AnimPresets.FocusScaleAnimator.create().setScale(1.25f).animate(this.shadowLayout, hasFocus);
        if (hasFocus) {
            this.titleView.startMarquee();
        } else {
            this.titleView.stopMarquee();
        }
        // The position is looked up on every focus change, so it follows moves within the row; a
        // missing view model gives -1.
        int indexOf = this.rowAdapter.getItems().indexOf(this.viewModel);
        this.listener.onItemFocus(view, hasFocus, indexOf);
    }

    /**
     * Stores the view model used for that lookup; the displayed films come from bindFilms, not
     * from it.
     */
    @Override
    public void onLoadData(HomeLocalRecentVM homeLocalRecentVM) {
        this.viewModel = homeLocalRecentVM;
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onBindData(HomeLocalRecentVM homeLocalRecentVM) {
    }

    /**
     * index is the position of the holder's view model in the row adapter's items, or -1 when it
     * is not found.
     */
    public interface FilmFocusListener {
        void onItemFocus(View view, boolean hasFocus, int index);
    }
}
