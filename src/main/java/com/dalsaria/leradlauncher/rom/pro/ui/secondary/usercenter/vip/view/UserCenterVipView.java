/*
 * Lists the VIP part of the user center in a vertical RecyclerView, choosing each row's factory by
 * the type code in its model, with an end-aligned title header view. loadData replaces or appends
 * rows by mode and keeps the latest mode, total and view type. Every constructor ends in
 * setupAdapter, which relies on recyclerView having been assigned by initView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter.VipRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.banner.VipBannerFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.inforow.VipInfoRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.title.VipTitleFactory;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class UserCenterVipView extends UserCenterBaseView<UserCenterVipVM> {
    private XVerticalRecyclerView recyclerView;
    protected LazyAdapter<UserCenterVipVM> adapter;
    protected int mode;
    protected int total;
    protected UserCenterViewDelegate.UcViewType viewType;
    /**
     * Set only by the Context and FocusGate constructor; in the AttributeSet constructors it stays
     * null when setupAdapter hands it to the factories.
     */
    private FocusGate focusGate;


    public UserCenterVipView(Context context, FocusGate focusGate) {
        // focusGate is assigned after super returns and before setupAdapter, so the row factories
        // receive it.
        super(context);
        this.focusGate = focusGate;
        setupAdapter();
    }


    private void placeholder() {

    }


    /**
     * Builds a full-width title text at size 80, aligned to the end edge, with padding scaled by
     * Axis: 80 top, 100 on the right, 40 bottom.
     */
    private View createTitleView() {
        XTextView vipCenterTv = new XTextView(getContext());

        vipCenterTv.setText("会员中心");
        vipCenterTv.setGonTextSize(80);
        vipCenterTv.setTextColor(ResourceUtil.resolveAttrColor(getContext(), R.attr.theme_user_center_title));
        vipCenterTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        vipCenterTv.setPadding(0, Axis.scaleY(80), Axis.scaleX(100), Axis.scaleY(40));
        vipCenterTv.setGravity(Gravity.END);
        return vipCenterTv;
    }


    /**
     * Wires four row factories, keyed by UserCenterItemType codes, into the inner adapter and
     * gives the RecyclerView a LazyLoadAdapter wrapper; recyclerView must already be non-null
     * here.
     */
    private void setupAdapter() {
        adapter = new LazyAdapter<>();
        // Each row's type comes from its model, with UNKNOWN's code passed in as the argument;
        // only the TITLE, VIP_INFO, ONE_BANNER and FiLM_LINE codes have a factory registered
        // below.
        adapter.setTypeMapper(itemVM -> itemVM.getModel().getType(UserCenterItemType.UNKNOWN.getCode()));
        adapter.registerFactory(UserCenterItemType.TITLE.getCode(), new VipTitleFactory(getContext(), adapter));
        adapter.registerFactory(UserCenterItemType.VIP_INFO.getCode(), new VipInfoRowFactory(getContext(), adapter,focusGate));
        adapter.registerFactory(UserCenterItemType.ONE_BANNER.getCode(), new VipBannerFactory(getContext(), adapter,focusGate));
        adapter.registerFactory(UserCenterItemType.FiLM_LINE.getCode(), new VipRowAdapter(getContext(), adapter,focusGate));

        LazyLoadAdapter loadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(loadAdapter);
        adapter.setHeaderView(createTitleView());
    }

    @Override
    protected void initView() {
        RelativeLayout.inflate(getContext(), R.layout.view_user_center_vip, this);
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.view_user_center_vip_rv);
        recyclerView.setItemAlignmentOffset(ResourceUtil.scaleY(70));


    }

    /**
     * Walks every row and its itemVMList, then forces a full rebind with notifyDataSetChanged;
     * each row's itemVMList must be non-null or the loop throws.
     */
    public void dumpItems(){

        List<UserCenterVipVM> items = adapter.getItems();
        for (UserCenterVipVM item : items) {
            String fromSize = "size->" + item.itemVMList.size();

            for (Object o : item.itemVMList) {
                String sub = "object->" + o.getClass().getSimpleName();

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void loadData(List<UserCenterVipVM> dataList, UserCenterViewDelegate.UcViewType viewType, int mode, int total) {
        super.loadData(dataList, viewType, mode, total);
        this.mode = mode;
        this.total = total;
        this.viewType = viewType;
        // An empty list changes nothing on screen, even in mode 1, so old rows stay. Example: with
        // 3 rows shown, 2 new rows in mode 1 leave 2, in mode 2 leave 5.
        if (!CollectionHelper.isEmpty(dataList)) {
            // Mode 1 replaces the current rows, any other mode appends to them.
            if (mode == 1) {
                adapter.setItems(dataList);
            } else {
                adapter.addItems(dataList);
            }
            adapter.notifyDataSetChanged();
        }
    }


    public UserCenterVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAdapter();
    }

    public UserCenterVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAdapter();
    }

}
