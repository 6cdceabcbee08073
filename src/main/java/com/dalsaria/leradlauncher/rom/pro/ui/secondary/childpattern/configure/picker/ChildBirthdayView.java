/*
 * Shows three vertical lists for year, month and day, filled from a TimePickerHelp, plus a next
 * button. bindData loads the years and the default year's months and days, selects the default
 * positions and records them as the chosen values. After that, moving the year selection swaps in
 * that year's months, and moving the month selection swaps in its days. A single focus frame is
 * moved between the columns' parents as the user leaves a column sideways or picks an entry.
 * getBirthdayText joins the recorded year, month and day.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.BirthdayAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.BirthdayViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayMoth;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayYear;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.TimeData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.TimePickerHelp;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class ChildBirthdayView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener,
        View.OnKeyListener, BirthdayViewHolder.OnBirthdaySelectedListener {


    private XBlurVerticalRecyclerView yearList;
    /**
     * Each column has its own adapter. The month and day adapters have their items replaced
     * whenever the selection in the column to their left changes.
     */
    private BirthdayWheelData<BirthdayYear> yearAdapter;
    private BirthdayWheelData<BirthdayMoth> monthAdapter;
    private BirthdayWheelData<TimeData> dayAdapter;

    private XBlurVerticalRecyclerView monthList;
    private XBlurVerticalRecyclerView dayList;
    private XChildFocusTextAnimView nextView;
    private ChildBirthdayView.NextListener listener;
    private TimePickerHelp pickerHelp;

    /**
     * These hold the text of the chosen year, month and day. They are written by bindData, by
     * right-edge moves and by onBirthdaySelected, and read by getBirthdayText.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    // The year position whose months the month column lists, first the one bindData sets.
    private int shownYear;

    public void setListener(@NonNull ChildBirthdayView.NextListener listener) {
        this.listener = listener;
    }

    public ChildBirthdayView(Context context) {
        super(context);
        // initViews inflates the layout and creates the adapters, so it must run before bindData;
        // each constructor calls it.
        initViews();
    }

    public ChildBirthdayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChildBirthdayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * pickerHelp must already have run buildYears, and each default index must fit its list. For
     * example, a default day index of 29 in a 28-day month throws IndexOutOfBoundsException.
     */
    public void bindData(TimePickerHelp pickerHelp) {
        this.pickerHelp = pickerHelp;
        // 初始化年份 月份 天数的 View
        yearAdapter.setItems(pickerHelp.getYears());
        yearAdapter.notifyDataSetChanged();
        // shownYear is set before the default year is selected, so the year listener sees the same
        // position and does not replace the months loaded next.
        shownYear = pickerHelp.getDefaultYearIndex();
        yearList.setSelectedPosition(pickerHelp.getDefaultYearIndex());
        // 首次进来的 默认的月份
        monthAdapter.setItems(pickerHelp.getYears().get(pickerHelp.getDefaultYearIndex()).getMoths());
        monthAdapter.notifyDataSetChanged();
        int monthIndex = pickerHelp.getDefaultMonthIndex();
        // The days come from the default month of the default year, read back through the month
        // adapter's items.
        dayAdapter.setItems(monthAdapter.getItems().get(monthIndex).getDays());
        dayAdapter.notifyDataSetChanged();
        // 设置默认的 monthIndex dayIndex
        monthList.setSelectedPosition(pickerHelp.getDefaultMonthIndex());
        dayList.setSelectedPosition(pickerHelp.getDefaultDayIndex());
        // The defaults shown count as chosen until a column records another value.
        selectedYear = String.valueOf(pickerHelp.getYears().get(pickerHelp.getDefaultYearIndex()).getYear().getDate());
        selectedMonth = String.valueOf(monthAdapter.getItems().get(monthIndex).getMoth().getDate());
        // The day index is looked up in the day list just set, so it must be below that month's
        // day count.
        selectedDay = String.valueOf(dayAdapter.getItems().get(pickerHelp.getDefaultDayIndex()).getDate());
    }

    /**
     * Each column gets the same setup. Every item maps to one view type, whose factory is a
     * BirthdayAdapter given that column's adapter and this view. The adapter is wrapped in a
     * LazyLoadAdapter before it is set on the list.
     */
    private void initAdapters() {
        yearAdapter = new BirthdayWheelData();
        // All items share one type key, so the mapper ignores its argument; the key must match the
        // one passed to registerFactory.
        yearAdapter.setTypeMapper(data -> -214340);
        LazyLoadAdapter lazyLoadAdapter_year = LazyLoadAdapter.create(yearAdapter);
        yearAdapter.registerFactory(-214340, new BirthdayAdapter(getContext(), yearAdapter, this));
        yearList.setAdapter(lazyLoadAdapter_year);
        yearAdapter.addAttachListener(yearList);

        monthAdapter = new BirthdayWheelData();
        monthAdapter.setTypeMapper(data -> -214340);
        LazyLoadAdapter lazyLoadAdapter_month = LazyLoadAdapter.create(monthAdapter);
        monthAdapter.registerFactory(-214340, new BirthdayAdapter(getContext(), monthAdapter , this));
        monthList.setAdapter(lazyLoadAdapter_month);
        monthAdapter.addAttachListener(monthList);

        dayAdapter = new BirthdayWheelData();
        dayAdapter.setTypeMapper(data -> -214340);
        LazyLoadAdapter lazyLoadAdapter_day = LazyLoadAdapter.create(dayAdapter);
        dayAdapter.registerFactory(-214340, new BirthdayAdapter(getContext(), dayAdapter, this));
        dayList.setAdapter(lazyLoadAdapter_day);
        dayAdapter.addAttachListener(dayList);
    }

    /**
     * 年 月 日 滑动处理
     * 1.当滑到左边界时 焦点框 移到前一个列表
     * 2.monthList 被选中时 刷新 dayList
     * 3.yearList 被选中时 刷新 monthList 和 dayList
     */
    private void bindListeners() {
        // The focus frame starts on the year column's parent. This call also creates the frame, so
        // focusView is non-null from here on.
        showFocusView((ViewGroup) yearList.getParent());

        yearList.setEdgeKeyHandler(new EdgeKeyHandler() {
            @Override
            public boolean onRightEdge() {
                // Leaving the year column to the right moves the frame to the month column and
                // records the selected year. A null item leaves the earlier value in place.
                showFocusView((ViewGroup) monthList.getParent());
                int selectedPosition = yearList.getSelectedPosition();
                BirthdayYear year = yearAdapter.getItem(selectedPosition);
                if (year != null) {
                    selectedYear = String.valueOf(year.getYear().getDate());
                }
                return super.onRightEdge();
            }
        });
        monthList.setEdgeKeyHandler(new EdgeKeyHandler() {
            @Override
            public boolean onLeftEdge() {
                // Moving left only moves the frame; no chosen value changes.
                showFocusView((ViewGroup) yearList.getParent());
                return super.onLeftEdge();
            }

            @Override
            public boolean onRightEdge() {
                // Leaving the month column to the right moves the frame to the day column and
                // records the selected month.
                showFocusView((ViewGroup) dayList.getParent());
                int selectedPosition = monthList.getSelectedPosition();
                BirthdayMoth month = monthAdapter.getItem(selectedPosition);
                if (month != null) {
                    selectedMonth = String.valueOf(month.getMoth().getDate());
                }
                return super.onRightEdge();
            }
        });
        dayList.setEdgeKeyHandler(new EdgeKeyHandler() {
            @Override
            public boolean onLeftEdge() {
                showFocusView((ViewGroup) monthList.getParent());
                return super.onLeftEdge();
            }

            @Override
            public boolean onRightEdge() {
                // Leaving the day column to the right records the selected day. The frame is first
                // re-attached to the day column and then detached, leaving no column framed.
                showFocusView((ViewGroup) dayList.getParent());
                int selectedPosition = dayList.getSelectedPosition();
                TimeData day = dayAdapter.getItem(selectedPosition);
                if (day != null) {
                    selectedDay = String.valueOf(day.getDate());
                }
                if (focusView.getParent() != null) {
                    focusView.setFocused(false);
                    ((ViewGroup) focusView.getParent()).removeView(focusView);
                }
                return super.onRightEdge();
            }
        });

        // When the month selection moves, the day column is refilled with that month's days. A
        // month with no days, or no selection, keeps the old day list.
        monthList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder holder, int position, int subposition) {
                super.onChildViewHolderSelected(parent, holder, position, subposition);
                int selectedPosition;
                BirthdayMoth month;
                selectedPosition = monthList.getSelectedPosition();
                if (selectedPosition != -1) {
                    month = monthAdapter.getItem(selectedPosition);
                    if (month != null && !CollectionHelper.isEmpty(month.getDays())) {
                        List<TimeData> days = month.getDays();
                        days.toString();
                        // 根据当前 monthList  选中状态 更新 dayList
                        dayAdapter.setItems(month.getDays());
                        dayAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // 年结点滑动 刷新月份
        yearList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder holder, int position,
                                                  int subposition) {
                super.onChildViewHolderSelected(parent, holder, position, subposition);
                int selectedPosition;
                BirthdayMoth month;
                // No year is selected yet, or the year is the one the months are listed for, so the months are
                // left alone.
                if (yearList.getSelectedPosition() == -1 || yearList.getSelectedPosition() == shownYear) {
                    return;
                }
                // The new year is recorded first, so later callbacks for the same position return
                // early.
                shownYear = yearList.getSelectedPosition();
                // 当前月份
                monthAdapter.setItems(pickerHelp.getYears().get(yearList.getSelectedPosition()).getMoths());
                selectedPosition = monthList.getSelectedPosition();
                // A month position of -1 means nothing is selected, so both the month position and
                // the day column are left as they were.
                if (selectedPosition != -1) {
                    // 选中项就是最后一项
                    if (selectedPosition == monthAdapter.getItems().size() - 1) {
                        // If the old position is the last index of the new month list, it stays
                        // selected. For example, with month 4 chosen, switching to a current year
                        // that is cut at month 4 keeps month 4.
                        monthAdapter.notifyDataSetChanged();
                        month = monthAdapter.getItem(selectedPosition);
                    } else {
                        // 滑过去后 跳转 0 结点
                        month = monthAdapter.getItem(0);
                        monthList.setSelectedPosition(0);
                    }
                    if (month != null) {
                        // The days follow the month now selected, so the day column does not keep
                        // days from the old year's month.
                        List<TimeData> days = month.getDays();
                        dayAdapter.setItems(days);
                        dayAdapter.notifyDataSetChanged();
                        monthAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Inflation must come first, because the lookups below read the inflated children.
     */
    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_child_birthday, this);
        ViewUtils.clearView((XTextView) findViewById(R.id.view_child_birthday_back_tv));
        nextView = (XChildFocusTextAnimView) findViewById(R.id.view_child_birthday_next_anim_view);
        nextView.setOnClickListener(this);
        nextView.setOnFocusChangeListener(this);
        nextView.setAnimText((String) getContext().getText(R.string.child_mode_next_tv));
        yearList = (XBlurVerticalRecyclerView) findViewById(R.id.view_child_birthday_year_rv);
        monthList = (XBlurVerticalRecyclerView) findViewById(R.id.view_child_birthday_moth_rv);
        dayList = (XBlurVerticalRecyclerView) findViewById(R.id.view_child_birthday_day_rv);
        nextView.setOnKeyListener(this);
        // The listeners are bound before the adapters exist; the handlers only read the adapters
        // when they fire later.
        bindListeners();
        initAdapters();
    }

    /**
     * Before bindData all three values are null, and the text is "null-null-null".
     */
    public String getBirthdayText() {
        // Values are not zero-padded, so March is "3".
        return selectedYear + "-" + selectedMonth + "-" + selectedDay;
    }
    /**
     * Initial focus goes to the next button, not to a column.
     */
    public void requestInitialFocus(){
        nextView.requestFocus();
    }
    @Override
    public void onClick(View v) {
        // A click does nothing until setListener has been called.
        if (listener != null) {
            listener.onNextClick();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the next button registers this listener in this view, so v is nextView.
        nextView.setFocusedState(hasFocus);
    }

    /**
     * There is one frame instance, created on first use and moved between the three columns.
     */
    private ChildPatternFocusedView focusView;

    public void showFocusView(ViewGroup viewGroup) {
        if (focusView == null) {
            focusView = new ChildPatternFocusedView(getContext());
            // The size is given in design units and scaled by AutoLayout; the frame is centred in
            // its parent.
            focusView.setLayoutParams(new FrameLayout.LayoutParams(AutoLayout.getInstance().scaleX(362),
                    AutoLayout.getInstance().scaleY(151)));
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) focusView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            focusView.setLayoutParams(layoutParams);
        }
        // Detaching first clears the old column's focused state. A View that still has a parent
        // cannot be added to another one.
        if (focusView.getParent() != null) {
            focusView.setFocused(false);
            ((ViewGroup) focusView.getParent()).removeView(focusView);
        }
        attachView(focusView, viewGroup);
        focusView.setFocused(true);
    }

    /**
     * 添加子视图
     */

    private void attachView(View view, ViewGroup parent) {
        // A null view is ignored, and any current parent is detached so that addView does not
        // throw.
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, 0);

    }

    /**
     * Picking an entry records its value and moves focus one column to the right; the frame
     * follows it.
     */
    @Override
    public void onBirthdaySelected(Integer value, ViewGroup parent) {
        if(parent == yearList) {
            selectedYear = String.valueOf(value);
            monthList.requestFocus();
            showFocusView((ViewGroup) monthList.getParent());
        } else if(parent == monthList) {
            selectedMonth = String.valueOf(value);
            dayList.requestFocus();
            showFocusView((ViewGroup) dayList.getParent());
        } else {
            selectedDay = String.valueOf(value);
            if (focusView.getParent() != null) {
                ((ViewGroup) focusView.getParent()).removeView(focusView);
            }
            // After the day is picked the frame is removed and focus passes to the next button.
            nextView.requestFocus();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Pressing left on the next button puts the frame back on the day column. Returning false
        // does not consume the key.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            showFocusView((ViewGroup) dayList.getParent());
        }
        return false;
    }

    public interface NextListener {
        void onNextClick();
    }
}
