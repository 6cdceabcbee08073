package com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;

/**
 * Adds no members; all behaviour comes from BasePresenter.
 */
public class ItemViewAdapter extends BasePresenter {
}
