/*
 * Full-screen keypad activity that sets, checks, changes or recovers a four-digit password; the
 * ActionType intent extra chooses the mode. onCreate injects and binds the presenter, reads the
 * stored password and the mode from the intent, registers for finish events and builds the view.
 * refreshView then lays out the screen for the current mode. Keypad callbacks fill inputBuffer in
 * the password modes or answerBuffer for the recovery question. A full buffer starts
 * validateInput, which shows an error, switches MODIFY to SET, asks the presenter to save, or
 * posts a PassWordFinishEvent and finishes. Presenter results come back through onPasswordSaved
 * and onSubjectLoaded.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.event.PassWordFinishEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordKeyboardLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordMaskLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordSubmitView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm.ChildInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm.SubjectEntityVM;
import com.ralrerix.launcher.home.R;

import java.io.Serializable;

import javax.inject.Inject;

public class ChildPassWordActivity extends BaseActivity implements DialogInterface.OnDismissListener, KeyboardListener
        , View.OnClickListener, PassWordContract.PassWordView {

    /**
     * Intent extra key for the stored password. CHECK and MODIFY compare input against it, and
     * FIND shows it once the question is answered.
     */
    public static final String PASSWORD_KEY = "passWord";

    public static final String ACTION_TYPE_KEY = "actionType";

    /**
     * Number of digits a password must have. At this length the keypad stops taking digits and
     * validation runs.
     */
    public static final int PASSWORD_LENGTH = 4;

    /**
     * Optional intent extra that is copied unchanged into every PassWordFinishEvent this activity
     * posts.
     */
    public static final String LAUNCHER_TAG_KEY = "launcherTag";

    public static final String TAG = ChildPassWordActivity.class.getSimpleName();

    @Inject
    ChildPassWordPresenter presenter;

    private XFrameLayout rootLayout;

    /**
     * Handler that finish uses to make its delayed second call.
     */
    private final Handler handler = new Handler();

    /**
     * Current mode. It is read from the intent in onCreate and switched from MODIFY_PASSWORD to
     * SET_PASSWORD once the old password matches.
     */
    private ActionType actionType;

    private String password;

    private XTextView titleText;

    /**
     * Digits typed in the password modes. refreshView replaces it with a new builder each time it
     * enters SET, CHECK or MODIFY.
     */
    private StringBuilder inputBuffer;
    /**
     * Answer characters typed in FIND mode. It is created once in onCreate and emptied each time a
     * new question loads.
     */
    private StringBuilder answerBuffer;

    private PasswordMaskLayout maskLayout;

    private XTextView errorText;
    private XTextView answerText;

    private PasswordSubmitView submitView;
    private XFrameLayout answerLayout;

    private EventBus2<PassWordFinishEvent> finishEvents;

    /**
     * Added after the typed answer to mark the next input position; for example, typed "12" is
     * shown as "12_".
     */
    private String placeholder = "_";

    //问题id
    private int subjectId;

    //问题答案
    private String answer;

    //是否由修改密码流程进入设置密码
    private boolean modifying;

    /**
     * Must run after setContentView, because it looks up views in the inflated layout. It ends
     * with refreshView so that the screen matches actionType before the first key press.
     */
    private void initView() {
        rootLayout = findViewById(R.id.child_password_root_fl);
        // the child's background is read, but the default background is always shown
        UserUtil.getCurrentUser().getChildInfo().getBg();
        rootLayout.setBackgroundResource(R.drawable.bg_children);

        titleText = findViewById(R.id.child_password_title_tv);
        errorText = findViewById(R.id.child_password_error_tv);
        maskLayout = findViewById(R.id.mask_password_ll);
        PasswordKeyboardLayout keyboard = findViewById(R.id.password_keyboard_rl);
        keyboard.setKeyListener(this);
        submitView = findViewById(R.id.password_keyboard_submit_tv);
        submitView.setOnClickListener(this);
        answerLayout = findViewById(R.id.question_answer_fl);
        answerText = findViewById(R.id.question_answer_tv);
        answerText.setText(placeholder);
        refreshView();
    }

    /**
     * Makes the error label visible, sets its text and shakes it. The input buffers are left
     * unchanged.
     */
    private void showError(String message) {
        ViewUtils.show(errorText);
        errorText.setText(message);
        AnimUtils.shake(errorText);
    }

    /**
     * Hides any earlier error, then passes the intent's password and the newly typed digits to the
     * presenter. The result arrives in onPasswordSaved.
     */
    private void submitNewPassword() {
        ViewUtils.makeInvisible(errorText);
        presenter.savePassword(password, inputBuffer.toString());
    }

    /**
     * Empties the digit buffer in place. The 1 ms delay clears the on-screen masks on a later
     * message-loop pass instead of during the current key handling.
     */
    private void clearInput() {
        inputBuffer = inputBuffer.delete(0, inputBuffer.length());
        maskLayout.postDelayed(() -> maskLayout.clearMasks(), 1);
    }

    /**
     * Each mode decides its own outcome. This runs when a buffer fills up, and also whenever the
     * keypad calls checkInput.
     */
    private void validateInput() {
        switch (actionType) {
            case FIND_PASSWORD:

                // TextUtils.equals compares contents, so the builder matches a String answer that
                // has the same characters. A wrong answer keeps the typed text on screen.
                if (!TextUtils.equals(answer, answerBuffer)) {
                    showError("回答错误");
                } else {
                    showFindSuccess();
                }

                break;
            case SET_PASSWORD:
                // Typing stops at PASSWORD_LENGTH, so this branch only rejects entries that are
                // shorter, for example when checkInput is called after three digits.
                if (inputBuffer.length() != PASSWORD_LENGTH) {
                    showError(String.format("请设置%d位数密码", PASSWORD_LENGTH));
                } else {
                    submitNewPassword();
                }
                break;
            case CHECK_PASSWORD:
                // On a mismatch the digits are cleared so all four can be typed again.
                if (!TextUtils.equals(inputBuffer.toString(), password)) {
                    showError("密码错误");
                    clearInput();
                } else {
                    PassWordFinishEvent passWordFinishEvent = new PassWordFinishEvent();
                    // 2: password checked
                    passWordFinishEvent.setType(2);
                    passWordFinishEvent.setLauncherTag(getIntent().getStringExtra(LAUNCHER_TAG_KEY));
                    EventBus.getInstance().post(passWordFinishEvent);
                    finish();
                }
                break;
            case MODIFY_PASSWORD:
                if (!TextUtils.equals(inputBuffer.toString(), password)) {
                    showError("密码错误");
                    clearInput();
                } else {
                    // After switching to SET_PASSWORD and setting modifying, refreshView starts a
                    // fresh buffer for the new password, and onPasswordSaved shows the
                    // modified-password toast instead of the first-set toast.
                    actionType = ActionType.SET_PASSWORD;
                    modifying = true;
                    refreshView();
                }
                break;
        }
    }

    /**
     * Replaces all of the root's content with the success layout, which shows the stored password.
     * Its button gets focus and is handled in onClick under password_find_submit_tv.
     */
    private void showFindSuccess() {
        rootLayout.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.dialog_child_find_password_success, rootLayout);
        XTextView pswText = findViewById(R.id.child_password_tv);
        pswText.setText(password);
        PasswordSubmitView pswSubmitView = findViewById(R.id.password_find_submit_tv);
        pswSubmitView.requestFocus();
        pswSubmitView.setAnimText("确定");
        pswSubmitView.setOnClickListener(this);
    }

    private void requestSubject() {
        presenter.loadSubject(subjectId);
    }

    /**
     * Clears the masks and hides the error, then shows or hides the answer row, the mask row and
     * the submit button for each mode. FIND also asks the presenter for a question; the password
     * modes start a new inputBuffer.
     */
    private void refreshView() {
        maskLayout.postDelayed(() -> maskLayout.clearMasks(), 1);
        ViewUtils.makeInvisible(errorText);
        switch (actionType) {
            case FIND_PASSWORD:

                answerText.setText(placeholder);
                answerLayout.setVisibility(View.VISIBLE);
                maskLayout.setVisibility(View.GONE);
                errorText.setVisibility(View.INVISIBLE);
                errorText.setText("回答错误");
                submitView.setVisibility(View.VISIBLE);
                submitView.setAnimText("试试下题");
                requestSubject();
                break;
            case SET_PASSWORD:
                inputBuffer = new StringBuilder();
                titleText.setText("设置你的密码");
                answerLayout.setVisibility(View.GONE);
                maskLayout.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.GONE);
                break;
            case CHECK_PASSWORD:
                inputBuffer = new StringBuilder();
                titleText.setText("输入密码");
                errorText.setVisibility(View.INVISIBLE);
                answerLayout.setVisibility(View.GONE);
                maskLayout.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.VISIBLE);
                submitView.setAnimText("忘记密码");
                break;
            case MODIFY_PASSWORD:
                inputBuffer = new StringBuilder();
                titleText.setText("输入旧密码");
                errorText.setText("密码错误");
                errorText.setVisibility(View.INVISIBLE);
                answerLayout.setVisibility(View.GONE);
                maskLayout.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.VISIBLE);
                submitView.setAnimText("忘记密码");
                break;
            default:
                break;
        }
    }

    /**
     * Events are observed on the UI scheduler, so FinishSubscriber calls finish on that scheduler.
     * The bus is kept in finishEvents so onDestroy can unregister it.
     */
    private void registerFinishEvents() {

        finishEvents = EventBus.getInstance().register(PassWordFinishEvent.class);

        finishEvents.subscribeEventsOn(RxSchedulers.workScheduler())
                .observeOn(RxSchedulers.uiScheduler())
                .subscribe(new FinishSubscriber(this, finishEvents));
    }

    /**
     * finishEvents stays null until registerFinishEvents runs, which is why it is checked.
     */
    private void unregisterFinishEvents() {
        if (finishEvents != null) {
            EventBus.getInstance().unregister(PassWordFinishEvent.class, finishEvents);
        }
    }

    @Override
    public void checkInput() {
        validateInput();
    }

    /**
     * Removes the last character from the buffer the current mode uses and ignores an empty
     * buffer. In FIND mode the label is redrawn with the placeholder, so "12" becomes "1_".
     * Otherwise the mask at the new length is turned off, so going from three digits to two clears
     * mask index 2.
     */
    @Override
    public void deleteLast() {
        if (actionType.equals(ActionType.FIND_PASSWORD)) {
            if (answerBuffer.length() == 0) {
                return;
            }
            answerBuffer.deleteCharAt(answerBuffer.length() - 1);

            answerText.setText(String.format("%s%s", answerBuffer, placeholder));

        } else {
            if (inputBuffer.length() == 0) return;
            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            maskLayout.setMask(false, inputBuffer.length());
        }

    }

    @Override
    public void showSubjectError(String message) {
        showToast(message);
    }

    @Override
    public void showToastMessage(String message) {
        showToast(message);
    }

    /**
     * Calls the parent finish immediately, then again 200 ms later through the handler.
     */
    @Override
    public void finish() {
        super.finish();
        handler.postDelayed(new Runnable() {
            public void run() {
                ChildPassWordActivity.super.finish();
            }
        }, 200);
    }

    /**
     * In FIND mode, keys are ignored until a question has loaded (answer is non-null) and again
     * once the answer's length is reached. Reaching that length shows the full answer without the
     * placeholder and validates it. In the password modes, the mask at index length-1 is filled,
     * so the third digit fills mask 2, and the fourth digit starts validation.
     */
    @Override
    public void onKeyClick(String keyString) {
        if (actionType.equals(ActionType.FIND_PASSWORD)) {
            if (answer == null || answerBuffer == null) return;
            if (answerBuffer.length() == answer.length()) return;
            answerBuffer.append(keyString);
            if (answerBuffer.length() == answer.length()) {
                answerText.setText(answerBuffer);
                checkInput();
                return;
            }
            answerText.setText(answerBuffer + placeholder);
        } else {
            if (inputBuffer.length() == PASSWORD_LENGTH) return;
            inputBuffer.append(keyString);
            maskLayout.setMask(true, inputBuffer.length() - 1);
            if (inputBuffer.length() == PASSWORD_LENGTH) {
                checkInput();
            }
        }

    }

    /**
     * In FIND mode the keypad submit button loads the next question. In the other modes it opens a
     * new FIND instance of this activity with the same password and launcher tag. The success
     * button posts the recovered password and finishes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.password_keyboard_submit_tv) {
            if (actionType == ActionType.FIND_PASSWORD) {
                //试试下题
                requestSubject();
                refreshView();
            } else {
                //忘记密码
                ChildPassWordActivity.start(this, password, getIntent().getStringExtra(LAUNCHER_TAG_KEY), ActionType.FIND_PASSWORD);

            }
        } else if (id == R.id.password_find_submit_tv) {
            //确定
            PassWordFinishEvent passWordFinishEvent = new PassWordFinishEvent();
            // 3: password found
            passWordFinishEvent.setType(3);
            passWordFinishEvent.setLauncherTag(getIntent().getStringExtra(LAUNCHER_TAG_KEY));
            passWordFinishEvent.setPassWord(password);
            EventBus.getInstance().post(passWordFinishEvent);
            finish();
        }
    }


    /**
     * The presenter must be injected and bound before initView, because refreshView in FIND mode
     * calls it right away. answerBuffer must exist before any key can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentWindow(true);
        //注入
        createComponent().inject(this);
        //绑定
        presenter.bind(this);
        password = getIntent().getStringExtra(PASSWORD_KEY);
        // The mode comes only from the intent and is used in a switch later, so it must be
        // present; start always puts it in.
        actionType = (ActionType) getIntent().getSerializableExtra(ACTION_TYPE_KEY);
        answerBuffer = new StringBuilder();
        setContentView(R.layout.dialog_child_password_input);
        registerFinishEvents();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterFinishEvents();
    }

    /**
     * Launch helper. The launcher tag extra is added only when it is non-empty, so otherwise
     * getStringExtra returns null for it.
     */
    public static void start(Context context, String password,String launcherTag, ActionType type) {
        Intent intent = new Intent(context, ChildPassWordActivity.class);
        intent.putExtra(PASSWORD_KEY, password);
        intent.putExtra(ACTION_TYPE_KEY, type);
        if (!TextUtils.isEmpty(launcherTag)) {
            intent.putExtra(LAUNCHER_TAG_KEY, launcherTag);
        }
        context.startActivity(intent);
    }
    public static void start(Context context, String password, ActionType type) {
        start(context,password,null,type);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    /**
     * The password in the event comes from the saved model the presenter returns, not from
     * inputBuffer. modifying only chooses the toast text and is reset here.
     */
    @Override
    public void onPasswordSaved(ChildInfoVM vm) {
        if (modifying) {
            showToast("修改密码成功");
        } else {
            showToast("设置密码成功");
        }
        modifying = false;

        PassWordFinishEvent passWordFinishEvent = new PassWordFinishEvent();
        // 1: password set
        passWordFinishEvent.setType(1);
        passWordFinishEvent.setLauncherTag(getIntent().getStringExtra(LAUNCHER_TAG_KEY));
        passWordFinishEvent.setPassWord(vm.getModel().getPassword());
        EventBus.getInstance().post(passWordFinishEvent);
        finish();

    }

    /**
     * Empties the answer buffer and stores the new question's answer and id, so later typing and
     * the next request use them. The question text replaces the title.
     */
    @Override
    public void onSubjectLoaded(SubjectEntityVM vm) {
        answerBuffer.delete(0, answerBuffer.length());
        answer = vm.getModel().getAnswer();
        subjectId = vm.getModel().getId();
        titleText.setText(vm.getModel().getSubject());

    }


    /**
     * The enum travels as an intent extra and is read back with getSerializableExtra.
     */
    public enum ActionType implements Serializable {
        SET_PASSWORD,
        MODIFY_PASSWORD,
        CHECK_PASSWORD,
        FIND_PASSWORD
    }
}
