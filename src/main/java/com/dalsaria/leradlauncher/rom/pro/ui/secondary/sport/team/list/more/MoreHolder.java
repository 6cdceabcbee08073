/*
 * Shows the "more" button row of the team page and turns its clicks, focus changes and key presses
 * into actions. The holder looks up its SportTeamVM in the shared SportTeamAdapter by source
 * position and uses only the first SportTeamMore entry of that row, both to set the button title
 * on bind and to report a click. A click goes to the MoreClickListener and then to a statistics
 * record. Focus changes toggle the title's selected state, and a left key press is passed to the
 * FocusGate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.more;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class MoreHolder extends LazyViewHolder implements XBaseFocusItemLayout.OnItemClickListener, View.OnKeyListener, XBaseFocusItemLayout.OnFocusChangeListener {

    private XBaseItemLayout itemLayout;
    private XTextView titleView;
    private FocusGate focusHandler;
    private SportTeamAdapter teamAdapter;

    public interface MoreClickListener {
        /**
         * 点击“更多”时回调
         */
        void onMoreClick(int position, SportTeamMore vm);
    }

    private MoreClickListener listener;

    public MoreHolder(ViewGroup parent, SportTeamAdapter teamAdapter, FocusGate conditionHandler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_team_more, parent, false));
        this.teamAdapter = teamAdapter;
        this.focusHandler = conditionHandler;
        titleView = itemView.findViewById(R.id.item_sport_team_more_button);
        itemLayout = itemView.findViewById(R.id.item_sport_team_more_item_layout);

        // Click, key and focus callbacks are all registered on the item layout, not on the title
        // view, so the layout owns focus and the title only mirrors it through setSelected.
        ViewUtils.clearView(titleView);
        itemLayout.setItemClickListener(this);
        itemLayout.setOnKeyListener(this);
        itemLayout.setEventListener(this);
    }

    public void setListener(MoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view) {
        // Nothing happens unless a listener is set, a row exists at the position and the row has
        // at least one SportTeamMore entry; if any check fails, neither the callback nor the
        // statistics record runs.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            if (listener != null) {
                SportTeamVM model = teamAdapter.getItem(position.getSourcePosition());
                if (model == null) return;

                List<SportTeamMore> data = model.getItemsOfType(SportTeamMore.class);
                if (CollectionHelper.isEmpty(data)) return;
                SportTeamMore item = data.get(0);

                // The listener receives the source position, meaning the index in the team
                // adapter, together with the first more entry.
                listener.onMoreClick(position.getSourcePosition(), item);

                StatisticParamsInfo statisticParamsInfo = item.getStatisticParamsInfo();
                // Each id is turned into text by string concatenation, and absent statistic params
                // become a null map.
                AlpsStatisticsHelper.getInstance().recordSecContent(
                        "match_more",
                        "" + item.getCid(),
                        "" + item.getVodid(),
                        "" + item.getPid(),
                        "" + item.getRid(),
                        "" + item.getAid(),
                        statisticParamsInfo == null ? null : statisticParamsInfo.toMap(),
                        null
                );
            }
        });
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition seizePosition) {
        SportTeamVM viewModel = teamAdapter.getItem(seizePosition.getSourcePosition());
        if (viewModel == null) return;

        List<SportTeamMore> data = viewModel.getItemsOfType(SportTeamMore.class);
        if (CollectionHelper.isEmpty(data)) return;
        // Only the first entry supplies the title, the same entry that onItemClick reports.
        SportTeamMore item = data.get(0);
        titleView.setText(item.getTitle());

    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition seizePosition) {

    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // The title is marked selected while the item layout holds focus, so its selected-state
        // styling shows the focus.
        titleView.setSelected(focus);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key-down events are inspected, and the method always returns false, so even a left
        // press goes on to normal focus handling after canFocus is called on the gate.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    if (focusHandler != null) {
                        focusHandler.canFocus();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return false;
    }
}
