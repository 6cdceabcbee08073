/*
 * An on-screen search box driven by a custom keyboard, suggestion clicks, and clear and delete
 * buttons. Every edit to searchEditText goes through searchDebounced, which waits 300 ms and then
 * reports the text to KeySearchListener as either a changed keyword or an empty one. Only one
 * report is pending at any time, because each new edit cancels the previous one. Attaching to the
 * window sends a first report. Detaching drops the listener and cancels any pending report, so
 * setListener must be called again after re-attaching.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XEditText;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseInjectView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.SearchKeyBoardView;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class KeySearchViewer extends BaseInjectView implements
        SearchKeyBoardView.KeyboardListener,
        View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, KeySearchContracts.KeySearchCallback {

    private XEditText searchEditText;
    private XTextView pinyinText;
    private XTextView messageText;
    private ShadowLayout clearLayout;
    private ShadowLayout deleteLayout;
    private View clearIconView;
    private View deleteIconView;
    private SearchKeyBoardView keyBoard;

    /**
     * The single pending debounced report. It is replaced on every edit and disposed on detach.
     */
    private Disposable disposable;
    /**
     * May be null. Every use checks for null, and it is cleared in onDetachedFromWindow.
     */
    private KeySearchListener listener;

    public KeySearchViewer(Context context) {
        super(context);
        initData();
    }

    public KeySearchViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public KeySearchViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();

    }

    public void setListener(KeySearchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyEvent(View v, KeyEvent event) {
        // Without a listener this returns false, so the event is left unconsumed.
        return null != listener && listener.onKeyEvent(v, event);
    }

    private void initData() {
        inflate(getContext(), R.layout.viewer_search_key, this);
        // Children are not clipped, so the 1.2× focus scale on the clear and delete buttons can
        // draw past this view's bounds.
        setClipChildren(false);
        searchEditText = findViewById(R.id.view_search_key_board_search_et);
        messageText = findViewById(R.id.view_search_key_board_message_tv);
        clearLayout = findViewById(R.id.view_search_key_board_search_keyboard_clear_rl);
        deleteLayout = findViewById(R.id.view_search_key_board_search_keyboard_delete_rl);
        clearIconView = findViewById(R.id.view_search_key_board_search_keyboard_clear_v);
        deleteIconView = findViewById(R.id.view_search_key_board_search_keyboard_delete_v);
        pinyinText = findViewById(R.id.view_search_key_board_py_tv);

        clearLayout.setShadowSelected(true);
        deleteLayout.setShadowSelected(true);

        ViewUtils.clearView(clearIconView);
        ViewUtils.clearView(deleteIconView);
        ViewUtils.clearView(searchEditText);
        clearLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        deleteLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        keyBoard = findViewById(R.id.view_search_key_board_search_keyboard_view);
        // The keyboard reports its key events and suggestion clicks back here through onKeyEvent
        // and onSuggestionClick.
        keyBoard.setKeyboardListener(this);

        clearLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        clearLayout.setOnKeyListener(this);
        deleteLayout.setOnKeyListener(this);

        clearLayout.setOnFocusChangeListener(this);
        deleteLayout.setOnFocusChangeListener(this);

        clearLayout.setShadowAlpha(0.5f);
        deleteLayout.setShadowAlpha(0.5f);
    }

    /**
     * Does the same as the delete button but passes the edit text as the source view. It does
     * nothing when the text is empty.
     */
    public void deleteLastChar(){
        String inputWord = searchEditText.getText().toString();
        if (inputWord.length() > 0) {
            searchEditText.setText(inputWord.substring(0, inputWord.length() - 1));
            searchDebounced(searchEditText);
        }
    }

    public String getKeyword() {
        return searchEditText.getText().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sends a report for whatever text is present on attach, with a null source view. It
        // reaches whatever listener is set when the 300 ms timer fires.
        searchDebounced(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is cleared before the timer is disposed. A tick that still arrives will see
        // null and return without reporting.
        listener = null;
        if (this.disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_search_key_board_search_keyboard_clear_rl:
                // Clearing an already empty box triggers no search.
                if (this.searchEditText.getText().toString().length() > 0) {
                    searchEditText.setText(null);
                    searchDebounced(v);
                }
                break;
            case R.id.view_search_key_board_search_keyboard_delete_rl: {
                String inputWord = searchEditText.getText().toString();
                if (inputWord.length() > 0) {
                    searchEditText.setText(inputWord.substring(0, inputWord.length() - 1));
                    searchDebounced(v);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v == deleteLayout) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Only D-pad right on the delete button is forwarded, and only its
                    // ACTION_DOWN, so the matching up event is not passed on. All other keys
                    // return false and keep default focus handling.
                    return event.getAction() == KeyEvent.ACTION_DOWN && onKeyEvent(v, event);
            }
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ((ShadowLayout) v).updateShadowFocus(hasFocus);
        AnimPresets.SCALE_1.get().setScale(1.2f).animate(v, hasFocus);
        if (v == clearLayout) {
            clearIconView.setSelected(hasFocus);
        }
        if (v == deleteLayout) {
            deleteIconView.setSelected(hasFocus);
        }
    }

    @Override
    public void onSuggestionClick(View v, String word, int fromIndex) {
        String inputWord = searchEditText.getText().toString();
        // fromIndex is the number of trailing characters the suggestion replaces. With text "abc",
        // fromIndex 2 and word "xy", the text becomes "a" and then "axy". If fromIndex is longer
        // than the text, nothing is trimmed and the word is simply appended. The cursor is then
        // moved to the end.
        if (inputWord.length() >= fromIndex) {
            inputWord = inputWord.substring(0, inputWord.length() - fromIndex);
            searchEditText.setText(inputWord);
        }
        searchEditText.append(word);
        searchEditText.setSelection(searchEditText.getText().toString().length());
        searchDebounced(v);
    }

    private void searchDebounced(@Nullable final View view) {
        // The keyword is captured now, not when the timer fires. Each edit restarts the timer, so
        // the report carries the latest text.
        final String keyword = searchEditText.getText().toString();
        // Cancelling the previous timer means a burst of edits yields one report. For example,
        // three keys typed 100 ms apart give a single report 300 ms after the third.
        if (this.disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // interval with take(1) emits once, 300 ms after subscribing, and then completes.
        Observable.interval(300, TimeUnit.MILLISECONDS)
                .take(1)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // The handle is stored at subscription, so the next searchDebounced call
                        // or a detach can cancel this report before it fires.
                        disposable = d;
                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                        if (listener == null) {
                            return;
                        }
                        // An empty keyword calls onKeywordEmpty instead of onKeywordChanged, so
                        // onKeywordChanged only ever receives non-empty text.
                        if (!TextFormatUtil.isEmpty(keyword)) {
                            listener.onKeywordChanged(view, keyword);
                        } else {
                            listener.onKeywordEmpty();
                        }
                    }
                });
    }

    /**
     * Receives the debounced results. keyboardView is the view that caused the edit, or null for
     * the report sent on attach. onKeyEvent decides whether a forwarded key is consumed.
     */
    public interface KeySearchListener {

        void onKeywordChanged(@Nullable View keyboardView, @NonNull String input);

        void onKeywordEmpty();

        boolean onKeyEvent(View v, KeyEvent event);
    }

    /**
     * Sets the message line and the pinyin line shown with the keyboard.
     */
    public void setHintTexts(@NonNull String hintText, @NonNull String pyText) {
        messageText.setText(hintText);
        pinyinText.setText(pyText);
    }

    /**
     * Exposes the keyboard's suggestion row so that other views can reach it, for example for
     * focus.
     */
    public View getSuggestionRow(){
        return keyBoard.getSuggestionRowView();
    }

}
