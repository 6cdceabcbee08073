/*
 * Static helpers that find the LocalAppRecyclerView enclosing a view and slide one of its item
 * views horizontally. animateItemTranslation calls findLocalAppRecyclerView first and does nothing
 * if either the list or the item's view holder cannot be found.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.anim;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view.LocalAppRecyclerView;

public class LocalAppAnimations {

    public static void animateItemTranslation(View anchor, final int position, int from, int to) {
        LocalAppRecyclerView recyclerView = findLocalAppRecyclerView(anchor);
        if (recyclerView != null) {
            // Returns null when the position has no laid-out view, for example when it is scrolled
            // off screen, and the animation is then skipped.
            RecyclerView.ViewHolder itemViewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (itemViewHolder != null) {
                // Animates translationX from 'from' to 'to' over 200 ms. The values are absolute
                // positions, not offsets from the current translation.
                ObjectAnimator.ofFloat(itemViewHolder.itemView, View.TRANSLATION_X, from, to)
                        .setDuration(200)
                        .start();
            }
        }
    }

    public static LocalAppRecyclerView findLocalAppRecyclerView(View anchor) {
        ViewParent currentParent;
        if (anchor != null) {
            // The search starts at the parent, so the anchor itself is never returned even if it
            // is a LocalAppRecyclerView.
            currentParent = anchor.getParent();
            while (currentParent != null) {
                if (currentParent instanceof LocalAppRecyclerView) {
                    return (LocalAppRecyclerView) currentParent;
                }
                currentParent = currentParent.getParent();
            }
        }
        // Null for a null anchor, or when no ancestor up to the root matches.
        return null;
    }
}
