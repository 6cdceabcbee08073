package com.dalsaria.leanback.component.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a scroll source onto effects; {@link #updateValues()} re-reads the source and runs every
 * effect once.
 */
public class Parallax {

    /**
     * One mapping from the source's current values to a target.
     */
    public interface ParallaxEffect {
        void performMapping(Parallax source);
    }

    private final List<ParallaxEffect> mEffects = new ArrayList<>();

    public ParallaxEffect addEffect(ParallaxEffect effect) {
        mEffects.add(effect);
        return effect;
    }

    public void removeEffect(ParallaxEffect effect) {
        mEffects.remove(effect);
    }

    public List<ParallaxEffect> getEffects() {
        return mEffects;
    }

    public void updateValues() {
        for (int i = 0; i < mEffects.size(); i++) {
            mEffects.get(i).performMapping(this);
        }
    }
}
