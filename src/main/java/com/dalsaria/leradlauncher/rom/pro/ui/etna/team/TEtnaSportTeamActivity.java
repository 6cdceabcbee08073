package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

@c_2(uri = "db://sportteam",
        params = {
                @b_2(name = "pid", type = Integer.class)
        })
public class TEtnaSportTeamActivity extends BaseActivity implements SportTeamContract.SportTeamViewContract {

    // Value getIntExtra returns when pid is absent. initData compares against the literal -1, so
    // the two must change together.
    private final int defaultPid = -1;
    private int teamId;
    @Inject
    SportTeamPresenter presenter;
    private SportTeamView teamView;
    private XImageView bgImageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before bind, because presenter is null until the component fills
        // it.
        createComponent().inject(this);
        presenter.bind(this);
        setContentView(R.layout.activity_t_etna_sport_team);
        // initView runs before the first load, so teamView and bgImageView exist before any
        // presenter callback can reach them.
        initView();
        readPidFromIntent(getIntent());
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.readPidFromIntent(intent);
        this.initData();
    }

    private void readPidFromIntent(Intent intent) {
        this.teamId = intent.getIntExtra("pid", defaultPid);
    }

    private void initData() {
        // A missing pid (read as -1) shows an error toast and closes the screen without loading. A
        // pid that really equals -1 is treated the same way.
        if (teamId == -1) {
            showToast("球队信息错误");
            finish();
            return;
        }
        presenter.loadTeam(this.teamId);
    }

    private void initView() {
        teamView = (SportTeamView) findViewById(R.id.activity_etna_sport_team_team_view);
        teamView.setOnMoreClickListener(this);
        bgImageView = (XImageView) findViewById(R.id.activity_etna_sport_team_bg_iv);
    }

    @Override
    public void showBackground(String imgUrl) {
        ImageLoader.loadImage(imgUrl, bgImageView);
    }

    @Override
    public void showTeamList(List<SportTeamVM> teamVMs) {
        teamView.setTeams(teamVMs);
    }

    @Override
    public void appendTeamList(int position, List<SportTeamVM> teamVMs) {
        // The contract's append is delivered to SportTeamView.replaceTeam at the clicked position.
        teamView.replaceTeam(position, teamVMs);
    }

    @Override
    public void onMoreClick(int position, SportTeamMore more) {
        this.presenter.loadMore(position, more);
    }

}
