/*
 * Option dialog for a home-feed item that builds its choices from the item's group. When an option
 * is chosen, it either asks the injected FavoriteAdder to add the item to favorites or opens the
 * similar-content search, then closes. It serves as its own selection listener and as the
 * FavoriteContractView. Injection runs at the end of the constructor, so favoriteAdder is set only
 * once construction is done.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OptionDialog extends AutoLocationOptionDialog implements AutoLocationOptionDialog.OnOptionSelectedListener, FavoriteContract.FavoriteContractView {

    /**
     * These values go into each OptionItem's index, and onOptionSelected compares them, so the
     * action is chosen by index and not by list position.
     */
    private static final int ACTION_FAVORITE = 0;
    private static final int ACTION_SIMILAR = 1;


    @Inject
    FavoriteAdder favoriteAdder;

    private final int groupId;
    private final int itemId;

    public OptionDialog(Context context, List<OptionItem> optionItems, int groupId, int itemId) {
        super(context, optionItems);
        this.groupId = groupId;
        this.itemId = itemId;
        setListener(this);
        // Fills favoriteAdder; createComponent is not declared here, so it comes from the base
        // dialog.
        createComponent().inject(this);
    }

    public static OptionDialog create(Context context, int group, String categoryIcon, int videoId) {
        ArrayList<OptionItem> items = new ArrayList<>();

        // Group 2 gets only the favorite option, and groups 1 and 21 get similar first and then
        // favorite; for example, group 21 yields indexes [1, 0]. Any other group gives an empty
        // list, and the dialog is still built.
        switch (group) {
            case 2:
                OptionItem favoriteItem = new OptionItem(R.drawable.icon_dialog_option_add_foc, R.drawable.icon_dialog_option_add_nor, "添加到「我的收藏」");
                favoriteItem.setIndex(ACTION_FAVORITE);
                items.add(favoriteItem);
                break;
            case 1:
            case 21:
                OptionItem similar = new OptionItem(R.drawable.icon_dialog_option_same_foc, R.drawable.icon_dialog_option_same_nor, "相似推荐");
                similar.setIndex(ACTION_SIMILAR);
                items.add(similar);
                OptionItem favoriteItem2 = new OptionItem(R.drawable.icon_dialog_option_add_foc, R.drawable.icon_dialog_option_add_nor, "添加到「我的收藏」");
                favoriteItem2.setIndex(ACTION_FAVORITE);
                items.add(favoriteItem2);
                break;
        }

        return new OptionDialog(context, items, group, videoId);
    }

    // 点击逻辑
    @Override
    public void onOptionSelected(int position) {
        // A null option list or an out-of-range position only dismisses. A valid position runs the
        // matching action and then dismisses, and an index that matches neither action just
        // dismisses.
        if (getOptions() == null) {
            dismiss();
        } else if (position < getOptions().size()) {
            if (getOptions().get(position).getIndex() == ACTION_FAVORITE) {//加入收藏
                favoriteAdder.addFavorite(groupId, itemId);
            } else if (getOptions().get(position).getIndex() == ACTION_SIMILAR) {
                // itemId is the videoId given to create.
                TEtnaSearchActivity.start(getContext(), this.itemId);
            }
            dismiss();
        } else {
            dismiss();
        }
    }


    /**
     * Left empty; the adder shows its own toasts.
     */
    @Override
    public void onFavoriteResult(boolean isSuccess) {

    }

}
