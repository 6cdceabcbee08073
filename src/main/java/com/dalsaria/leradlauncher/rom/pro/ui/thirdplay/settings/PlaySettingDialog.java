/*
 * A settings dialog that holds a stack of BaseFragment pages in its child fragment manager and
 * shows them in two containers: a right-side panel and a full-screen container. initViews adds the
 * first RadioFragment to the right panel as a back-stack entry. pushFragment stacks pages in the
 * right panel and replaceFragment stacks them full-screen, and each hides the page it came from.
 * The back key runs slideIn, which pops one level or dismisses at the first page. A five-second
 * auto-dismiss timer restarts on show, on resume and on every key release, and stops on pause,
 * while a static instance reference lives from onCreate to onDismiss.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.AbstractBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.BaseFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.radio.RadioFragment;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PlaySettingDialog extends AbstractBaseView implements DialogInterface.OnKeyListener {

    /**
     * setAlpha takes 0 to 255, so 204 leaves the right panel's background about 80% opaque.
     */
    private static final int ALPHA = 204;
    /**
     * Set in onCreate and cleared in onDismiss, so getInstance returns null when no dialog is
     * alive.
     */
    private static PlaySettingDialog instance;
    private XFrameLayout wholeContainer;
    private XFrameLayout rightContainer;


    private FragmentManager fragmentManager;
    /**
     * Assigned by initViews, pushFragment, replaceFragment and slideIn.
     */
    private BaseFragment currentFragment;
    /**
     * Held so that cancelAutoDismiss can stop a pending timer.
     */
    private Disposable autoDismissDisposable;
    private DismissListener listener;



    /**
     * Cancelling first keeps only one countdown alive, so every call restarts the full 5000 ms.
     * The delay runs off the main thread and dismiss runs on the main thread.
     */
    private void startAutoDismiss() {
        cancelAutoDismiss();
        Observable.just("").delay(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.subscribeOnIo())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        // Capturing the disposable here is what lets a later cancel reach this
                        // timer.
                        autoDismissDisposable = disposable;
                    }

                    @Override
                    public void onNextCompat(String value) {
                        dismiss();
                    }
                });

    }

    /**
     * Does nothing when no timer has started or the timer has already ended.
     */
    private void cancelAutoDismiss() {
        if (autoDismissDisposable != null && !autoDismissDisposable.isDisposed()) {
            autoDismissDisposable.dispose();
        }

    }


    public static PlaySettingDialog getInstance(){
        return instance;
    }

    /**
     * Supplies the first page, which initViews adds to the right panel.
     */
    public BaseFragment createDelegate(){
        return new RadioFragment();
    }

    /**
     * A count of 1 means only the first page from initViews is left, so the dialog closes instead
     * of popping to an empty panel. For example, after one pushFragment the count is 2, so back
     * pops to the first page, and a second back then dismisses. It always returns true, so onKey
     * consumes the back key.
     */
    public boolean slideIn(){
        if(fragmentManager.getBackStackEntryCount() == 1){
            dismiss();
        }else{
            //退出时候显示右边
            if(wholeContainer.getVisibility()==View.VISIBLE){
                wholeContainer.setVisibility(View.GONE);
            }
            if(rightContainer.getVisibility() == View.GONE){
                rightContainer.setVisibility(View.VISIBLE);
            }

            int size = fragmentManager.getFragments().size();
            currentFragment = (BaseFragment) fragmentManager.getFragments().get(size-1);
            // The pop is asynchronous, and the hidden origin page is shown again once it runs.
            fragmentManager.popBackStack();
        }

        return true;
    }



    /**
     * Returns the dialog to its starting layout. popBackStackImmediate pops every entry above
     * the first page, synchronously.
     */
    public void clearBackStack(){
        //还原到初始状态
        if(wholeContainer.getVisibility()==View.VISIBLE){
            wholeContainer.setVisibility(View.GONE);
        }
        if(rightContainer.getVisibility() == View.GONE){
            rightContainer.setVisibility(View.VISIBLE);
        }
        // The guard is needed because getBackStackEntryAt(0) would fail on an empty stack.
        if(fragmentManager.getBackStackEntryCount() > 0){
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), 0);
        }
    }

    /**
     * A null argument on either side, or two pages of the same class (compared by Class hash
     * code), leaves the stack unchanged. Otherwise the target fills the whole container and the
     * right panel is hidden.
     */
    public void replaceFragment(BaseFragment originFragment, BaseFragment targetFragment) {
        if(originFragment == null){
            return;
        }
        if(targetFragment == null){
            return;
        }
        if(originFragment.getClass().hashCode()==targetFragment.getClass().hashCode()){
            //同一个支持。不消费
            return;
        }

        //整个全屏显示
        if(wholeContainer.getVisibility() == View.GONE){
            wholeContainer.setVisibility(View.VISIBLE);
        }
        if(rightContainer.getVisibility() ==View.VISIBLE){
            rightContainer.setVisibility(View.GONE);
        }

        currentFragment = targetFragment;

        // The origin is hidden rather than removed, and addToBackStack lets slideIn's pop undo the
        // add and the hide.
        fragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(wholeContainer.getId(), targetFragment)
                .hide(originFragment)
                .show(targetFragment)
                .commit();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared before the listener runs, so the listener already sees getInstance return null.
        instance = null;
        if(listener!=null){
            listener.onDismissed();
        }

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key with no repeat runs slideIn. A back-key press falls
        // through, returning false.
        if(KeyUtils.isBackKey(keyCode) && event.getRepeatCount()==0 && event.getAction() == KeyEvent.ACTION_UP){
            return slideIn();
        }
        // Any other key release restarts the countdown, so the dialog stays open while the user
        // moves through it. Returning false lets the key reach the focused view.
        if(event.getAction()==KeyEvent.ACTION_UP){
            startAutoDismiss();
        }
      return false;
    }

    @Override
    public void onPause() {
        // Stops the timer so a paused dialog is not dismissed, and onResume starts a fresh five
        // seconds.
        cancelAutoDismiss();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // onResume starts the timer again later, and because startAutoDismiss cancels the earlier
        // one, only one countdown runs.
        startAutoDismiss();
    }

    /**
     * Creates a dialog, shows it with its simple class name as the tag and returns it, so callers
     * can set a listener.
     */
    public static PlaySettingDialog showDialog(Context contex, FragmentManager fragmetManager){
        PlaySettingDialog playSettingDialog = new PlaySettingDialog();
        playSettingDialog.show(fragmetManager, PlaySettingDialog.class.getSimpleName());
        return playSettingDialog;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_base_settings, null);
    }

    /**
     * This must run after the view exists, since it uses getDialog and the child fragment manager.
     * The first page is added with addToBackStack, which makes the back-stack count 1 at rest;
     * slideIn relies on this to dismiss.
     */
    private void initViews(View view) {
        getDialog().setOnKeyListener(this);
        rightContainer = (XFrameLayout) view.findViewById(R.id.activity_main_right_container);
        rightContainer.getBackground().setAlpha(ALPHA); //设置透明度

        wholeContainer = (XFrameLayout) view.findViewById((R.id.activity_main_whole_container));
        currentFragment = createDelegate();

        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(rightContainer.getId(), currentFragment)
                .commit();

    }

    /**
     * Works like replaceFragment but stacks the target in the right panel, hiding the full-screen
     * container. The same null and same-class checks make it a no-op in those cases.
     */
    public void pushFragment(BaseFragment originFragment, BaseFragment targetFragment) {
        if(originFragment == null){
            return;
        }
        if(targetFragment == null){
            return;
        }
        if(originFragment.getClass().hashCode()==targetFragment.getClass().hashCode()){
            //同一个支持。不消费
            return;
        }

        currentFragment = targetFragment;

        //消失全屏的
        if(wholeContainer.getVisibility() == View.VISIBLE){
            wholeContainer.setVisibility(View.GONE);
        }
        if(rightContainer.getVisibility() ==View.GONE){
            rightContainer.setVisibility(View.VISIBLE);
        }
        fragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(rightContainer.getId(), targetFragment)
                .hide(originFragment)
                .show(targetFragment)
                .commit();
    }

    /**
     * Called from onDismiss after the static instance has been cleared.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
