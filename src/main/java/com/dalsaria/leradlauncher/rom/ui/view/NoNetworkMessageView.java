package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.home.message.MessageContainerLayout;
import com.dalsaria.leradlauncher.rom.home.message.MessageItemView;
import com.ralrerix.launcher.home.R;

/**
 * Fixed message item for a missing network; both buttons dismiss it, notify the listener and send
 * a report.
 */
public class NoNetworkMessageView extends MessageItemView implements View.OnClickListener, View.OnFocusChangeListener, MessageItemView.MessageItemListener,MessageContainerLayout.ContainerListener {

    private NoNetworkListener listener;

    public NoNetworkMessageView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();

        setTitle("暂无网络连接");
        setDescription("您的设备未连接到网络，无法访问互联网");
        setOpenText("连接网络");
        setImageResId(R.drawable.home_icon_message_no_net_work);
        setExpanded(false);

        // The casts choose between the setListener overloads, since this class implements both
        // listener types.
        setListener((MessageContainerLayout.ContainerListener)this);
        setListener((MessageItemView.MessageItemListener)this);
    }

    @Override
    public void onHeightUpdated(int height) {
        Log.d(CRelativeLayout.TAG, "onHeadHeightChanged: " + height);
    }

    /**
     * Collapses the item when its container is destroyed.
     */
    @Override
    public void onContainerDestroyed() {
        //关闭布局
        setExpanded(false);
    }

    @Override
    public void onContainerRemoved() {

    }

    @Override
    public void onOpenClick(Message message) {
        // Dismissed before the listener runs, then reported with operate "0"; onCloseClick sends
        // the same report with operate "1".
        dismiss(this);
        if (listener != null) {
            listener.onOpen();
        }
        new ReportBuilder()
                .add("model", "home_msg")
                .add("funtype", "0")
                .add("operate", "0")
                .report();
    }

    /**
     * Optional; with no listener the buttons still dismiss the item and report.
     */
    public void setNoNetworkListener(NoNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAutoAnimationEnd() {
        super.onAutoAnimationEnd();
    }

    @Override
    public void onCloseClick(Message message) {
        dismiss(this);
        if (listener != null) {
            listener.onClose();
        }
        new ReportBuilder()
                .add("model", "home_msg")
                .add("funtype", "0")
                .add("operate", "1")
                .report();
    }

    public interface NoNetworkListener {

        void onOpen();

        void onClose();
    }
}
