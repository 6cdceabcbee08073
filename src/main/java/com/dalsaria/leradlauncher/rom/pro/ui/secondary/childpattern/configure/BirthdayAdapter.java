package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayDataHelp;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker.BirthdayWheelData;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Every row this adapter creates gets the same data provider and the same selection listener.
 */
public class BirthdayAdapter  extends d {
    private BirthdayWheelData dataProvider;
    private BirthdayViewHolder.OnBirthdaySelectedListener listener;

    public <T extends BirthdayDataHelp> BirthdayAdapter(Context context, BirthdayWheelData<T> dataProvider, @NonNull BirthdayViewHolder.OnBirthdaySelectedListener listener) {
        super(context);
        this.dataProvider = dataProvider;
        this.listener = listener;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new BirthdayViewHolder(parent, dataProvider, listener);
    }

}
