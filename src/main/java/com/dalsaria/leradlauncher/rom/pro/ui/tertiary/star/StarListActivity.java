/*
 * Shows a six-column grid of stars for the album given by the integer aid extra. onCreate injects
 * and binds the presenter, builds the grid, installs the selection listener, then reads aid and
 * asks the presenter to load stars. The presenter answers through showStars, which replaces the
 * adapter's items. When focus crosses between the first and second rows of a list longer than
 * twelve items, the whole layout slides up, or back down, by a scaled 250 units.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.animation.LinearInterpolator;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.StarListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.item.StarListItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

@c_2(
    uri = "db://starlist?",
    params = {
        @b_2(
            name = "aid",
            type = Integer.class
        )
    }
)
public class StarListActivity extends BaseActivity implements StarListContract.View2 {

    @Inject
    StarListPresenter presenter;

    private XVerticalRecyclerView recyclerView;

    private StarListAdapter adapter;
    private static final int COLUMN_COUNT = 6;

    private int albumId;
    // Default returned when the aid extra is absent. An aid equal to this value is treated as
    // missing too.
    private final int INVALID_AID = -1000;

    private AnimationLayout animationLayout;

    private void initView() {
        animationLayout = (AnimationLayout) findViewById(R.id.activity_star_list_root_layout);
        animationLayout.setOffset(250);

        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_star_list_rv);
        recyclerView.setGonPaddingLeft(120);
        recyclerView.setGonPaddingRight(120);

        recyclerView.setNumColumns(COLUMN_COUNT);
        adapter = new StarListAdapter();
        // 所有条目都使用同一种明星条目类型
        adapter.setTypeMapper(
            itemViewModel -> -214340);
        // The key matches the constant returned by the type mapper above, so every item resolves
        // to this StarListItemAdapter.
        adapter.registerFactory(-214340, new StarListItemAdapter(this, adapter));

        // The RecyclerView sees only the lazy-load wrapper. The inner adapter holds the items and
        // is the one refreshed in showStars.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        recyclerView.setAdapter(lazyLoadAdapter);
        adapter.addAttachListener(recyclerView);
    }

    private void readAlbumId() {
        albumId = getIntent().getIntExtra("aid", INVALID_AID);
        // Without a usable aid, the activity shows a toast and closes without loading anything.
        if (albumId == INVALID_AID) {
            showToast("aid is invalid. ");
            finish();
            return;
        }

        presenter.loadStars(albumId);
    }

    /**
     * 滑动内容区域
     *
     * @param oneToTwo true 向上滑出，false 滑回原位
     * @param toRow    焦点所在的行
     */
    public void animateSlide(boolean oneToTwo, int toRow) {
        // The first guard keeps the layout still when it is at rest and focus moves to row 1. The
        // other two stop a second slide up when it is already up (negative Y), and a slide back
        // when it is already at rest.
        if (animationLayout.getTranslationY() == 0f && toRow == 1) return;
        if (oneToTwo && animationLayout.getTranslationY() < 0f) return;
        if (!oneToTwo && animationLayout.getTranslationY() >= 0f) return;

        // Moves from 0 to scaleY(-250) when sliding up, and from scaleY(-250) back to 0 otherwise.
        ObjectAnimator animator = ObjectAnimator.ofFloat(animationLayout, "translationY", oneToTwo ? 0 : Axis.scaleY(-250), oneToTwo ? Axis.scaleY(-250) : 0);
        animator.setDuration(150);
        // Sliding up is linear, and sliding back eases out.
        animator.setInterpolator(oneToTwo ? new LinearInterpolator() : AnimUtils.easeOutQuint);
        animator.start();
    }

    // One-based row of the last selected item. It starts at 0, so the first selection only records
    // its row and never triggers a slide.
    private int selectedRow;

    protected void setChildSelectionListener() {
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // Lists of at most 12 items, which is two full rows of six, never slide.
                if (adapter.getSourceItemCount() <= 12) return;

                // Converts the position to a one-based row. For example, position 7 gives 7 / 6 +
                // 1 = 2.
                int row = (position / COLUMN_COUNT) + 1;
                // 动画效果使用
                if ((row == 2 && selectedRow == 1) || (selectedRow == 2 && row == 1)) {
                    // Only the 1→2 crossing slides up and only 2→1 slides back. Moves between
                    // other rows just update selectedRow.
                    animateSlide(row > selectedRow ? true : false, row);
                }

                selectedRow = row;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next line and readAlbumId both use presenter.
        createComponent().inject(this);
        presenter.bind(this);
        setContentView(R.layout.activity_star_list);
        getWindow().setBackgroundDrawable(null);

        // 初始化入口
        initView();
        // 处理滑动效果
        setChildSelectionListener();

        // Runs after initView, so the adapter exists by the time the presenter calls showStars.
        readAlbumId();
    }

    @Override
    public void showStars(List<StarListItemVM> list) {
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
