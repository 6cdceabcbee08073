package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view.EvaluateContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

/**
 * All evaluations of an app (the "more" entry of the app detail page): a summary of the total
 * ("sum" extra) above the comments of topic "topicId", loaded a page at a time while scrolling.
 */
@c_2(params = {@b_2(name = "topicId", type = Long.class), @b_2(name = "sum", type = Integer.class)}, uri = "dbl://evaluatedetail")
public class EvaluateDetailActivity extends BaseActivity
        implements EvaluateDetailContract.View2, EvaluateContentView.PageLoadListener {

    @Inject
    EvaluateDetailPresenter presenter;

    EvaluateContentView contentView;
    long topicId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createComponent().inject(this);
        presenter.bind(this);
        contentView = new EvaluateContentView(this);
        setContentView(contentView);

        topicId = getIntent().getLongExtra("topicId", 0L);
        contentView.setTotalAndPage(getIntent().getIntExtra("sum", 0), 0);
        contentView.setLoadMoreListener(this);
        presenter.loadEvaluates(topicId, 1);
    }

    @Override
    public void onLoadMore(int page, int total) {
        presenter.loadEvaluates(topicId, page);
    }

    @Override
    public void showEvaluates(int page, List<EvaluateItemVM> items) {
        contentView.setItems(page, items);
    }
}
