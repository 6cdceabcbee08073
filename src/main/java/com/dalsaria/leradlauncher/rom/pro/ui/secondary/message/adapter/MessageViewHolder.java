/*
 * Shows one message row and turns its two focusable buttons into actions. On bind, the holder
 * reads the MessageVM at its source position from the shared adapter, applies the read, unread or
 * delete status, and picks one of three layouts by the message's inner type. Clicking the detail
 * button marks the model and the row as read and then calls the listener. Clicking close marks the
 * model deleted and passes the item and its source position to the listener. Focus on either
 * button selects its label and updates the button's shadow and scale.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * 消息item
 */
public class MessageViewHolder extends SeizeViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

    //根据pos获取vm
    private FocusRefreshAdapter<MessageVM> vmProvider;
    /**
     * Receives the detail and close actions. It stays null until setListener is called, and
     * onClick does nothing while it is null.
     */
    private ItemActionListener listener;

    private XImageView picView;
    private XImageView iconView;
    private XTextView titleView, contentView, detailView;
    private ShadowLayout detailLayout;
    private XView unreadView;

    private ShadowLayout closeLayout;
    private XTextView closeView;

    public MessageViewHolder(ViewGroup root, FocusRefreshAdapter<MessageVM> vmProvider) {
        super(LayoutInflater.from(root.getContext()).inflate(R.layout.item_message, root, false));
        this.vmProvider = vmProvider;
        this.picView = itemView.findViewById(R.id.item_message_pic_iv);
        this.iconView = itemView.findViewById(R.id.item_message_icon_iv);
        this.titleView = itemView.findViewById(R.id.item_message_title_tv);
        this.contentView = itemView.findViewById(R.id.item_message_content_tv);
        this.detailView = itemView.findViewById(R.id.item_message_info_detail_tv);
        this.detailLayout = itemView.findViewById(R.id.item_message_info_detail_sl);
        this.unreadView = itemView.findViewById(R.id.item_message_info_un_read_view);
        this.closeLayout = itemView.findViewById(R.id.item_message_info_close_sl);
        this.closeView = itemView.findViewById(R.id.item_message_info_close_tv);

        detailLayout.setShadowSelected(true);
        detailLayout.setShadowOffsetX(ResourceUtil.getAppColor(R.color._802FA0E3));
        closeLayout.setShadowSelected(true);
        closeLayout.setShadowOffsetX(ResourceUtil.getAppColor(R.color._802FA0E3));

        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(picView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(itemView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(detailView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(closeView);

        // Only the two ShadowLayout buttons get focus and click callbacks, so onFocusChange and
        // onClick always see one of these two ids.
        detailLayout.setOnFocusChangeListener(this);
        detailLayout.setOnClickListener(this);
        closeLayout.setOnFocusChangeListener(this);
        closeLayout.setOnClickListener(this);
    }

    /**
     * Maps the stored int back to a MessageStatus. Unread shows the dot, read hides it, deleted
     * hides the whole row, and any other value leaves visibility as it was.
     */
    private void applyStatus(int status) {
        MessageStatus messageStatus = MessageStatus.convert(status);
        switch (messageStatus) {
            case UNREAD:
                ViewUtils.show(unreadView);
                break;
            case READED:
                ViewUtils.makeGone(unreadView);
                break;
            case DELETE:
                ViewUtils.makeGone(itemView);
                break;
            default:
                break;
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (listener != null) {
            // The lambda receives the holder's SeizePosition, and the item is read by its source
            // position. A click on a row whose item can no longer be found returns without
            // changing anything.
            com.dalsaria.xfunc.util.ClickHelper.ifNotNull(getSeizePosition(), integerPosition -> {
                MessageVM item = vmProvider.getItem(integerPosition.getSourcePosition());
                if (item == null) {
                    return;
                }
                if (id == R.id.item_message_info_detail_sl) {
                    // The status is stored as the enum ordinal. The same ordinal goes to
                    // applyStatus, so the unread dot disappears at once without waiting for a
                    // rebind.
                    item.getModel().setStatus(MessageStatus.READED.ordinal());
                    applyStatus(MessageStatus.READED.ordinal());
                    listener.onMessageClick(item);
                } else if (id == R.id.item_message_info_close_sl) {
                    // Only the model is marked deleted here and the row view is left as it is. The
                    // source position passed on lets the listener find the item.
                    item.getModel().setStatus(MessageStatus.DELETE.ordinal());
                    listener.onMessageRemoved(item, integerPosition.getSourcePosition());
                }
            });
        }
    }

    @Override
    public void onFocusChange(View v, boolean hFocus) {
        if (v.getId() == R.id.item_message_info_close_sl) {
            closeView.setSelected(hFocus);
        } else if (v.getId() == R.id.item_message_info_detail_sl) {
            detailView.setSelected(hFocus);
        }
        if (v instanceof ShadowLayout) {
            ((ShadowLayout) v).updateShadowFocus(hFocus);
            // Focus gain and focus loss both run the SCALE_3 preset at 1.1 with the focus flag,
            // after the shadow's focus state has been updated.
            AnimPresets.SCALE_3
                    .get()
                    .setScale(1.1f)
                    .animate(v, hFocus);
        }
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        MessageVM item = vmProvider.getItem(seizePosition.getSourcePosition());
        // Returning on a null item leaves whatever the recycled holder showed before.
        if (item == null) {
            return;
        }

        Message messageEntity = item.getModel();

        applyStatus(messageEntity.getStatus());
        // Inner type 3 shows the icon, title and subtitle with the upgrade label. Type 1 shows
        // only the large picture with the details label. Type 0 shows the icon, title and subtitle
        // with the details label. Any other value sets no texts or visibility, so the views keep
        // the previous bind's contents.
        switch (messageEntity.getInnerType()) {
            case 3:
                ImageLoader.loadImage(messageEntity.getImg(), iconView);
                titleView.setText(messageEntity.getTitle());
                contentView.setText(messageEntity.getSubTitle());
                detailView.setText("立即升级");
                ViewUtils.makeGone(picView);
                ViewUtils.show(iconView);
                ViewUtils.show(titleView);
                ViewUtils.show(contentView);
                break;
            case 1:
                ImageLoader.loadImage(messageEntity.getImg(), picView);
                ViewUtils.show(picView);
                ViewUtils.makeGone(iconView);
                ViewUtils.makeGone((View) titleView);
                ViewUtils.makeGone((View) contentView);
                detailView.setText("详细信息");
                break;
            case 0:
                ImageLoader.loadImage(messageEntity.getImg(), iconView);
                titleView.setText(messageEntity.getTitle());
                contentView.setText(messageEntity.getSubTitle());
                ViewUtils.makeGone(picView);
                ViewUtils.show(iconView);
                ViewUtils.show(titleView);
                ViewUtils.show(contentView);
                detailView.setText("详细信息");
                break;

        }
    }

    /**
     * onMessageClick is called after the message is marked read. onMessageRemoved is called after
     * it is marked deleted and receives the adapter's source position.
     */
    public interface ItemActionListener {
        void onMessageClick(MessageVM messageVM);

        void onMessageRemoved(MessageVM messageVM, int position);
    }
}
