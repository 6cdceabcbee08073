/*
 * One private notification entry, built on MessageContainerLayout so it inherits the height
 * animation, the self-removal and the focus restoring. initViews inflates the layout, fixes width
 * and padding, sets the pending height and wires the open and close buttons to the click and focus
 * handlers. The host fills it through the setters and setMessage. A MessageItemListener receives
 * open or close clicks together with the stored Message. setExpanded switches between a full
 * background image and the compact icon with title and description.
 */
package com.dalsaria.leradlauncher.rom.home.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

/**
 * 私人通知的每一个item
 */
public class MessageItemView extends MessageContainerLayout implements View.OnClickListener, View.OnFocusChangeListener {

    private CImageView backgroundImage;
    private CImageView image;
    private CTextView titleView;
    private CTextView descView;
    private CTextView openText;
    private ShadowLayout openLayout, closeLayout;
    private CTextView closeText;

    /**
     * Not shown on screen; it is only handed back to the listener in onClick, and stays null until
     * setMessage is called.
     */
    private Message message;

    public MessageItemView(Context context) {
        super(context);
        initViews();
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Runs after the superclass constructor has already run initView, so the height animator
     * exists before the pending height is set here.
     */
    protected void initViews() {
        inflate(getContext(), R.layout.home_view_home_message_item, this);
        // The width is a scaled 1280 and the height starts at 0. The entry only gains height
        // through the inherited transition, which attachToParent starts from the pending height
        // set below.
        setLayoutParams(new ViewGroup.LayoutParams(Axis.scaleX(1280), 0));
        setPadding(ResourceUtil.scaleX(50), ResourceUtil.scaleY(30), 0, ResourceUtil.scaleY(30));
        // Scaled 220 is the start height that attachToParent applies when the entry is mounted.
        setPendingHeight(ResourceUtil.scaleX(220));

        backgroundImage = findViewById(R.id.iv_home_message_bg_view);
        RoundedClipHelper.applyRoundedClip(backgroundImage);
        image = findViewById(R.id.iv_home_message_img);
        titleView = findViewById(R.id.tv_home_message_title);
        descView = findViewById(R.id.tv_home_message_desc);
        openLayout = findViewById(R.id.tv_home_message_open_sl);
        closeLayout = findViewById(R.id.tv_home_message_close_sl);
        closeText = findViewById(R.id.tv_home_message_close);
        openText = findViewById(R.id.tv_home_message_open_tv);

        // Both buttons send clicks and focus changes to this view; onClick and onFocusChange tell
        // them apart by identity.
        openLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        openLayout.setOnFocusChangeListener(this);
        closeLayout.setOnFocusChangeListener(this);
        openLayout.setShadowAlpha(0.8f);
        closeLayout.setShadowAlpha(0.8f);
        // The shadow stays selected all the time; the visible focus feedback comes from the zoom
        // and the text selection in onFocusChange.
        openLayout.setShadowSelected(true);
        closeLayout.setShadowSelected(true);
        openLayout.setShadowColor(ResourceUtil.getColor(getContext(), R.color.FF2FA0E3));
        closeLayout.setShadowColor(ResourceUtil.getColor(getContext(), R.color.FF2FA0E3));
        RoundedClipHelper.applyRoundedClip(openText);
        RoundedClipHelper.applyRoundedClip(closeText);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    public Message getMessage() {
        return message;
    }

    public void setDescription(String desc) {
        descView.setText(desc);
    }

    public void setImageResId(int resId) {
        ImageLoader.loadResource(resId, image);
    }

    public void loadBackground(String background) {
        ImageLoader.loadImage(background, backgroundImage);
    }

    public void loadImage(String imageUrl) {
        ImageLoader.loadImage(imageUrl, image);
    }

    public void setOpenText(String openText) {
        this.openText.setText(openText);
    }

    /**
     * This setListener takes a different type from the container's ContainerListener setListener.
     * It is an overload, so both listeners can be set side by side.
     */
    private MessageItemListener messageListener;

    public void setListener(MessageItemListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void setActive(boolean active) {
    }


    //分发打开/关闭按钮的点击
    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set. Otherwise the stored message is passed as
        // is, which may be null if setMessage was never called.
        if (messageListener == null) return;
        if (v == closeLayout) {
            messageListener.onCloseClick(message);
        } else if (v == openLayout) {
            messageListener.onOpenClick(message);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focused button is moved to the end of the child order so its zoom draws over its
        // sibling. Its text gets a selected state that matches focus, so selector-based styles can
        // follow.
        v.bringToFront();
        HighlightPresets.centerZoom5NoShadow.get().dispatchFocus(v, hasFocus);
        if (v == openLayout) {
            openText.setSelected(hasFocus);
        } else if (v == closeLayout) {
            closeText.setSelected(hasFocus);
        }
    }

    /**
     * When expanded, only the background image shows. When collapsed, the background is gone and
     * the icon, title and description show.
     */
    public void setExpanded(boolean expanded) {
        if (expanded) {
            ViewUtils.show(backgroundImage);
            ViewUtils.makeGone(image);
            ViewUtils.makeGone((View) titleView);
            ViewUtils.makeGone((View) descView);
        } else {
            ViewUtils.makeGone(backgroundImage);
            ViewUtils.show(image);
            ViewUtils.show(titleView);
            ViewUtils.show(descView);
        }
    }

    /**
     * Only stores the message for click callbacks; what is displayed is set separately through the
     * setters.
     */
    public void setMessage(Message msg) {
        message = msg;
    }

    public interface MessageItemListener {

        void onOpenClick(Message message);

        void onCloseClick(Message message);

    }

}
