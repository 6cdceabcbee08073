package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPresenter;

import javax.inject.Inject;

@com.wangjie.rapidrouter.b.a.c_2(
        uri = "db://mediadetail",
        params = {
                @com.wangjie.rapidrouter.b.a.b_2(name = "id", type = Integer.class),
                @com.wangjie.rapidrouter.b.a.b_2(name = "number", type = Integer.class),
                @com.wangjie.rapidrouter.b.a.b_2(name = "type", type = Integer.class),
        }
)
public class FilmDetailActivity extends MediaDetailPlayActivity implements FilmDetailContract.ViewContract {

    @Inject
    FilmDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs after super.onCreate and clears the window background, so the window paints nothing
        // behind the content.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void initPresenter() {
        // Injection must come before bind, because presenter is null until the component fills it.
        createComponent().inject(this);
        presenter.bind(this);
        // When an extra is missing, the id falls back to -1000, the page index to 0 and the start
        // mode to -1.
        mediaId = getIntent().getIntExtra("id", -1000);
        pageIndex = getIntent().getIntExtra("type", 0);
        startMode = getIntent().getIntExtra("number", -1);
        sourceTag = getIntent().getStringExtra("transitionImageUrl");
    }

    @Override
    public MediaDetailPresenter getPresenter() {
        return presenter;
    }

    private void initView() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onFeedBound() {
        recyclerView.setBackground(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
