/*
 * Creates AllAppsViewHolder instances whose focus callback pushes the neighbouring tiles aside. On
 * focus, the item before the focused one slides left and the one after slides right by 16 units
 * scaled through AutoLayout; on blur, both slide back to 0. The movement is wrapped in a Callback2
 * and handed to the AllAppsAnimationCallback, so the owner decides when it runs. The shared
 * ArrayObjectAdapter is passed through so each holder can work out its own index.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.anim.LocalAppAnimations;
import com.dalsaria.xfunc.func.Callback2;

public class LocalAllAppsPresenter extends BaseViewHolderPresenter2<AllAppsViewHolder> {
    private AllAppsAnimationCallback animator;
    private ArrayObjectAdapter adapter;

    public LocalAllAppsPresenter(AllAppsAnimationCallback animator, ArrayObjectAdapter adapter) {
        this.animator = animator;
        this.adapter = adapter;
    }

    @Override
    public AllAppsViewHolder createViewHolder(ViewGroup parent) {
        return new AllAppsViewHolder(parent, new AllAppsViewHolder.AllAppsFocusListener() {
            @Override
            public void onItemFocus(final View view, final boolean focused, final int index) {
                animator.runAnimation(new Callback2() {
                    @Override public void call() {
                        if (focused) {
                            // The blur branch swaps the last two values of each call, so every
                            // translation made on focus is undone exactly; for a focused tile at
                            // index 4, items 3 and 5 move.
                            LocalAppAnimations.animateItemTranslation(view, index - 1, 0, -AutoLayout.getInstance()
                                    .scale(16));
                            LocalAppAnimations.animateItemTranslation(view, index + 1, 0, AutoLayout.getInstance()
                                    .scale(16));
                        } else {
                            LocalAppAnimations.animateItemTranslation(view, index - 1, -AutoLayout.getInstance()
                                    .scale(16), 0);
                            LocalAppAnimations.animateItemTranslation(view, index + 1, AutoLayout.getInstance()
                                    .scale(16), 0);
                        }
                    }
                });
            }
        }, adapter);
    }

    /**
     * The owner receives the Callback2 and decides when to run it; the presenter never runs it
     * itself.
     */
    public interface AllAppsAnimationCallback {

        void runAnimation(Callback2 animateAction);
    }
}
