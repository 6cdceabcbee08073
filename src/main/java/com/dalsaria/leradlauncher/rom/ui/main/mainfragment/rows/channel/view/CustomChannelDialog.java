/*
 * Shows a slide-in dialog of channel items and serves as the view of an injected
 * HomePresenterImpl. show() only asks the presenter to load records, the window appears in
 * showRecords, and showError just reports a dismissal. The menu key toggles between two edit
 * modes, and dismissing saves the list when any item's hidden or shown state changed.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.SlideInDialog;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapps.LocalAppSelectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelitem.ChannelItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeContract;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenterImpl;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

public class CustomChannelDialog extends SlideInDialog
    implements HomeContract.HomeView {
  public static final String TAG = CustomChannelDialog.class.getSimpleName();

  @Inject
  HomePresenterImpl presenter;

  private XTextView tipText;
  private XVerticalRecyclerView recyclerView;
  private DiffAdapter<ChannelItem> adapter;
  private Callback2 callback;
  private boolean pendingDismiss;
  private boolean pendingShow;
  private XView maskView2;
  private List<ChannelItem> apps;

  /**
   * Source-only int constants that exist for lint checks on setEditMode and the editMode field.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface EditMode {
    int MODE_EDIT = 2;
    int MODE_CANCEL = 1;
  }

  /**
   * Starts in MODE_EDIT to match the first tip, so the first menu press switches to MODE_CANCEL.
   */
  private @EditMode int editMode = EditMode.MODE_EDIT;

  public CustomChannelDialog(@NonNull Context context, Callback2 callback) {
    super(context);
    this.callback = callback;
    // Sets presenter here, before show() or onKeyDown can use it.
    createComponent().inject(this);
  }

  /**
   * Scans apps in order: each hidden-now item sets both changed and selected, and the first
   * shown-now item sets changed, clears selected and stops the scan. Example: [hidden, unchanged,
   * shown] gives true with selected false, and [unchanged, hidden] gives true with selected true.
   * A null or empty list returns false with no callback.
   */
  private boolean applyWindowLayout() {
    if (CollectionHelper.isEmpty(apps)) return false;

    // first, check the UI differences
    boolean changed = false;
    boolean selected = false;

    for (int i = 0; i < apps.size(); i++) {
      ChannelItem channelItem = apps.get(i);
      if (channelItem.isHiddenNow()) {
        changed = true;
        selected = true;
      } else if (channelItem.isShownNow()) {
        changed = true;
        selected = false;
        break;
      }
    }

    if (changed) {
      if (callback != null) callback.onSelectionChanged(selected);
    }

    return changed;
  }

  private void initViews() {
    recyclerView = findViewById(R.id.dialog_main_custom_channel_select_apps_vrv);
    tipText = findViewById(R.id.dialog_main_custom_channel_edit_tip_tv);
    maskView2 = findViewById(R.id.dialog_main_custom_channel_mask_bg_view);

    adapter = new DiffAdapter<>();
    // Every item maps to one view type, so the single factory registered on the next line builds
    // all rows.
    adapter.setTypeMapper(item -> -214340);
    adapter.registerFactory(-214340, new LocalAppSelectAdapter(getContext(), adapter));
    LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
    recyclerView.setAdapter(lazyLoadAdapter);
    adapter.addAttachListener(recyclerView);

    showTip("按菜单键编辑频道");
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Reads the dialog's field, not the parameter. The mask is hidden for selected positions 0
        // to 2 and shown from 3 on.
        if (CustomChannelDialog.this.recyclerView.getSelectedPosition() < 3) {
          ViewUtils.makeGone(maskView2);
        } else {
          ViewUtils.show(maskView2);
        }
      }
    });
  }

  private void showTip(String tip) {
    // setEditMode may run before onCreate inflates the views, and then the update is skipped.
    if (tipText == null) return;

    SpannableString spannableString = new SpannableString(tip);
    // Colours characters 1 to 3 (end index 4 is exclusive), so the tip needs at least four
    // characters.
    spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3)), 1, 1 + 3,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    tipText.setText(spannableString);
  }

  @Override public void showContent() {
    adapter.notifyDataSetChanged();
  }

  @Override public int getSortIndex() {
    return editMode;
  }

  @Override public void dismiss() {
    super.dismiss();

    // Checked after the window closes, and the whole list, not only the changed items, is saved.
    if (applyWindowLayout()) {
      // save the changed records
      presenter.saveRecords(apps);
    }

    if (callback != null) callback.onDismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_main_custom_channel_select);
    initViews();
  }

  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
    // the menu key toggles the edit mode
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      // Flips the mode and saves the order, and the key still reaches the superclass.
      if (editMode == EditMode.MODE_EDIT) setEditMode(EditMode.MODE_CANCEL);
      else if (editMode == EditMode.MODE_CANCEL) setEditMode(EditMode.MODE_EDIT);
      presenter.saveOrder();
      StatisticsManager.getInstance().reportCustomEvent(getContext(), "nav_all_menu");
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override public void showError() {
    if (callback != null) callback.onDismiss();
  }

  @Override public void show() {
    // Skips the superclass show, so the window appears only in showRecords.
    presenter.loadRecords();
  }

  @Override public void showRecords(List<ChannelItem> apps) {
    // apps keeps the same list the adapter shows, so dismiss later inspects these items.
    super.show();
    this.apps = apps;
    adapter.setItems(apps);
    adapter.notifyDataSetChanged();
  }

  public interface Callback2 {
    void onSelectionChanged(boolean selected);

    void onDismiss();
  }

  public void setEditMode(@EditMode int editMode) {
    this.editMode = editMode;
    if (editMode == EditMode.MODE_EDIT) {
      showTip("按菜单键编辑频道");
    } else {
      showTip("按菜单键取消编辑");
    }
  }
}
