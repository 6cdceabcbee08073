/*
 * Shows a football player's skill card: a score, a preferred-foot icon, a radar chart and three
 * progress bars. bindView looks up the feed item at the holder's source position and takes the
 * first skill view model built from it. It fills the static parts, then calls animateSkill, which
 * grows the bars and fades in the score and radar over 200 ms. loadData does nothing, so all
 * content comes from bindView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.skill;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerSkill;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XProgressBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.CustomRadarView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.skill.vm.FootballPlayerSkillVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.scorecolor.ScoreColor;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class SkillViewHolder extends LazyViewHolder {
    /**
     * The running fill animation, kept so that a rebind can cancel it before starting another one.
     */
    private ValueAnimator animator;
    /**
     * 雷达图
     */
    private CustomRadarView radarView;
    /**
     * 评分
     */
    private XTextView scoreText;
    /**
     * 习惯用脚
     */
    private XImageView footIcon;
    /**
     * 声望
     */
    private XProgressBar reputationBar;
    /**
     * Inverse bar, filled the same way as the other two bars in animateSkill.
     */
    private XProgressBar inverseBar;
    /**
     * 花式技能
     */
    private XProgressBar fancySkillBar;

    private FootballPlayerFeedAdapter feedSource;

    public SkillViewHolder(ViewGroup parent, FootballPlayerFeedAdapter feedSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_football_player_skill, parent, false));
        this.feedSource = feedSource;
        radarView = (itemView.findViewById(R.id.item_football_player_skill_radar_view));
        scoreText = (itemView.findViewById(R.id.item_football_player_skill_score_tv));
        footIcon = (itemView.findViewById(R.id.item_football_player_skill_foot_iv));
        reputationBar = (itemView.findViewById(R.id.item_football_player_skill_reputation_pb));
        inverseBar = (itemView.findViewById(R.id.item_football_player_skill_inverse_pb));
        fancySkillBar = (itemView.findViewById(R.id.item_football_player_skill_fancy_skill_pb));
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        FootballPlayerFeedVM feedVM = feedSource.getItem(position.getSourcePosition());
        // When the item is missing, or when it has no skill entries, nothing is reset, so a
        // recycled cell keeps the previous player's values.
        if (feedVM == null) {
            return;
        }
        List<FootballPlayerSkillVM> itemVMs = feedVM.getItemVMs(FootballPlayerSkill.class, FootballPlayerSkillVM::new);
        if (CollectionHelper.isEmpty(itemVMs)) {
            return;
        }

        // Only the first skill entry is shown, and any others are ignored.
        FootballPlayerSkillVM vm = itemVMs.get(0);
        FootballPlayerSkill model = vm.getModel();
        scoreText.setTextColor(ScoreColor.colorForScore(model.getScore(0)));
        scoreText.setText(vm.getScoreText());

        // Only the exact value "l" selects the left-foot icon; any other value gets the right-foot
        // icon.
        if (TextFormatUtil.equalsSafe(model.getFoot(), "l")) {
            footIcon.setBackgroundResource(R.drawable.icon_left_foot);
        } else {
            footIcon.setBackgroundResource(R.drawable.icon_right_foot);
        }

        radarView.setValues(vm.getRadarData());
        animateSkill(vm);
    }


    private void animateSkill(FootballPlayerSkillVM skillVM) {
        // Cancelling first stops an animation from an earlier bind from writing the old player's
        // values into the bars.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        FootballPlayerSkill model = skillVM.getModel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float animatedValue = (Float) animation.getAnimatedValue();
            // Each bar's progress is the model value times the animation fraction times 20. For a
            // reputation of 4 the bar reads 40 halfway through and 80 at the end, and the int cast
            // truncates toward zero.
            reputationBar.setProgress((int) (model.getReputation(0) * animatedValue * 20));
            inverseBar.setProgress((int) (model.getInverse(0) * animatedValue * 20));
            fancySkillBar.setProgress((int) (model.getFancySkill(0) * animatedValue * 20));
            // The score and the radar fade in with the same fraction, from transparent at 0 to
            // opaque at 1.
            scoreText.setAlpha(animatedValue);
            radarView.setContentAlpha(animatedValue);
        });
        animator.start();
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

    }
}
