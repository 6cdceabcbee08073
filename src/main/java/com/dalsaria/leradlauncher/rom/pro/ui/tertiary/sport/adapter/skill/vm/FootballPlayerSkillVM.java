/*
 * Turns a player skill model into chart values: a six-entry radar array and a score string, each
 * built on first request and reused afterwards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.skill.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerSkill;

public class FootballPlayerSkillVM extends VM<FootballPlayerSkill> {
    private float[] radarData;
    private String scoreStr;

    public FootballPlayerSkillVM(@NonNull FootballPlayerSkill footballPlayerSkill) {
        super(footballPlayerSkill);
    }

    /**
     * Returns the cached array itself, so a caller that writes into it changes what later callers
     * see.
     */
    public float[] getRadarData() {
        if (radarData == null) {
            FootballPlayerSkill s = getModel();
            // Entry order is speed, shots, pass, dribbling, guard, power; a radar chart reading
            // this array must use the same axis order.
            radarData = new float[]{
                    s.getSpeedScore(0),
                    s.getShotsScore(0),
                    s.getPassScore(0),
                    s.getDribblingScore(0),
                    s.getGuardScore(0),
                    s.getPowerScore(0),
            };
        }
        return radarData;
    }

    public String getScoreText() {
        // Concatenating with an empty string turns the numeric score into its default text form.
        if (scoreStr == null) scoreStr = getModel().getScore(0) + "";
        return scoreStr;
    }
}
