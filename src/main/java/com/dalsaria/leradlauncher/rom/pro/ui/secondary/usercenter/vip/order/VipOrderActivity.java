/*
 * Shows the VIP transaction order list: onCreate injects and binds the presenter, builds a
 * single-type row adapter, then asks for orders. The presenter calls showOrders with the full
 * list, which replaces the rows and shows a placeholder image when there are none.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.item.TransactionOrderHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;
import com.ralrerix.launcher.home.R;

import java.util.List;

import javax.inject.Inject;

public class VipOrderActivity extends BaseActivity implements VipOrderContract.View {
    @Inject
    TransactionOrderPresenter presenter;

    /**
     * The inner adapter that holds the rows; the RecyclerView itself gets a LazyLoadAdapter
     * wrapping it.
     */
    private LazyAdapter<TransactionOrderItemVM> adapter;
    private XVerticalRecyclerView recyclerView;
    private XImageView emptyImage;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipOrderActivity.class));
    }

    private void initData() {
        presenter.loadOrders();
    }

    private void initView() {
        recyclerView = findViewById(R.id.activity_vip_order_vrc);
        emptyImage = findViewById(R.id.activity_vip_order_no_order_iv);
       this. adapter = new LazyAdapter<>();
        // All order rows share one view type.
        adapter.setTypeMapper(itemVM -> -214340);
        // The key must match the constant the type mapper returns for every row.
        adapter.registerFactory(-214340, new TransactionOrderHolderFactory(this, adapter));
        LazyLoadAdapter loadAdapter = LazyLoadAdapter.create(adapter);
        loadAdapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(loadAdapter);
        recyclerView.setClipToPadding(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the layout must be set before initView looks up views, injection must
        // fill presenter before bind and loadOrders use it, and initView must create the adapter
        // before a result can reach showOrders.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_vip_order);
        createComponent().inject(this);
        presenter.bind(this);
        initView();
        initData();
    }

    @Override
    public void showOrders(List<TransactionOrderItemVM> vms) {
        // Replaces rather than appends, so each call shows exactly the list passed in.
        adapter.setItems(vms);
        adapter.notifyDataSetChanged();
        // An empty result keeps the now empty list and loads the no-order drawable into the
        // placeholder; any rows hide it again with makeGone.
        if (CollectionHelper.isEmpty(vms)) {
            ViewUtils.show(emptyImage);
            ImageLoader.loadResource(R.drawable.bg_vip_tansaction_no_order, emptyImage);
        } else {
            ViewUtils.makeGone(emptyImage);
        }
    }
}
