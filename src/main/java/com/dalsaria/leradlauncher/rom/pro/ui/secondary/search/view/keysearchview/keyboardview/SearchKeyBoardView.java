/*
 * Builds a vertical on-screen keyboard of letter and digit keys in rows of six, and shows an extra
 * row of suggested words under whichever key row was last clicked. Key rows and the suggestion row
 * call back into this view, which forwards typed text and edge key presses to one
 * KeyboardListener. updateIntelligentWords must succeed at least once before clicks can show
 * suggestions, because that call creates the suggestion row. A LayoutTransition animates rows
 * being added or removed, and key events are swallowed while it runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.IntelligentWord;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.widget.KeyRow;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.widget.KeyWordsSource;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.widget.SuggestionRow;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.vm.KeyWordsVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyBoardView extends XLinearLayout implements KeyRow.KeyRowListener, SuggestionRow.SuggestionRowListener,
        LayoutTransition.TransitionListener {
    private static final String TAG = SearchKeyBoardView.class.getSimpleName();
    /**
     * Key rows in display order, one per group of six keys; a suggestion row inserted between them
     * shifts the child index of the rows below it.
     */
    private ArrayList<KeyRow> keyRows;
    /**
     * All keys from KeyWordsSource; init gives each entry its row and column, and
     * updateIntelligentWords may later attach an IntelligentWord to it.
     */
    private List<KeyWordsVM> keyWords;
    /**
     * Receives typed text and right-edge key presses; while it is null, clicks and forwarded keys
     * are dropped.
     */
    private KeyboardListener keyboardListener;
    /**
     * Stays null until the first successful updateIntelligentWords; while null, clicks show no
     * suggestions and key handling skips removing it.
     */
    private SuggestionRow suggestionRow;
    private Drawable bgDrawable;
    /**
     * Used both for grouping keys and as the tile count in each KeyRow and SuggestionRow, so the
     * 36 default keys give six full rows.
     */
    private static final int KEYS_PER_ROW = 6;
    /**
     * getSuggestionRowView reads key row MIN_ROWS_FOR_SUGGESTION - 1, so at least that many rows
     * must exist.
     */
    private static final int MIN_ROWS_FOR_SUGGESTION = 3;
    private Disposable searchDisposable;
    /**
     * Kept as a field so the key handlers can check whether an add or remove animation is in
     * progress.
     */
    private LayoutTransition layoutTransition;
    /**
     * Subscription of the latest updateIntelligentWords call, disposed when the view leaves the
     * window.
     */
    private Disposable fillDisposable;

    public SearchKeyBoardView(Context context) {
        super(context);
        init();
    }

    public SearchKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    /**
     * 添加动画
     */
    private Animator createTranslateAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(null,
                "translationY",
                0,
                -400));
        return animatorSet;
    }


    /**
     * Builds the key grid: keys are grouped six to a row, each KeyRow is created and bound to its
     * group, and each row's container is added as a child in order. The key listener set here
     * always returns false, so this view consumes no keys itself. Turning off child clipping lets
     * tiles draw outside their row's bounds.
     */
    private void init() {
        setOnKeyListener((v, keyCode, event) -> {
            return false;
        });
        setClipChildren(false);
        setOrientation(LinearLayout.VERTICAL);
        layoutTransition = new LayoutTransition();
        layoutTransition.addTransitionListener(this);
        // Removals start with no delay and all phases run for 30 ms, keeping the window in which
        // key events are swallowed short.
        layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        layoutTransition.setDuration(30);
        setLayoutTransition(layoutTransition);

        keyRows = new ArrayList<>();
        keyWords = new KeyWordsSource().getKeyWords();
        int row = -1;
        List<List<KeyWordsVM>> keyWordsList = new ArrayList<>();
        List<KeyWordsVM> keyWordsOfRow = null;
        for (int i = 0; i < keyWords.size(); i++) {
            KeyWordsVM keyWord = keyWords.get(i);
            // A new group starts at every multiple of six; for example i = 7, the key H, lands in
            // row 1 as column 1, because group 1 already holds G at column 0.
            if (i % KEYS_PER_ROW == 0) {
                keyWordsOfRow = new ArrayList<>();
                keyWordsList.add(keyWordsOfRow);
                row++;
            }
            if (keyWordsOfRow != null) {
                keyWord.setRow(row);
                keyWord.setColumn(keyWordsOfRow.size());
                keyWordsOfRow.add(keyWord);
            }
        }

        if (keyRows == null) {
            return;
        }

        for (int i = 0; i < keyWordsList.size(); i++) {
            // A row is created only when none exists for index i, and its container is added only
            // when it has no parent, so no view is added twice.
            if (keyRows.size() <= i) {
                KeyRow keyRow = new KeyRow(getContext(), KEYS_PER_ROW, this);
                keyRow.bindKeyWords(keyWordsList.get(i));
                keyRows.add(keyRow);
            }

            KeyRow keyRow = keyRows.get(i);
            if (keyRow.container.getParent() == null) {
                addView(keyRow.container);
            }
        }

    }

    /**
     * 更新key词
     */
    public void updateIntelligentWords(List<IntelligentWord> intelligentWords) {
        // A null list is ignored and leaves earlier matches in place; a key that matches no word
        // also keeps its previous IntelligentWord.
        if (intelligentWords == null) {
            return;
        }
        // Matching runs on the io scheduler and only the result moves to the main thread, where
        // views may be created.
        Observable.just(intelligentWords)
                .subscribeOn(RxSchedulers.io())
                .map(tempIntelligentWords -> {
                    // Returning false here means the suggestion row is not built.
                    if (keyWords == null) {
                        return false;
                    }
                    // Each key stores the first IntelligentWord whose key equals the key text
                    // ignoring case; for example an entry with key "a" attaches to the key A.
                    CollectionHelper.forEach(keyWords, keyWordsVM -> {
                        IntelligentWord intelligentWord = CollectionFinder.findFirst(
                                keyWordsVM.getModel(),
                                tempIntelligentWords,
                                (s, word) -> s != null && s.equalsIgnoreCase(word.getKey()));
                        if (intelligentWord != null) {
                            keyWordsVM.setIntelligentWord(intelligentWord);
                        }
                    });
                    return true;
                })
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest subscription is kept for disposal in
                        // onDetachedFromWindow.
                        fillDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean && suggestionRow == null) {
                            // Built on the main thread because it creates views. The first
                            // successful fill builds the row and later fills keep it, so a row
                            // already shown stays reachable for removal.
                            suggestionRow = new SuggestionRow(getContext(), KEYS_PER_ROW, bgDrawable, SearchKeyBoardView.this);
                        }
                    }
                });
    }


    public View getSuggestionRowView() {
        // Returns the key tile in row 2 whose text is the KeyRow focus tag, or null when fewer
        // than three rows exist or no tile in that row carries it. With the default keys row 2
        // holds M to R, so the tile returned is the O key.
        if (keyRows.size() >= MIN_ROWS_FOR_SUGGESTION) {
            return keyRows.get(MIN_ROWS_FOR_SUGGESTION - 1).getFocusedView();
        }
        return null;
    }

    /**
     * 键盘按键(单字)
     */
    @Override
    public boolean onKeyEvent(View v, KeyEvent keyEvent, boolean last) {

        // While a row is being added or removed, key events are consumed so focus cannot land on
        // views that are still moving.
        if (layoutTransition.isChangingLayout() || layoutTransition.isRunning()) {
            return true;
        }

        int keyCode = keyEvent.getKeyCode();
        // Moving right, up or left from a key takes the suggestion row out, so only moving down
        // can reach it; removing a row that has no parent changes nothing.
        if (suggestionRow != null && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
            suggestionRow.detachView(suggestionRow.container);
        }

        // Only a right press on the last tile of a row goes to the listener; when it is not
        // consumed, false leaves the key to normal focus handling.
        if (last && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && keyboardListener != null && keyboardListener.onKeyEvent(v, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing keeps a pending fill from running its main-thread callback after the view has
        // left the window.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        if (fillDisposable != null && !fillDisposable.isDisposed()) {
            fillDisposable.dispose();
            fillDisposable = null;
        }
    }

    /**
     * 键盘点击(单字)
     */
    @Override
    public void onKeyWordClick(@NonNull View view, @NonNull KeyWordsVM keyWordsVM) {
        // With no listener the click is dropped entirely, including showing suggestions.
        if (keyboardListener == null) {
            return;
        }
        final String text = keyWordsVM.getModel();
        // A plain key click always reports a keyword length of 0, while a suggestion click reports
        // the length of the key text it was opened from.
        keyboardListener.onSuggestionClick(view, text, 0);
        IntelligentWord intelligentWord = keyWordsVM.getIntelligentWord();
        // A key with no matched IntelligentWord, or one with an empty value list, shows no
        // suggestions and leaves any current suggestion row where it is.
        if (intelligentWord == null || CollectionHelper.isEmpty(intelligentWord.getValue())) {
            return;
        }
        // No suggestions appear until updateIntelligentWords has built the row. A row shown under
        // another key row is taken out first, so index row + 1 places it right under the clicked
        // key's row, and the clicked column becomes focusIndex.
        if (suggestionRow != null) {
            suggestionRow.bindWords(intelligentWord.getValue(), text, keyWordsVM.getColumn());
            if (indexOfChild(suggestionRow.container) != keyWordsVM.getRow() + 1) {
                suggestionRow.detachView(suggestionRow.container);
                addView(suggestionRow.container, keyWordsVM.getRow() + 1);
            }
        }
    }

    /**
     * Both transition callbacks do nothing; the key handlers poll the transition's state instead.
     */
    @Override
    public void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
    }

    @Override
    public void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
    }

    /**
     * 推荐键盘点击
     */
    @Override
    public void onSuggestionClick(View view, String keyword, int keywordLen) {
        // Forwards a suggestion click unchanged, including the key text length that SuggestionRow
        // reports only once per bind.
        if (keyboardListener == null) {
            return;
        }
        keyboardListener.onSuggestionClick(view, keyword, keywordLen);
    }

    @Override
    public boolean onSuggestionKey(View view, KeyEvent keyEvent, boolean last) {
        // Same rule as onKeyEvent: keys are consumed while rows animate.
        if (layoutTransition.isChangingLayout() || layoutTransition.isRunning()) {
            return true;
        }
        // Only a right press on the last suggestion tile is handled here; every other key returns
        // false to normal focus handling.
        if (!last || keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false;
        }

        boolean consume = false;
        if (keyboardListener != null) {
            consume = keyboardListener.onKeyEvent(view, keyEvent);
        }

        // The suggestion row is removed only when the listener took the key, so an unconsumed
        // press leaves it visible.
        if (consume && suggestionRow != null) {
            suggestionRow.detachView(suggestionRow.container);
        }
        return consume;
    }

    /**
     * Implemented by the keyboard's host to receive typed text and presses at the keyboard's right
     * edge.
     */
    public interface KeyboardListener {
        void onSuggestionClick(View view, String keyword, int keywordLen);

        boolean onKeyEvent(View v, KeyEvent keyEvent);
    }

}
