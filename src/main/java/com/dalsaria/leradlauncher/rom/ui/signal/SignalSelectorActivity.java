/*
 * Lists the signal-source apps and lets the user pick one with directional keys. onCreate injects
 * and binds the presenter, builds the list, and then asks the presenter to load apps. showApps
 * fills the adapter and moves the selection to the item after the one picked last. A pick stores
 * that next position in a static field and calls selectApp; the presenter then calls close, which
 * finishes the activity. onKeyDown wraps focus from the first row to the last and from the last to
 * the first.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.home.message.MessageComponentFactory;
import com.dalsaria.leradlauncher.rom.ui.signal.view.CVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp.MineAppAdapter;
import com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp.MineAppDelegate;
import com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp.StableIdAdapter;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class SignalSelectorActivity extends BaseActivity
        implements MineAppDelegate.OnItemClickListener, SignalContract.ISignalView {
    //当前光标的下一个位置
    static int nextIndex = -1;
    CVerticalRecyclerView recyclerView;
    @Inject
    SignalPresenter presenter;
    private MineAppAdapter adapter;

    private void initView() {
        recyclerView = findViewById(R.id.home_activity_signal_selector_rv);
        adapter = new MineAppAdapter();
        // all items share a single view type, handled by one delegate
        adapter.setTypeMapper(mineAppComb -> -214340);
        MineAppDelegate delegate = new MineAppDelegate(this, adapter, this);
        adapter.registerFactory(-214340, delegate);
        // The RecyclerView gets the StableIdAdapter wrapper, while items are always set on the
        // inner MineAppAdapter.
        StableIdAdapter stableIdAdapter = StableIdAdapter.create(adapter);
        recyclerView.setAdapter(stableIdAdapter);
        adapter.addAttachListener(recyclerView);
        contentContainer.setClipChildren(false);
        contentContainer.setBackground(null);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * 信源栏目选择
     */
    @Override
    public void onItemClick(View view, MineAppItemComb item) {
        if (item == null) {
            return;
        }
        int size = adapter.getItems().size();
        // Worked example: with 3 items, picking index 2 gives nextPosition 3, which equals size,
        // so nextIndex wraps to 0. An item not in the list gives indexOf -1, so nextIndex becomes
        // 0.
        int nextPosition = adapter.getItems().indexOf(item) + 1;
        nextIndex = nextPosition >= size ? 0 : nextPosition;
        presenter.selectApp(item.getApp());
    }

    /**
     * 点击返回键时置信源选择界面为不可见
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because presenter is null until this call and is used on
        // the next line.
        new MessageComponentFactory().buildComponent(this).inject(this);
        presenter.bind(this);
        setContentView(R.layout.activity_signal_selector);
        initView();
        // Loading starts after initView because showApps uses the adapter and recyclerView that
        // initView creates.
        presenter.loadApps(getBaseContext());
    }

    /**
     * 处理上下键失焦问题
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // indexOfChild counts attached child views, not adapter positions. UP on the first
                // attached row selects the last source item, and the key event still goes on to
                // super.
                ViewGroup itemView = recyclerView.indexOfChild(recyclerView.getFocusedChild()) == 0 ? recyclerView : null;
                if (itemView != null) {
                    recyclerView.setSelectedPosition(adapter.getSourceItemCount() - 1);
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Likewise, DOWN on the last attached row selects position 0.
                ViewGroup itemView = recyclerView.indexOfChild(recyclerView.getFocusedChild()) == recyclerView.getChildCount() - 1 ? recyclerView : null;
                if (itemView != null) {
                    recyclerView.setSelectedPosition(0);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showApps(MineAppRootComb rootComb) {
        adapter.setItems(rootComb.getItemList());
        adapter.notifyDataSetChanged();
        // A stored index past the new list's end, for example 4 with 3 items, leaves the default
        // selection unchanged.
        if (nextIndex >= rootComb.getItemList().size()) {
            return;
        }
        if (nextIndex >= 0) {
            recyclerView.setSelectedPosition(nextIndex);
        }
    }
}
