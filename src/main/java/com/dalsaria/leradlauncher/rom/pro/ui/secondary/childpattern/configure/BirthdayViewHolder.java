/*
 * Row holder for one birthday option. bindView shows the option at its source position as text,
 * and a click on the row sends that option's value and the row's parent list to the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayDataHelp;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker.BirthdayWheelData;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class BirthdayViewHolder extends LazyViewHolder implements View.OnClickListener {
    private BirthdayWheelData<BirthdayDataHelp> dataProvider;
    private OnBirthdaySelectedListener listener;

    public BirthdayViewHolder(ViewGroup parent, BirthdayWheelData<BirthdayDataHelp> dataProvider, @NonNull OnBirthdaySelectedListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_birthday_tv,parent, false));
        this.dataProvider = dataProvider;
        // The holder registers itself as the row's click handler, so onClick runs whenever the row
        // view is clicked.
        this.itemView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // The source position indexes the provider's shared item list. The shown text is the
        // option's data followed directly by its type, with no separator between them.
        BirthdayDataHelp birthdayDataHelp = this.dataProvider.getItems().get(seizePosition.getSourcePosition());
        ((XTextView)this.itemView).setText(String.format("%s%s", birthdayDataHelp.getData(), birthdayDataHelp.getType()));
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so a recycled holder reports the row it is bound to
        // now. A null entry ends the click without any callback.
        BirthdayDataHelp data = this.dataProvider.getItems().get(this.getSeizePosition().getSourcePosition());
        if (data == null) return;
        // The row's parent is passed along so the listener can act on the list that holds the row.
        this.listener.onBirthdaySelected(Integer.valueOf(data.getData()), (ViewGroup)this.itemView.getParent());
    }

    public interface OnBirthdaySelectedListener {
        void onBirthdaySelected(Integer data, ViewGroup parent);
    }
}
