/*
 * Shows the message list on a focus-driven screen, with a read-all button in the list header and a
 * delete-all button in the footer. onCreate injects the presenter, binds this activity to it,
 * builds the list and asks for messages; the presenter answers through showMessages or showEmpty.
 * Bulk actions change the message models held by the adapter in place and pass them to the
 * presenter with operation id 3 (read all) or 4 (delete all). onOperationDone updates the list
 * once completion is reported, and each change is posted as a MessageChangeEvent on the shared
 * EventBus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter.MessageHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@c_2(uri = "db://messagelist")
public class MessageListActivity
        extends BaseActivity
        implements MessageContract.MessageView {

    /**
     * Filled by the members injector during onCreate, so it is null until
     * createComponent().inject(this) has run.
     */
    @Inject
    MessagePresenter presenter;

    private FocusRefreshAdapter<MessageVM> adapter;

    private XView emptyView;
    private View headView, footView;
    private ShadowLayout readAllLayout;
    private XTextView readAllText;
    private ShadowLayout deleteLayout;
    private XView deleteIcon, deleteBg;


    private void initView() {
        XVerticalRecyclerView lv = findViewById(R.id.activity_message_list_info_rv);
        lv.setVerticalSpacing(ResourceUtil.scaleY(30));
        emptyView = findViewById(R.id.activity_message_list_empty_view);
        //初始化列表
        adapter = new FocusRefreshAdapter<MessageVM>();

        adapter.setHeaderView(createHeadView());
        adapter.setFooterView(createFootView());

        // Every item maps to the same view type, and that key matches the only factory registered
        // on the next line, so MessageHolderFactory builds all rows. This activity is passed in as
        // the listener for row clicks and removals.
        adapter.setTypeMapper(vm -> -214340);

        adapter.registerFactory(-214340, new MessageHolderFactory(context(), adapter, this));
        adapter.addAttachListener(lv);
        // The recycler gets the lazy-loading wrapper, while the header, footer and factory stay
        // configured on the inner adapter.
        lv.setAdapter(LazyLoadAdapter.create(adapter));
    }

    private void deleteAll() {
        if (adapter == null) {
            return;
        }

        // Each model in the adapter is changed in place, so the adapter already holds the DELETE
        // status before the presenter finishes. Operation id 4 is the value onOperationDone
        // matches to clear the list.
        List<Message> messages = new ArrayList<>();
        for (MessageVM vm : adapter.getItems()) {
            vm.getModel().setStatus(MessageStatus.READED.ordinal());
            Message message = vm.getModel();
            message.setStatus(MessageStatus.DELETE.ordinal());
            messages.add(message);
        }

        presenter.operateMessages(messages, 4);
    }

    private View createFootView() {
        footView = LayoutInflater.from(context()).inflate(R.layout.item_message_foot_delete, null);
        deleteIcon = footView.findViewById(R.id.item_message_foot_delete_icon_view);
        deleteBg = footView.findViewById(R.id.item_message_foot_delete_bg_view);
        deleteLayout = footView.findViewById(R.id.item_message_foot_delete_shadow_layout);
        // Pointing right-focus at itself keeps D-pad right presses on the delete button.
        deleteLayout.setNextFocusRightId(R.id.item_message_foot_delete_shadow_layout);
        deleteLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        deleteLayout.setShadowAlpha(0.8f);
        deleteLayout.setShadowSelected(false);
        deleteLayout.setOnClickListener(this);
        deleteLayout.setOnFocusChangeListener(this);
        return footView;
    }


    private View createHeadView() {
        headView = LayoutInflater.from(context()).inflate(R.layout.item_message_head_view, null);
        readAllLayout = headView.findViewById(R.id.item_message_head_read_all_sl);
        readAllText = headView.findViewById(R.id.item_message_head_read_all_tv);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(readAllText);
        readAllLayout.setOnFocusChangeListener(this);
        readAllLayout.setOnClickListener(this);
        readAllLayout.setShadowAlpha(0.8f);
        readAllLayout.setShadowSelected(true);
        readAllLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        return headView;
    }


    /**
     * Returns true at the first non-null item whose model status equals the UNREAD ordinal. A null
     * item list, or one with no unread message, gives false. Callers run it after changing or
     * removing a message, so that message is no longer counted.
     */
    private boolean hasUnread() {
        if (adapter.getItems() != null) {
            for (MessageVM vm : adapter.getItems()) {
                if (vm != null) {
                    Message message = vm.getModel();
                    if (message.getStatus() == MessageStatus.UNREAD.ordinal()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void readAll() {
        if (adapter == null) {
            return;
        }

        // Marks every loaded model READED in place and sends the list with operation id 3. The
        // rows are redrawn only in onOperationDone, after the presenter reports completion.
        List<Message> messages = new ArrayList<>();
        for (MessageVM vm : adapter.getItems()) {
            Message message = vm.getModel();
            message.setStatus(MessageStatus.READED.ordinal());
            messages.add(message);
        }
        presenter.operateMessages(messages, 3);
    }

    @Override
    public void showMessages(List<MessageVM> messages) {
        // An earlier empty state may have hidden the footer and the read-all button, so both are
        // shown again before the new items are bound.
        ViewUtils.show(footView);
        ViewUtils.show(readAllLayout);
        adapter.setItems(messages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationDone(int operationId) {
        // Operation 4 drops the footer, empties the shared item list and switches to the empty
        // view. Operation 3 only redraws, because readAll already changed the models. Any other id
        // does nothing. Each posted event carries the same id it handled.
        if (operationId == 4) {
            adapter.setFooterView((View) null);
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            ViewUtils.makeGone(readAllLayout);
            ViewUtils.show(emptyView);
            EventBus.getInstance().post(new MessageChangeEvent(4));
            showToast("已清空所有消息");
        } else if (operationId == 3) {
            adapter.notifyDataSetChanged();
            EventBus.getInstance().post(new MessageChangeEvent(3));
        }
    }

    @Override
    public void showEmpty() {
        ViewUtils.makeGone(readAllLayout);
        ViewUtils.makeGone(footView);
        ViewUtils.show(emptyView);
        // Posts with no message and false for unread, matching an empty list.
        EventBus.getInstance().post(new MessageChangeEvent(4, null, false));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.item_message_foot_delete_shadow_layout) {
            deleteAll();

        } else if (id == R.id.item_message_head_read_all_sl) {
            readAll();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind, or presenter is still null. setContentView must precede
        // initView so its findViewById calls resolve. initView must precede loadMessages so the
        // adapter exists when showMessages is called back.
        createComponent().inject(this);
        presenter.bind(this);
        setContentView(R.layout.activity_message_list);
        initView();
        presenter.loadMessages();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        if (id == R.id.item_message_foot_delete_shadow_layout) {
            deleteIcon.setBackgroundResource(hasFocus ? R.drawable.icon_message_delete_foc : R.drawable.icon_message_delete_nor);
            deleteBg.setSelected(hasFocus);
        } else if (id == R.id.item_message_head_read_all_sl) {
            readAllText.setSelected(hasFocus);
        }

        // Whichever ShadowLayout changes focus, delete or read-all, also gets its shadow updated
        // and scales to 1.1 while focused, returning when focus leaves.
        if (view instanceof ShadowLayout) {
            ((ShadowLayout) view).updateShadowFocus(hasFocus);
            AnimPresets.FocusScaleAnimator.create().setScale(1.1f).animate(view, hasFocus);
        }

    }

    @Override
    public void onMessageClick(MessageVM vm) {
        Message model = vm.getModel();
        // The status is set on the shared model before hasUnread runs below, so the clicked
        // message no longer counts as unread in the posted event. markRead then saves that same
        // model.
        model.setStatus(MessageStatus.READED.ordinal());
        presenter.markRead(model);
        AppContextHolder.MessageStatistics.reportClick(this, String.valueOf(model.getId()));
        JumpRouter.jumpByConfig(this, model.getJumpConfig());
        EventBus.getInstance().post(new MessageChangeEvent(1, vm.getModel(), hasUnread()));
        // The report fields identify this screen and the message id. operate is 0 for a click and
        // 1 for a removal in onMessageRemoved.
        new ReportBuilder()
                .add("model", "home_msg")
                .add("funtype", "1")
                .add("function", String.valueOf(model.getId()))
                .add("operate", "0")
                .report();
    }

    @Override
    public void onMessageRemoved(MessageVM vm, int position) {
        Message model = vm.getModel();
        presenter.markRead(model);
        // The list is changed before notifyItemRemoved, so the adapter's count already matches the
        // removal it announces.
        adapter.getItems().remove(vm);
        adapter.notifyItemRemoved(position);

        // Removing the last row hides both bulk buttons and shows the empty view, as showEmpty
        // does, but without showEmpty's event.
        if (CollectionHelper.isEmpty(adapter.getItems())) {
            ViewUtils.makeGone(footView);
            ViewUtils.makeGone(readAllLayout);
            ViewUtils.show(emptyView);
        }

        // Posted after the removal, so hasUnread counts only the messages that remain.
        EventBus.getInstance().post(new MessageChangeEvent(2, vm.getModel(), hasUnread()));
        new ReportBuilder()
                .add("model", "home_msg")
                .add("funtype", "1")
                .add("function", String.valueOf(model.getId()))
                .add("operate", "1")
                .report();
    }
}
