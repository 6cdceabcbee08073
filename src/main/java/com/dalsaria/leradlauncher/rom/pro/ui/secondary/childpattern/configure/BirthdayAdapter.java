/*
 * Holder factory for birthday option lists. Each holder it creates shares the same data provider
 * and selection listener, so all rows read from one item list and report to one callback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayDataHelp;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker.BirthdayWheelData;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BirthdayAdapter  extends ViewHolderFactory {
    private BirthdayWheelData dataProvider;
    private BirthdayViewHolder.OnBirthdaySelectedListener listener;

    public <T extends BirthdayDataHelp> BirthdayAdapter(Context context, BirthdayWheelData<T> dataProvider, @NonNull BirthdayViewHolder.OnBirthdaySelectedListener listener) {
        super(context);
        this.dataProvider = dataProvider;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is built on each call, and the row layout is inflated inside the holder's
        // constructor.
        return new BirthdayViewHolder(parent, dataProvider, listener);
    }

}
