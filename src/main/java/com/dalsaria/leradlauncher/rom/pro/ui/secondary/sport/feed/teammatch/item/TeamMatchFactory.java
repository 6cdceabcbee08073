/*
 * Builds match card holders for a row's LazyAdapter and owns one SportMatchReserveHandler per
 * factory, subscribed to that adapter on construction. When the hosting activity is a
 * SportSecondaryActivity, the factory registers itself there as a Releasable. Its release()
 * unsubscribes the handler.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.teammatch.item;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.ui.sport.match.SportMatchReserveHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch.vm.SportTeamMatchVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TeamMatchFactory extends ViewHolderFactory implements SportSecondaryActivity.Releasable {

    /**
     * The row's adapter, given both to each holder and to the reserve handler's subscribe call.
     */
    LazyAdapter<SportTeamMatchVM> adapter;

    private SportMatchReserveHandler presenter;

    public TeamMatchFactory(Context context, LazyAdapter<SportTeamMatchVM> adapter) {
        super(context);
        this.adapter = adapter;
        presenter = new SportMatchReserveHandler();
        presenter.subscribe(adapter);
        Activity activity = ActivityUtils.getActivity(context);
        // If the context does not resolve to a SportSecondaryActivity, nothing here registers the
        // factory, and the handler stays subscribed until someone calls release().
        if (activity instanceof SportSecondaryActivity) {
            ((SportSecondaryActivity) activity).addListener(this);
        }
    }

    @Override
    public void release() {
        presenter.unsubscribe();
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TeamMatchViewHolder(parent, adapter);
    }

}
