/*
 * Creates LocalAppAddViewHolder instances for the add-app tile and supplies their focus callback.
 * Unlike the all-apps presenter, it moves only the preceding item: index-1 slides left by an
 * AutoLayout-scaled 16 on focus and back to 0 on blur. The animation is packaged as a Callback2
 * and given to the AddAnimationCallback from the owner, and the shared adapter is passed on so the
 * holder can find its index.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.anim.LocalAppAnimations;
import com.dalsaria.xfunc.func.Callback2;

public class LocalAppAddPresenter extends BaseViewHolderPresenter2<LocalAppAddViewHolder> {
    private ArrayObjectAdapter adapter;
    private AddAnimationCallback animator;

    public LocalAppAddPresenter(AddAnimationCallback animator, ArrayObjectAdapter adapter) {
        this.animator = animator;
        this.adapter = adapter;
    }

    @Override
    public LocalAppAddViewHolder createViewHolder(ViewGroup parent) {
        return new LocalAppAddViewHolder(parent, new LocalAppAddViewHolder.AddFocusListener() {
            @Override
            public void onItemFocus(final View view, final boolean focused, final int index) {
                animator.runAnimation(new Callback2() {
                    @Override
                    public void call() {
                        if (focused) {
                            // For a focused tile at index 5, item 4 goes from 0 to -scale(16); the
                            // else branch runs the same values in reverse.
                            LocalAppAnimations.animateItemTranslation(view, index - 1, 0, -AutoLayout.getInstance()
                                    .scale(16));
                        } else {
                            LocalAppAnimations.animateItemTranslation(view, index - 1, -AutoLayout.getInstance()
                                    .scale(16), 0);
                        }
                    }
                });
            }
        }, adapter);
    }

    /**
     * Implemented by the owner, which runs the passed Callback2 when it chooses.
     */
    public interface AddAnimationCallback {
        void runAnimation(Callback2 callback2);
    }
}
