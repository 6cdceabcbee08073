/*
 * Two-step screen for entering a child's birthday and sex. On create it injects and binds the
 * presenter, which loads the birthday options and any stored child info. The birthday page appears
 * when the options arrive, Next swaps in the sex page, and choosing a sex saves both values
 * through the presenter. Each page is built once and swapped in and out of one frame. Back on the
 * sex page returns to the birthday page instead of leaving the screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.TimePickerHelp;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker.ChildBirthdayView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker.ChildSexView;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class ChildConfigureInfoActivity extends BaseActivity implements
        ChildBirthdayView.NextListener,
        ChildSexView.SexSelectListener,
        ConfigureContract.ConfigureView {

    private static final String EXTRA_START_TYPE = "start_type";

    @Inject
    ChildConfigurePresenter presenter;

    private XFrameLayout contentFrame;

    private XTextView titleView;
    private XTextView subtitleView;

    private ChildBirthdayView birthdayPage;
    private ChildSexView sixPage;
    /**
     * Holds the stored sex delivered by showChildInfo and is null until that runs. It is applied
     * only when the sex page is first built.
     */
    private Integer sex;


    private void showContent(@NonNull View toShow) {
        // A page still attached to another parent is detached first, since addView rejects a view
        // that already has a parent.
        if (toShow.getParent() != null) {
            ((ViewGroup) toShow.getParent()).removeView(toShow);
        }
        if (contentFrame.getChildCount() > 0) {
            contentFrame.removeAllViews();
        }

        // Any page other than the birthday page gets the sex titles.
        if (toShow instanceof ChildBirthdayView) {
            titleView.setText(R.string.child_mode_birthday_tv);
            subtitleView.setText(R.string.child_mode_age_tv);

        } else {
            titleView.setText(R.string.child_mode_six_tv);
            subtitleView.setText(R.string.child_mode_six_anim_tv);
        }
        contentFrame.addView(toShow);
    }

    private void initData() {
        presenter.loadBirthdayOptions();
        presenter.loadChildInfo();
    }

    private void initView() {
        UserUtil.getCurrentUser().getChildInfo().getBg();
        contentContainer.setBackgroundResource(R.drawable.bg_children);
        contentFrame = findViewById(R.id.activity_configure_child_content_fl);
        titleView = findViewById(R.id.activity_configure_child_title_tv);
        subtitleView = findViewById(R.id.activity_configure_child_subtitle_tv);
        initData();
    }

    private View getCurrentContent() {
        if (contentFrame.getChildCount() > 0) {
            return contentFrame.getChildAt(0);
        }
        return null;
    }

    //region Next Listener
    @Override
    public void onNextClick() {
        // The sex page is created once and later Next clicks reuse it, so its preselected sex is
        // not refreshed afterwards.
        if (sixPage == null) {
            sixPage = new ChildSexView(this);
            sixPage.setListener(this);
            sixPage.selectSex(sex);
        }
        showContent(sixPage);
    }
    //endregion

    //region Choose Listener
    @Override
    public void onSexSelected(int sex) {
        // The birthday text is read from the birthday page when the sex is chosen, so it carries
        // whatever the user last picked there.
        String birthday = birthdayPage.getBirthdayText();
        presenter.saveChildInfo(birthday, sex);
    }
    //endregion

    //region View Listener
    @Override
    public void showBirthdayPicker(TimePickerHelp data) {
        // Only the first call builds and binds the page. A later call just shows the existing page
        // with its earlier data.
        if (birthdayPage == null) {
            birthdayPage = new ChildBirthdayView(this);
            birthdayPage.setListener(this);
            birthdayPage.bindData(data);

        }
        showContent(birthdayPage);
    }

    @Override
    public void showChildInfo(ChildInfo info) {
        sex = info.getSex();

    }

    @Override
    public void showSaveResult(boolean success) {
        showToast(success ? "设置成功" : "设置失败");
        // The screen closes after the toast whichever result it shows.
        finish();
    }
    //endregion

    //region Base Functions
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_configure);

        // Injection and bind must come before initView, because initView calls the presenter
        // through initData.
        createComponent().inject(this);
        presenter.bind(this);

        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back on the sex page consumes the key and restores the birthday page with its
            // initial focus. On any other page, Back is handled normally.
            if (getCurrentContent() instanceof ChildSexView) {
                showContent(birthdayPage);
                birthdayPage.requestInitialFocus();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    //endregion

}
