package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.scorecolor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Football player detail: the overall score is coloured by its band, each band starting at
 * its lower bound.
 */
public class ScoreColorTest {

    @Test
    public void eachBandStartsAtItsLowerBound() {
        assertEquals(0xffFF4081, ScoreColor.colorForScore(90));
        assertEquals(0xffE040FB, ScoreColor.colorForScore(89.9f));
        assertEquals(0xffE040FB, ScoreColor.colorForScore(80));
        assertEquals(0xff7C4DFF, ScoreColor.colorForScore(70));
        assertEquals(0xff536DFE, ScoreColor.colorForScore(50));
        assertEquals(0xff999999, ScoreColor.colorForScore(49));
    }
}
