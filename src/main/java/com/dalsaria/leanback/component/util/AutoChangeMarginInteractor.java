package com.dalsaria.leanback.component.util;

/**
 * 用于控制view的margin属性变化。
 */
public interface AutoChangeMarginInteractor {

    /**
     * 在0和最大margin之间切换（展开为最大margin，收起为0）
     */
    void startMarginTransition(boolean needFast, boolean open);

    /**
     * 设置给定的margin值
     *
     * @param top    上边距
     * @param bottom 下边距
     */
    void setMargin(int top, int bottom);

    /**
     * Margin 变动到最大margin的给定比例。
     *
     * @param factor 比例值0-1
     */
    void setMargin(float factor);

    void endTransition();

    void setTopMaxMargin(int topMaxMargin);

    void setBottomMaxMargin(int bottomMaxMargin);

    int getTopMaxMargin();

    int getBottomMaxMargin();

    /**
     * Moves both margins to the given values, animated unless needFast. This does not depend on
     * the maxima.
     */
    void startMarginTransition(boolean needFast, int topMargin, int bottomMargin);
}
