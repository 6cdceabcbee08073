/*
 * Quit screen for the child mode, drawn on a transparent background with a playing animation. On
 * creation it has its presenter injected, subscribes to password events and asks the presenter for
 * quit data, whose title fills the heading. Tapping the confirm text opens ChildPassWordActivity
 * to check the current child password. When a checked result arrives, PasswordEventObserver sets
 * quitByPassword and finishes the activity, and onDestroy uses that flag to decide whether to post
 * a ClassHolder event. The Back key is ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.classref.ClassHolder;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.event.PassWordFinishEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.vm.ChildModeQuitDataVM;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class ChildFinishQuitActivity extends BaseActivity implements ChildModeQuitContract.View2, View.OnClickListener {

    @Inject
    ChildModeQuitPresenter presenter;
    private XTextView titleView;

    private LottieAnimationView animationView;

    private EventBus2<PassWordFinishEvent> passwordEvents;

    /**
     * Package-private so PasswordEventObserver can set it. It stays false unless a checked
     * password event arrives before the activity is destroyed.
     */
    boolean quitByPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground(true);
        // Injection must come before bind, because presenter is null until inject fills it.
        createComponent().inject(this);
        presenter.bind(this);
        setContentView(R.layout.dialog_child_mode_quit);
        XTextView confirmTV = (XTextView) findViewById(R.id.dialog_child_mode_quit_tv);
        animationView = (LottieAnimationView) findViewById(R.id.dialog_child_finish_anim);
        titleView = (XTextView) findViewById(R.id.dialog_child_quit_title_tv);
        confirmTV.setOnClickListener(this);
        contentContainer.getChildAt(0).setBackgroundResource(R.drawable.bg_children);

        subscribePasswordEvent();
        requestQuitData();
    }

    private void subscribePasswordEvent() {
        passwordEvents = EventBus.get().register(PassWordFinishEvent.class);
        // Subscription work runs on a background scheduler while events are delivered on the main
        // thread, where the observer calls finish().
        passwordEvents.subscribeOnScheduler(RxSchedulers.background()).observeOn(RxSchedulers.mainThread())
                .subscribe(new PasswordEventObserver(this, passwordEvents));
    }

    private void requestQuitData() {
        presenter.requestQuitData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.closeAllTask();
        unsubscribePasswordEvent();
        // Posts a ClassHolder naming this class after 100 ms, but only when the launcher mode
        // reads 2 and the screen was not closed by a password check. titleView serves only as a
        // handler to post the delayed task on.
        if (UserUtil.getLauncherMode() == 2 && !quitByPassword) {
            titleView.postDelayed(() -> EventBus.get()
                    .post(new ClassHolder(ChildFinishQuitActivity.class)), 100);
        }
    }

    private void unsubscribePasswordEvent() {
        if (passwordEvents != null) {
            EventBus.get().unregister(PassWordFinishEvent.class, passwordEvents);
        }
    }

    @Override
    public void onClick(View view) {
        // An exception thrown while reading the current user's child password is caught and shown
        // as a short toast, so the tap does not crash the screen.
        try {
            ChildPassWordActivity.start(this,
                    UserUtil.getCurrentUser().getChildInfo().getPassword(),
                    ChildFinishQuitActivity.class.getSimpleName(),
                    ChildPassWordActivity.ActionType.CHECK_PASSWORD);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "查询出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back is consumed without calling super, so the system back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        animationView.pauseAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        animationView.resumeAnimation();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChildFinishQuitActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void showQuitData(ChildModeQuitDataVM vm) {
        ChildModeQuitData data = vm.getModel();
        // A null title becomes an empty string, which clears the heading.
        titleView.setText(data.getTitle() == null ? "" : data.getTitle());
    }
}
