/*
 * Builds settings menu rows: each add method creates a typed item, fills its title and ids, wraps
 * it in a FunctionFeed tagged with the matching FunctionType and appends it to the caller's list,
 * so rows appear in call order. The List variants walk parallel arrays and call the single-row
 * builder once per index. Selection rows carry pid and cid. selectCurrent and
 * syncCurrentSelectionPosition mark which selection is current and record its position in the
 * SelectionRoot.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionBaseSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;

import java.util.List;

/**
 * 统一菜单反馈工具
 */

public class FunctionFeedUtil {

    private FunctionFeedUtil() {
    }

    /*-----------------------------------------------------------------------*/

    public static void selectCurrent(SelectionRoot selectionRoot, Integer currentCId, Integer defCid) {
        // -100 and null both mean no current choice and fall back to defCid; if that is null too,
        // intValue below throws NullPointerException once a selection item is reached.
        if (currentCId == null || currentCId == -100)
            currentCId = defCid;
        // i counts only selection items, so the stored position is the index among selections, not
        // among all feeds; e.g. feeds [TextOne, cid 1, cid 2] with current cid 2 store 1, where
        // syncCurrentSelectionPosition would store 2.
        int i = 0;
        for (FunctionFeed functionFeed : selectionRoot.getFunctionFeedList()) {
            if (functionFeed.getItem() instanceof FunctionBaseSelection) {
                // Every matching item is selected and the last match's position is kept; with no
                // match, all are cleared and the root's position is left unchanged.
                if (((FunctionBaseSelection) functionFeed.getItem()).getCid().intValue() == currentCId.intValue()) {
                    ((FunctionBaseSelection) functionFeed.getItem()).setSelected(true);
                    selectionRoot.setCurrentSelectionPosition(i);
                } else {
                    ((FunctionBaseSelection) functionFeed.getItem()).setSelected(false);
                }
                i++;
            }
        }
    }

    /*-----------------------------------------------------------------------*/

    public static void addTextTwo(String t, String sub, Integer linkId, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_TWO);
        TextTwo functionTextTwo = new TextTwo();
        functionTextTwo.setTitle(t);
        functionTextTwo.setLinkId(linkId);
        functionTextTwo.setSubTitle(sub);
        functionTextTwo.setxSelectable(selectable);
        functionFeed.setItem(functionTextTwo);
        list.add(functionFeed);
    }

    /**
     * t drives the count, so sub and linkId must be at least as long, else
     * ArrayIndexOutOfBoundsException; each index becomes one row, in order.
     */
    public static void addTextTwoList(String[] t, String[] sub, Integer[] linkId, boolean selectable, List<FunctionFeed> list) {
        for (int i = 0; i < t.length; i++)
            addTextTwo(t[i], sub[i], linkId[i], selectable, list);
    }

    /**
     * @param t      第一行的字符串
     * @param r      中间行文字
     * @param sub    最后一行的字符串
     * @param linkId id 唯一标识符
     * @param list   数据
     */
    public static void addTextThree(String t, String r, String sub, Integer linkId, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_THREE);
        TextThree functionTextThre = new TextThree();
        functionTextThre.setTitle(t);
        functionTextThre.setLinkId(linkId);
        functionTextThre.setSubTitle1(r);
        functionTextThre.setSubTitle2(sub);
        functionTextThre.setxSelectable(selectable);
        functionFeed.setItem(functionTextThre);
        list.add(functionFeed);
    }

    /*-----------------------------------------------------------------------*/

    public static void addTextTwoRadio(String t, String sub, Integer linkId, Boolean opened, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_TWO_RADIO);
        TextTwoRadio functionTextTwoRadio = new TextTwoRadio();
        functionTextTwoRadio.setTitle(t);
        functionTextTwoRadio.setSubTitle(sub);
        functionTextTwoRadio.setLinkId(linkId);
        // linkId also serves as the radio id, so one number identifies both the row and its
        // toggle.
        functionTextTwoRadio.setRadioId(linkId);
        functionTextTwoRadio.setOpened(opened);
        functionTextTwoRadio.setxSelectable(selectable);
        functionFeed.setItem(functionTextTwoRadio);
        list.add(functionFeed);
    }

    /*-----------------------------------------------------------------------*/

    public static void addTextOneRadio(String t, Integer linkId, Boolean opened, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_ONE_RADIO);
        TextOneRadio functionTextOneRadio = new TextOneRadio();
        functionTextOneRadio.setTitle(t);
        // As in addTextTwoRadio, linkId is reused as the radio id.
        functionTextOneRadio.setRadioId(linkId);
        functionTextOneRadio.setLinkId(linkId);
        functionTextOneRadio.setOpened(opened);
        functionTextOneRadio.setxSelectable(selectable);
        functionFeed.setItem(functionTextOneRadio);
        list.add(functionFeed);
    }

    /*-----------------------------------------------------------------------*/
    public static void addTextTwoSelectionList(String[] t, String[] sub, Integer[] linkId, Boolean[] selected, Integer pid, Integer[] cids, boolean selectable, List<FunctionFeed> list) {
        // pid is shared by every row while cids is optional: a null array gives each row a null
        // cid, which leaves the item's cid unset; selected must be as long as t.
        for (int i = 0; i < t.length; i++)
            addTextTwoSelection(t[i], sub[i], linkId[i], selected[i], pid, cids == null ? null : cids[i], selectable, list);
    }

    public static void addTextTwoSelection(String t, String sub, Integer linkId, Boolean selected, Integer pid, Integer cid, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_TWO_SELECTION);
        TextTwoSelection functionTextTwoSelection = new TextTwoSelection();
        functionTextTwoSelection.setTitle(t);
        // cid and pid are only set when non-null, so a null keeps whatever value the item already
        // has.
        if (cid != null) functionTextTwoSelection.setCid(cid);
        if (pid != null) functionTextTwoSelection.setPid(pid);
        functionTextTwoSelection.setSubTitle(sub);
        functionTextTwoSelection.setLinkId(linkId);
        functionTextTwoSelection.setSelected(selected);
        functionTextTwoSelection.setxSelectable(selectable);
        functionFeed.setItem(functionTextTwoSelection);
        list.add(functionFeed);
    }

    /*-----------------------------------------------------------------------*/

    public static void addTextOneSelectionList(String[] t, Boolean[] selected, Integer pid, Integer[] cids, boolean selectable, List<FunctionFeed> list) {
        // Same per-index walk as the two-line variant: one shared pid, optional cids, and selected
        // read per index.
        for (int i = 0; i < t.length; i++)
            addTextOneSelection(t[i], selected[i], pid, cids == null ? null : cids[i], selectable, list);
    }

    public static void addTextOneSelection(String t, Boolean selected, Integer pid, Integer cid, boolean selectable, List<FunctionFeed> list) {
        // Delegates with a null tag, so both paths build identical rows apart from the tag.
        addTextOneSelectionWithTag(t, null, selected, pid, cid, selectable, list);
    }

    public static void addTextOneSelectionWithTag(String t, String tag, Boolean selected, Integer pid, Integer cid, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_ONE_SELECTION);
        TextOneSelection functionTextOneSelection = new TextOneSelection();
        functionTextOneSelection.setTitle(t);
        functionTextOneSelection.setTag(tag);
        // As in addTextTwoSelection, a null cid or pid leaves the item's own value in place.
        if (cid != null) functionTextOneSelection.setCid(cid);
        if (pid != null) functionTextOneSelection.setPid(pid);
        functionTextOneSelection.setSelected(selected);
        functionTextOneSelection.setxSelectable(selectable);
        functionFeed.setItem(functionTextOneSelection);
        list.add(functionFeed);
    }

    /*-----------------------------------------------------------------------*/

    public static void addTextOne(String t, Integer linkId, boolean selectable, boolean hideRightArrow, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_ONE);
        TextOne functionTextOne = new TextOne();
        functionTextOne.setTitle(t);
        functionTextOne.setLinkId(linkId);
        // The hideRightArrow flag goes into the item's hide property; addTextOneNoHide passes
        // false.
        functionTextOne.setHide(hideRightArrow);
        functionTextOne.setxSelectable(selectable);
        functionFeed.setItem(functionTextOne);
        list.add(functionFeed);
    }

    public static void addTextOneNoHide(String t, Integer linkId, boolean selectable, List<FunctionFeed> list) {
        addTextOne(t, linkId, selectable, false, list);
    }

    /**
     * linkId is null here, and the same item object is both stored in the list and returned, so
     * later changes by the caller show in the row.
     */
    public static TextOne addTextOneAndReturn(String t, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_ONE);
        TextOne functionTextOne = new TextOne();
        functionTextOne.setTitle(t);
        functionTextOne.setLinkId(null);
        functionTextOne.setHide(false);
        functionTextOne.setxSelectable(selectable);
        functionFeed.setItem(functionTextOne);
        list.add(functionFeed);
        return functionTextOne;
    }

    /**
     * Each row gets a null linkId and hide set to false; selectable is read per index, so it must
     * be as long as t.
     */
    public static void addTextOneList(String[] t, boolean[] selectable, List<FunctionFeed> list) {
        for (int i = 0; i < t.length; i++) {
            addTextOne(t[i], null, selectable[i], false, list);
        }
    }

    /**
     * 纯文本。
     *
     * 特殊文本。
     */
    public static <T extends TextOne> T addTextOneOfType(Class<T> clazz, String t, boolean selectable, List<FunctionFeed> list) throws IllegalAccessException, InstantiationException {
        // Reflection needs an accessible no-argument constructor of clazz, and any failure
        // propagates before anything is added to the list. The row is still typed TEXT_ONE, and
        // unlike addTextOne no linkId or hide value is set.
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.TEXT_ONE);
        TextOne functionTextOne = clazz.newInstance();
        functionTextOne.setTitle(t);
        functionTextOne.setxSelectable(selectable);
        functionFeed.setItem(functionTextOne);
        list.add(functionFeed);
        // The cast holds because the item was created from clazz.
        return (T) functionTextOne;
    }

    /*-----------------------------------------------------------------------*/

    public static void addImageOneList(String[] t, String[] sub, Integer[] linkId, Integer[] drawableRes, boolean selectable, List<FunctionFeed> list) {
        // linkId and drawableRes are read per index alongside t and sub, so all four arrays need
        // at least t's length.
        for (int i = 0; i < t.length; i++) {
            addImageOne(t[i], sub[i], linkId[i], drawableRes[i], selectable, list);
        }
    }

    /**
     * Returns the added item so callers can adjust it after insertion, as with
     * addTextOneAndReturn.
     */
    public static ImageOne addImageOne(String t, String sub, Integer linkId, Integer drawableRes, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.IMAGE_ONE);
        ImageOne functionImageOne = new ImageOne();
        functionImageOne.setIconRes(drawableRes);
        functionImageOne.setTitle(t);
        functionImageOne.setSubTitle(sub);
        functionImageOne.setLinkId(linkId);
        functionImageOne.setxSelectable(selectable);
        functionFeed.setItem(functionImageOne);
        list.add(functionFeed);
        return functionImageOne;
    }

    /*-----------------------------------------------------------------------*/

    public static void addImageOneRadio(String t, String sub, Integer linkId, Integer drawableRes, boolean checked, boolean selectable, List<FunctionFeed> list) {
        FunctionFeed functionFeed = new FunctionFeed();
        functionFeed.setType(FunctionType.IMAGE_ONE_RADIO);
        ImageOneRadio functionImageOneRadio = new ImageOneRadio();
        functionImageOneRadio.setIconRes(drawableRes);
        functionImageOneRadio.setTitle(t);
        functionImageOneRadio.setSubTitle(sub);
        // The radio id again equals linkId; the on state goes through setChecked here rather than
        // setOpened as in the text radio rows.
        functionImageOneRadio.setRadioId(linkId);
        functionImageOneRadio.setLinkId(linkId);
        functionImageOneRadio.setxSelectable(selectable);
        functionImageOneRadio.setChecked(checked);
        functionFeed.setItem(functionImageOneRadio);
        list.add(functionFeed);
    }

    /**
     * 同步当前选中项的位置
     *
     * @param functionFeeds 反馈列表
     * @param result        结果
     */
    public static void syncCurrentSelectionPosition(List<FunctionFeed> functionFeeds, SelectionRoot result) {
        // Uses the index in the full feed list, counting non-selection rows too, and stops at the
        // first selected item; with none selected the root's position is unchanged.
        for (int index = 0; index < functionFeeds.size(); index++) {
            FunctionFeed feed = functionFeeds.get(index);
            if ((feed.getItem() instanceof FunctionBaseSelection) && ((FunctionBaseSelection) feed.getItem()).isSelected()) {
                result.setCurrentSelectionPosition(index);
                return;
            }
        }
    }
}
