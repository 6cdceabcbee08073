/*
 * Shows a ranking card with a header naming what is ranked, up to four rank rows and a gradient
 * bottom title. bindRankItem hides the row container when there is no rank data. Otherwise it
 * picks header labels from the item's inner type and fills the first RANK_COUNT child rows, hiding
 * rows past the end of the list. Focus scales the card, marks the header and every row selected,
 * and notifies an optional focus listener, while clicks go to a separate optional click listener.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.GradientDrawables;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportRankTeamItemView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class SportRankItemView extends ShadowLayout implements View.OnClickListener, PalaemonFocusListener {
    public static final String TAG = SportRankItemView.class.getSimpleName();
    /**
     * bindRankItem reads child indexes 0 to 3 of the rank container and casts each one to
     * FSportRankTeamItemView, so the layout must supply that many rows.
     */
    public static final int RANK_COUNT = 4;
    private CFocusedBgView bgView;
    private GTextView rankTypeNameText;
    private CLinearLayout rankContainer;
    private GTextView nameText;
    private View rankView;
    private GTextView recordText;
    private OnRankClickListener clickListener3;
    private OnRankFocusListener focusListener;
    private GTextView bottomTitle;

    // innerType: 1 = team ranking, 3 = goals ranking, 4 = assists ranking
    private void updateHeader(int innerType) {
        // Only types 1, 3 and 4 change the header. Any other value keeps the previous labels and
        // record visibility.
        switch (innerType) {
            case 1:
                // The record column shows only for team rankings; both player rankings make it
                // invisible.
                ViewUtils.show(recordText);
                nameText.setText("球队");
                rankTypeNameText.setText("积分");
                break;
            case 3:
                ViewUtils.makeInvisible(recordText);
                nameText.setText("球员");
                rankTypeNameText.setText("进球数");
                break;
            case 4:
                ViewUtils.makeInvisible(recordText);
                nameText.setText("球员");
                rankTypeNameText.setText("助攻数");
                break;
            default:
                break;

        }
    }

    public SportRankItemView(Context context) {
        super(context);
        init();
    }

    public void setClickListener(OnRankClickListener clickListener) {
        this.clickListener3 = clickListener;
    }

    /**
     * Fixes the card at 534 by 376. The bottom title's gradient background is set once here, so
     * bindRankItem only changes its text.
     */
    public void init() {
        setGonSize(534, 376);

        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_rank_item, this);

        setClipChildren(false);
        setClipToPadding(false);

        setFocusable(true);
        setShadowSelected(true);

        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        bgView = findViewById(R.id.base_view_sport_rank_item_bg_view);
        rankTypeNameText = findViewById(R.id.base_view_sport_rank_item_rank_type_name_tv);
        rankContainer = findViewById(R.id.base_rank_item_container_ll);
        nameText = findViewById(R.id.base_view_sport_rank_item_name_tv);
        rankView = findViewById(R.id.base_view_sport_item_rank_tv);
        recordText = findViewById(R.id.base_view_sport_rank_item_record_tv);
        bottomTitle = findViewById(R.id.base_rank_bottom_title);
        bottomTitle.setBackground(GradientDrawables.createGradient(0, R.color.FF2FA0E3, R.color.FF1CC2C1));
    }

    @Override
    public void onClick(View v) {
        if (clickListener3 != null) {
            clickListener3.onItemClick(v);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the whole card by about 1.133; for example, 534 × 1.1329787 ≈ 605 wide.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.1329787F)
                .animate(this, hasFocus);

        bgView.setSelected(hasFocus);

        if (focusListener != null) {
            focusListener.onFocusChanged(view, hasFocus);
        }

        nameText.setSelected(hasFocus);
        rankTypeNameText.setSelected(hasFocus);
        rankView.setSelected(hasFocus);
        recordText.setSelected(hasFocus);
        nameText.setSelected(hasFocus);
        // Covers every child of the container, including rows that bindRankItem made invisible.
        for (int index = 0; index < rankContainer.getChildCount(); index++) {
            rankContainer.getChildAt(index).setSelected(hasFocus);
        }
    }

    public void setFocusListener(OnRankFocusListener onRankFocusListener) {
        focusListener = onRankFocusListener;
    }

    public SportRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnRankClickListener {
        void onItemClick(View v);
    }

    public interface OnRankFocusListener {
        void onFocusChanged(View v, boolean hasFocus);
    }

    public void bindRankItem(SportRankItem rankItem) {
        // A null item, a null extra or an empty rank list each hide the container and return
        // early, leaving the header and bottom title from the last bind.
        if (rankItem == null || rankItem.getExtra() == null || CollectionHelper.isEmpty(rankItem.getExtra().getRanks())) {
            ViewUtils.makeInvisible(rankContainer);
            return;
        }

        ViewUtils.show(rankContainer);
        bottomTitle.setText(rankItem.getBottomTitle());
        // Passes SportFeedItemInnerType.UNKNOWN's type as the argument. The result drives both the
        // header labels and getCountStr below.
        int innerType = rankItem.getInnerType(SportFeedItemInnerType.UNKNOWN.getType());
        updateHeader(innerType);
        List<SportRankItem.RankDetailItem> ranks = rankItem.getExtra().getRanks();
        int rankCount = ranks.size();
        // Always walks four rows. With 2 ranks, rows 0 and 1 are filled, while rows 2 and 3 pass i
        // > 1 and are hidden. With 6 ranks, only the first four are shown.
        for (int i = 0; i < RANK_COUNT; i++) {
            FSportRankTeamItemView rankTeamView = (FSportRankTeamItemView) rankContainer.getChildAt(i);
            if (i > rankCount - 1) {
                ViewUtils.makeInvisible(rankTeamView);
                continue;
            }
            ViewUtils.show(rankTeamView);
            SportRankItem.RankDetailItem rankDetailItem = ranks.get(i);
            // Appending "" turns the rank into text. The same rank value then picks the row's
            // colour.
            rankTeamView.setRankText(rankDetailItem.getRank() + "");
            rankTeamView.setNameText(rankDetailItem.getName());
            rankTeamView.setDetailText(rankDetailItem.getDetail());
            rankTeamView.setScoreText(rankDetailItem.getCountStr(innerType));
            rankTeamView.setRankColor(rankDetailItem.getRank());
            // Uses the no-argument getInnerType, unlike the header, which uses the overload that
            // takes the UNKNOWN type.
            rankTeamView.setNameWidth(rankItem.getInnerType());
        }
    }
}
