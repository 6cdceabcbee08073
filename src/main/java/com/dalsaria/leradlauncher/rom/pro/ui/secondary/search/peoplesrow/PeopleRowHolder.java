/*
 * Shows one search feed row of people through a PeopleRow view. On bind it pulls the row's people
 * from the shared feed list as view models. If there are none it hides the view; otherwise it
 * hands the result listener and the list to the PeopleRow.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.peoplesrow;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.PeopleRow;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.directorcrew.vm.SearchFeedPeopleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class PeopleRowHolder extends LazyViewHolder {
    /**
     * The last list that was bound, kept so that the same list object is not bound twice in a row.
     */
    private List<SearchFeedPeopleVM> people;
    private final SearchResultView.ResultListener listener;
    private SearchFeedList feedList;


    public PeopleRowHolder(ViewGroup parent, SearchFeedList feedList, SearchResultView.ResultListener listener) {
        super(new PeopleRow(parent.getContext()));
        this.feedList = feedList;
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        SearchFeedVM vm = feedList.getItem(position.getSourcePosition());
        if (vm == null) return;
        List<SearchFeedPeopleVM> vms = vm.getItemVMs(SearchFeedPeople.class, SearchFeedPeopleVM::new);
        // This is a reference comparison only, so a different list object with the same contents
        // still goes through the full bind.
        if (people == vms) return;
        // The cached list is updated before the empty check. An empty list is remembered, and the
        // view is hidden until a non-empty list is bound.
        people = vms;
        PeopleRow peopleRow = (PeopleRow) this.itemView;
        boolean empty = CollectionHelper.isEmpty(people);
        peopleRow.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;
        peopleRow.setEventListener(listener);
        peopleRow.bindPeople(vms);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
