/*
 * Shows one highlight video cell in a SportHighlightsItemView. bindView sets the title and
 * loadData sets the poster and time tag, and both read the item at the holder's source position
 * from the shared list. Selecting the cell goes through shouldHideSelect to the listener that the
 * factory installs. Pressing D-pad up calls canFocus on the focus controller, and only on key
 * down.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.highlights;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportHighlightsItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.highlights.vm.FootballPlayerHighlightsVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class HighlightsViewHolder extends LazyViewHolder implements View.OnKeyListener, SportHighlightsItemView.OnHighlightSelectListener{
    private SportHighlightsItemView highlightView;
    /**
     * Carries the listener's result out of the lambda in shouldHideSelect, because a lambda cannot
     * assign a local variable. It is a field, so every call on this holder shares it.
     */
    boolean handled = false;
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<FootballPlayerHighlightsVM> items;
    private FocusGate controller;
    private OnHighlightClickListener clickListener;

    public HighlightsViewHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<FootballPlayerHighlightsVM> items , FocusGate controller) {
        super(new SportHighlightsItemView(parent.getContext()));
        this.items = items;
        this.controller = controller;
        highlightView = ((SportHighlightsItemView) itemView);
        highlightView.setOnKeyListener(this);

        highlightView. setFocusUpView(highlightView);
        highlightView.setClickListener(this);

    }

    public void setClickListener(OnHighlightClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        FootballPlayerHighlightsVM data = items.getItem(position.getSourcePosition());
        if (data == null) {
            return;
        }
     highlightView.setName(data.getModel().getTitle());
     highlightView.initLayout();
     // Clears any tag left over from the last item this recycled view showed; loadData later sets
     // the item's own tag.
     highlightView.setTimeTag("");

    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        FootballPlayerHighlightsVM data = items.getItem(position.getSourcePosition());
        if (data == null) {
            return;
        }
        highlightView.setPoster(data.getModel().getPic());
        // With no extra data the tag is cleared, so an earlier item's tag does not stay visible.
        if ((data.getModel().getExtra())!=null){
            highlightView.setTimeTag((data.getModel().getExtra().getDrm("")));
        }else{
            highlightView.setTimeTag("");
        }

    }


    /**
     * Forwards the selection of the item at this holder's position to the click listener.
     */
    @Override
    public boolean shouldHideSelect(View selectView) {
        // Reset on each call so that a result from an earlier selection is not returned when no
        // listener or no item is found.
        handled = false;
        com.dalsaria.xfunc.util.ClickHelper.ifNotNull(getSeizePosition(), position -> {
            FootballPlayerHighlightsVM vm = items.getItem(position.getSourcePosition());
            if (clickListener != null && vm != null) {
                handled = clickListener.onHighlightClick(selectView, vm);
            }
        });
        return handled;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent. ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (this.controller != null) {
                        this. controller. canFocus();
                    }
                    break;
                default:
                    break;
            }
        }

        // Returning false leaves the key unconsumed, so the usual focus movement and other
        // handling still run after canFocus.
        return false;
    }

    /**
     * HighlightsAdapter implements this, and the returned boolean becomes the result of
     * shouldHideSelect.
     */
    interface OnHighlightClickListener {
        boolean onHighlightClick(View v, FootballPlayerHighlightsVM Data);
    }
}
