/*
 * Supplies the lifecycle spine for the play-settings fragments: onCreate builds a SimpleBaseView
 * as the presenter and calls initData, onCreateView inflates getLayoutId, and onViewCreated runs
 * initView. Resume, pause and view destruction are forwarded to the same presenter, which also
 * backs the bind and toast calls. Navigation goes either back through the fragment manager's back
 * stack or forward through the PlaySettingDialog singleton.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.pro.ui.base.SimpleBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.PlaySettingDialog;

/**
 * Base for the play-settings fragments. Viewer calls that touch the presenter are forwarded to
 * it, and the loading and dialog hooks are left empty so subclasses override only what they use.
 */
public abstract class BaseFragment extends Fragment implements Viewer {
    /**
     * Assigned only in onCreate, so bind, showToast and the lifecycle forwards rely on onCreate
     * having run first.
     */
    private ViewerDelegate presenter;
    /**
     * Stays null until a subclass calls setRootView; while it is null, showing the fragment again
     * moves no focus.
     */
    private View rootView;

    /**
     * Ties the built component to this fragment through a ContextHolder and to the launcher
     * component held by the application instance.
     */
    @NonNull
    protected ActivityComponent buildComponent() {
        return AppComponentImpl.newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }

    protected void goBack() {
        // Pops the top entry of the back stack of the fragment manager this fragment belongs to.
        getFragmentManager().popBackStack();
    }

    protected void switchFragment(BaseFragment from, BaseFragment to) {
        // A null on either side makes the call do nothing instead of pushing.
        if (from != null && to != null) {
            PlaySettingDialog.getInstance().pushFragment(from, to);
        }
    }

    protected void setRootView(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public Viewer bind(OnViewerDestroyListener callback) {
        return presenter.bind(callback);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener viewerEvent) {
        return presenter.bind(viewerEvent);
    }

    @Override
    @Nullable
    public Context context() {
        return getContext();
    }

    @Override
    public void showToast(int resId) {
        presenter.showToast(resId);
    }

    @Override
    public void showToast(String msg) {
        presenter.showToast(msg);
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialog(int viewRoot) {

    }

    @Override
    public void cancelLoadingDialog() {

    }

    @Override
    public void showLoadingImageAt(int title, int msg, int positiveMsg) {

    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void showLoadingWithTop(boolean showProgress, int flag) {

    }

    @Override
    public void showLoadingInLayout(boolean showProgress, int flag, int scence, final FrameLayout contentRoot) {

    }

    @Override
    public void showLoadingWithMargins(boolean showProgress, int flag, int scence) {

    }

    @Override
    public void showLoadingWithImage(boolean showProgress, int flag) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void hideLoadingInLayout() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made before initData so that data setup in a subclass can already use
        // it.
        presenter = new SimpleBaseView(getContext());
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Focus goes back to the root view only when the fragment becomes visible again and a root
        // view was set.
        if (!hidden && rootView != null) {
            rootView.requestFocus();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after the layout is inflated, so subclasses find their child views
        // in the given view.
        initView(view, savedInstanceState);
        onViewReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter its viewer is destroyed once the framework has torn down the view.
        presenter.onViewerDestroy();
        releaseViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause reach the presenter after the framework's own handling.
        presenter.onViewerResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewerPause();
    }

    protected void onMessage(Integer message, String msg) {
    }

    public abstract void initData();

    protected void initView(@NonNull View v, @Nullable Bundle savedInstanceState) {
    }

    private void onViewReady() {
    }


    private void releaseViews() {
    }

    public abstract int getLayoutId();

}
