/*
 * Shows a list of icon-and-label options in a dialog opened for a target view through the base
 * class's showAt, together with an arrow view. onCreate finds the recycler view, and
 * setupOptionList wires a DiffAdapter whose single view-holder factory receives the listener. It
 * also sizes the list to width by itemHeight per row, rounds its corners and recolors the arrow as
 * the selection moves. A click on a row reaches OnOptionSelectedListener with the row's source
 * position. showAt does nothing when there are no options.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.option;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.adapter.OptionViewHolderFactory;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyLoadAdapter;

import java.util.List;

public class AutoLocationOptionDialog extends BaseAutoLocationOptionDialog {
    private DiffAdapter<OptionItem> adapter;
    private DBVerticalRecyclerView optionList;

    /**
     * Design-size values that are scaled through ResourceUtil for the list layout. Every
     * constructor replaces width, using 420 when the caller gives none, and each row counts as
     * itemHeight.
     */
    private int width = 420;
    private int itemHeight = 80;

    /**
     * The caller's list; the adapter, getContentSize and showAt all read this same reference.
     */
    protected final List<OptionItem> options;

    /**
     * Holds a row's label and two icon resources, one for the focused row and one otherwise;
     * toString lists the icons and the name but not index.
     */
    public static class OptionItem {
        @Override public String toString() {
            return "OptionItem{" +
                    "iconResourceFocused=" + iconResourceFocused +
                    ", iconResourceUnFocused=" + iconResourceUnFocused +
                    ", name='" + name + '\'' +
                    '}';
        }

        private int iconResourceFocused;
        private int iconResourceUnFocused;
        private String name;
        private int index;

        public OptionItem(int iconResourceFocused, int iconResourceUnFocused, String name) {
            this.iconResourceFocused = iconResourceFocused;
            this.iconResourceUnFocused = iconResourceUnFocused;
            this.name = name;
        }

        public void setIconResourceFocused(int iconResourceFocused) {
            this.iconResourceFocused = iconResourceFocused;
        }

        public void setIconResourceUnFocused(int iconResourceUnFocused) {
            this.iconResourceUnFocused = iconResourceUnFocused;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIconResourceUnFocused() {
            return iconResourceUnFocused;
        }

        public int getIconResourceFocused() {
            return iconResourceFocused;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position);
    }

    /**
     * Given to the view-holder factory when setupOptionList runs in onCreate, so calling
     * setListener after that does not change what row clicks call.
     */
    private OnOptionSelectedListener listener;

    /**
     * With an empty options list, the dialog reports a zero height and showAt refuses to show it.
     */
    public AutoLocationOptionDialog(Context context, List<OptionItem> options, int width, OnOptionSelectedListener listener) {
        super(context);
        this.options = options;
        this.width = width;
        this.listener = listener;
    }

    public AutoLocationOptionDialog(Context context, List<OptionItem> options, OnOptionSelectedListener listener) {
        this(context, options, 420, listener);
    }
    public AutoLocationOptionDialog(Context context, List<OptionItem> options) {
        this(context, options, 420, null);
    }

    @Override protected int getLayoutId() {
        return R.layout.c_dialog_auto_location_list_option;
    }

    @Override protected int getArrowLayoutId() {
        return R.layout.c_dialog_auto_location_pointer;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        optionList = (DBVerticalRecyclerView) contentView.findViewById(R.id.dialog_auto_location_list_option_rv);
        setupOptionList();
    }

    @Override public void showAt(@NonNull View targetView) {
        if (CollectionHelper.isEmpty(options)) {
            return;
        }
        super.showAt(targetView);
    }

    private void setupOptionList() {
        adapter = new DiffAdapter<>();
        // every option uses the same view type
        adapter.setTypeMapper(item -> -214340);
        // The key must equal what the type mapper returns, or the adapter finds no factory for the
        // rows.
        adapter.registerFactory(-214340, new OptionViewHolderFactory(getContext(), adapter, listener));
        adapter.setItems(options);

        // The lazy wrapper sits in front of the DiffAdapter, and the holders read their items back
        // from the DiffAdapter by source position.
        optionList.setAdapter(LazyLoadAdapter.create(adapter));

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) optionList.getLayoutParams();
        layoutParams.width = ResourceUtil.scaleX(width);
        // Height is rows times itemHeight before scaling, for example 3 options give 240 units; an
        // empty list gives 0.
        layoutParams.height = ResourceUtil.scaleY(CollectionHelper.isEmpty(options) ? 0 : itemHeight * options.size());
        optionList.setLayoutParams(layoutParams);

        optionList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                if (position == 0) {
                    setTriangleSelected(true);
                } else {
                    setTriangleSelected(false);
                }
            }
        });

        RoundedClipHelper.applyRoundedClip(optionList);
    }

    /**
     * Has no effect unless the arrow view is an ImageView. When the first row is selected, it
     * picks green for SHOW_TYPE_LEFT and blue for other show types; otherwise it picks white.
     */
    private void setTriangleSelected(boolean isSelected) {
        if (arrow instanceof ImageView) {
            if (isSelected) {
                if (getShowType() == EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT) {
                    ((ImageView) arrow).setImageResource(R.drawable.icon_option_triangle_green);
                } else {
                    ((ImageView) arrow).setImageResource(R.drawable.icon_option_triangle_blue);
                }
            } else {
                ((ImageView) arrow).setImageResource(R.drawable.icon_option_triangle_white);
            }

        }
    }

    @Override protected int[] getContentSize() {
        // Unscaled size in the same units as width and itemHeight, returned to the base class; for
        // example, two options at the default width give 420 by 160.
        return new int[]{width, CollectionHelper.isEmpty(options) ? 0 : itemHeight * options.size()};
    }

    public void updateShowType() {

        // Does nothing before contentView exists. Otherwise it stops the content's children from
        // taking focus, sets the pivot at a scaled x of 54 on the top edge and starts
        // AnimUtils.animateScaleXYFlip around that pivot.
        if (contentView != null) {
            if (contentView instanceof ViewGroup) {
                ((ViewGroup) contentView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }

            contentView.setPivotX(Axis.scaleX(54));
            contentView.setPivotY(0);
            AnimUtils.animateScaleXYFlip(contentView, 1.0f, 0);
        }
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    /**
     * Left empty because the list is set up in onCreate instead.
     */
    @Override protected void onContentViewCreated(View contentView) {

    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

}
