/*
 * Activity that shows a horizontal row of quick functions, a weather view and a vertical list of
 * up to five messages, all filled by ConvenientKeyPresenter. onCreate injects and binds the
 * presenter, builds both lists, then asks for weather, functions and messages; the presenter
 * answers through the View2 methods, which replace adapter contents. Clicking a function starts a
 * memory cleanup whose result stops that item's animation and shows a toast. Clicking a message
 * marks it read, saves it, opens its jump target, posts a MessageChangeEvent and closes. finish()
 * slides the panel back and fades the content before really finishing, then runs the callback
 * stored by runAction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.control.view.ext.edge.EdgeHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder.MajorFunctionViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder.MessageViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder.MessageViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.RealTimeWeatherView;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

@c_2(uri = "dbl://specialkey")
public class ConvenientKeyActivity extends BaseActivity implements ConvenientKeyContracts.View2 ,MessageViewHolder.OnMessageClickListener ,MajorFunctionViewHolderFactory.FunctionActionListener{

    /**
     * Single view type shared by both adapters; every item in either list maps to it, so each
     * adapter needs exactly one holder factory, registered under this value.
     */
    private static final int ITEM_TYPE = -214340;

    /**
     * Filled by field injection in onCreate and null until then, so nothing may touch it before
     * createComponent().inject(this).
     */
    @Inject
    ConvenientKeyPresenter presenter;
    RealTimeWeatherView weatherView;
    private LazyAdapter<ConvenientKeyMajorFunctionBeanVM> functionAdapter;
    private LazyAdapter<MessageVM> messageAdapter;

    private EventBus2<ReceiverManagerEvent> receiverEventSource;
    /**
     * Exit animator created by finish(); kept so that a second finish() call while it is running
     * is ignored.
     */
    private ValueAnimator animator;
    private XRelativeLayout animView;

    /**
     * Function item whose cleanup is pending; showCleanResult stops its animation and then clears
     * this reference.
     */
    private View lastClickedView;
    /**
     * Supplied through runAction and called only after the exit animation has finished the
     * activity; stays null if runAction was never called.
     */
    private Callback2 finishCallback;

    /**
     * Builds the screen: inserts a blurred background behind the layout, wires both recycler views
     * to lazy adapters, links focus between them and starts the enter animations. Must run after
     * setContentView because it looks views up by id.
     */
    private void initView() {
        View view;
        contentContainer.setClipChildren(false);

        // Inserted at index 0 so the background is drawn beneath every child already in
        // contentContainer.
        view = new XView(this);
        contentContainer.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundResource(R.drawable.bg_blur_image);

        EdgeHorizontalRecyclerView majorFunctionList = (EdgeHorizontalRecyclerView) findViewById(R.id.activity_convenient_horizontal_rv);
        XBlurVerticalRecyclerView messageList = (XBlurVerticalRecyclerView) findViewById(R.id.activity_convenient_vertical_rv);
        weatherView = (RealTimeWeatherView) findViewById(R.id.activity_convenient_real_time_weather_view);
        animView = (XRelativeLayout) findViewById(R.id.activity_convenient_anim_view);

        functionAdapter = new LazyAdapter<>();
        // The mapper ignores the item and always returns ITEM_TYPE, so every function item is
        // built by the factory registered on the next line.
        functionAdapter.setTypeMapper(vm -> ITEM_TYPE);
        functionAdapter.registerFactory(ITEM_TYPE, new MajorFunctionViewHolderFactory(this, functionAdapter, this));
        // The RecyclerView gets a LazyLoadAdapter wrapper, while showFunctions updates the wrapped
        // LazyAdapter that holds the data.
        majorFunctionList.setAdapter(LazyLoadAdapter.create(functionAdapter));
        functionAdapter.addAttachListener(majorFunctionList);

        messageAdapter = new LazyAdapter<>();
        messageAdapter.setTypeMapper(vm -> ITEM_TYPE);
        messageAdapter.registerFactory(ITEM_TYPE, new MessageViewHolderFactory(this, messageAdapter, this));
        messageAdapter.addAttachListener(messageList);

        // Unlike contentContainer above, the message list clips its children to its own bounds and
        // padding.
        messageList.setClipChildren(true);
        messageList.setClipToPadding(true);
        messageList.setAdapter(LazyLoadAdapter.create(messageAdapter));

        // Pressing up from the message list moves focus to the function row.
        messageList.setFocusUpView(majorFunctionList);
        majorFunctionList.setEdgeKeyHandler(new EdgeKeyHandler() {
            @Override
            public boolean interceptEdgeKey() {
                // && binds tighter than ||, so the edge key is intercepted whenever the message
                // adapter exists and holds no messages; otherwise the default handler decides.
                return messageAdapter != null && messageAdapter.getItems().isEmpty() || super.interceptEdgeKey();
            }
        });

        // Background fades from transparent to opaque over 200 ms.
        view.setAlpha(0);
        view.animate()
                .alpha(1)
                .setDuration(200)
                .start();

        // The panel slides down by 770 scaled through AutoLayout for the screen, with an
        // overshoot; finish() later animates translationY back to 0.
        animView.animate()
                .setStartDelay(50)
                .translationY(AutoLayout.getInstance().scaleY(770))
                .setDuration(320)
                .setInterpolator(new OvershootInterpolator())
                .start();

    }

    /**
     * Returns true as soon as one message's status equals MessageStatus.UNREAD.ordinal(); a null
     * or empty item list yields false. Statuses are compared as ordinals, so stored values must
     * follow the enum's declaration order.
     */
    private boolean hasUnreadMessages() {
        boolean hasUnread = false;
        List<MessageVM> data = messageAdapter.getItems();
        if (CollectionHelper.isEmpty(data)) {
            return false;
        }
        for (MessageVM messageVM : data) {
            if (messageVM.getModel().getStatus() == MessageStatus.UNREAD.ordinal()) {
                hasUnread = true;
                break;
            }
        }
        return hasUnread;
    }

    @Override
    public void onIndexSelected(int position) {

    }

    /**
     * 显示快捷功能
     *
     * @param data View数据
     */
    @Override
    public void showFunctions(@Nullable List<ConvenientKeyMajorFunctionBeanVM> data) {
        // Passes the list through as given, null included, and redraws the whole row.
        functionAdapter.setItems(data);
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCleanResult(String result) {
        // Only a clicked MajorFunctionItemView has an animation to stop; the reference is cleared
        // so a later result does not touch the same view. The toast still appears when no view is
        // pending.
        if (lastClickedView instanceof MajorFunctionItemView) {
            ((MajorFunctionItemView) lastClickedView).stopAnimation();
            lastClickedView = null;
        }
        // result already ends with the unit suffix added by the presenter, for example "57M".
        showToast("本次清理内存" + result);
    }

    @Override
    public void finish() {
        // A finish() during the exit animation returns early, so repeated calls neither restart it
        // nor finish twice.
        if (animator != null && animator.isRunning()) {
            return;
        }

        // Animates from the current offset back to 0, reversing the enter slide;
        // AnticipateInterpolator first pulls slightly the opposite way.
        animator = ObjectAnimator.ofFloat(animView, "translationY", animView.getTranslationY(), 0);
        animator.setDuration(400).setInterpolator(new AnticipateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the slide ends, the whole content fades out over 320 ms, and only then is
                // the real finish requested.
                contentContainer.animate()
                        .alpha(0).setDuration(320)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Calls Activity's own finish through the outer class's super,
                                // because calling finish() here would enter the animated override
                                // again.
                                ConvenientKeyActivity.super.finish();
                                // The callback runs after finishing has been requested, so it must
                                // not rely on the activity staying usable.
                                if (finishCallback != null) {
                                    finishCallback.call();
                                }
                            }
                        });
            }
        });

        animator.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resource ids turn off the window transition, leaving the custom animations in
        // initView as the only ones shown.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_convenient_key);
        // Injection must come before presenter.bind, since presenter is null until this call.
        createComponent().inject(this);
        presenter.bind(this);
        // initView creates the adapters that the show callbacks write into, so it runs before any
        // load is started.
        initView();
        presenter.loadWeather();
        presenter.loadFunctions();
        presenter.loadMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessages(MessageListHolder data) {
        // Replaces the whole message list with the holder's messages and redraws it.
        List<MessageVM> messageVMS = data.getMessages();
        messageAdapter.setItems(messageVMS);

        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWeather(WeatherEnEntity data) {
        weatherView.setWeather(data);
    }

    @Override
    public void onFunctionViewClick(View view, ConvenientKeyMajorFunctionBeanVM v) {
        // Any function item click starts a memory cleanup; the item view model is not consulted.
        presenter.cleanMemory();
        // Remembered so showCleanResult can stop this view's animation when the result arrives, at
        // least about five seconds later.
        lastClickedView = view;
    }

    @Override
    public void onMessageClick(MessageVM v) {
        Message message = v.getModel();
        // Marked read before saving, so the record passed to updateMessage carries the new status.
        message.setStatus(MessageStatus.READED.ordinal());
        presenter.updateMessage(message);
        // Opens the message's jump target before the activity closes.
        JumpRouter.jumpByConfig(this, v.getModel().getJumpConfig());
        // The unread flag is computed from the adapter's current items, after the status change
        // above.
        EventBus.getInstance().post(new MessageChangeEvent(1, v.getModel(), hasUnreadMessages()));
        // Starts the animated close rather than ending the activity at once.
        finish();
    }

    @Override
    public void runAction(Callback2 finishCallback) {
        // Only stores the callback; it runs at the end of finish().
        this.finishCallback = finishCallback;
    }
}
