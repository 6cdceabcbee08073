/*
 * Builds a right-hand settings panel: a title view above a vertical list whose rows are
 * FunctionFeed items. setupContent, run from the base initView, registers one row factory per
 * function type the subclass returns, keyed by the type's ordinal to match the adapter's type
 * mapper, and wraps the adapter in a LazyLoadAdapter set on the list. bindRoot later fills the
 * title and rows from a FunctionRoot. The fragment listens to every factory: taps on plain image
 * rows and on one-, two- and three-text rows switch to the fragment built from the row's link id,
 * and radio image rows copy the item's checked state onto their switch.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneCheck;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.CheckImageAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.ImageAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.RadioImageAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.SelectTextAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.SwitchTextAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextOneFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextThreeFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextTwoFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextTwoRadioFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextTwoSelectionFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageCheckedItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageSwitchItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneTextSwitchItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext.TwoTextSwitchItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.factory.SettingsFragmentFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.view.itemview.menutitle.MenuTitleSettingsItemView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeItemFactory;

/**
 * Implements the listener of each row factory it may register, so one fragment receives all row
 * events and every factory can take this as its listener.
 */
public abstract class RightPanelFragment extends BackgroundFragment implements
        TextOneFactory.TextOneListener,
        ImageAdapter.OnImageListener,
        RadioImageAdapter.OnRadioListener,
        SelectTextAdapter.OnSelectListener,
        TextTwoFactory.TextTwoListener,
        TextTwoSelectionFactory.TextTwoSelectionListener,
        TextTwoRadioFactory.TextTwoRadioListener,
        TextThreeFactory.TextThreeListener,
        CheckImageAdapter.OnCheckListener,
        SwitchTextAdapter.OnSwitchListener {

    /**
     * These three are null until setupContent runs and are rebuilt each time the view is made.
     */
    public MenuTitleSettingsItemView titleView;
    public XVerticalRecyclerView recyclerView;
    public LazyAdapter<FunctionFeed> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player_settings_single_rv_right;
    }

    @Override
    public void setupContent(View rootView, final Bundle savedInstanceState) {
        titleView = (MenuTitleSettingsItemView) rootView.findViewById(R.id.fragment_single_rv_right_title_view);
        recyclerView = (XVerticalRecyclerView) rootView.findViewById(R.id.fragment_single_rv_right_rv);
        SeizeAdapter seizeAdapter = new LazyLoadAdapter();
        adapter = new LazyAdapter<FunctionFeed>();
        // item view type of each feed is its function type
        adapter.setTypeMapper(FunctionFeed::getFunctionType);
        // getFunctionTypes is called twice, once for the null check and once for the loop; a null
        // result registers no factories, and a feed whose type has no registered factory has
        // nothing here to build its row.
        if (getFunctionTypes() != null) {
            FunctionType[] arr = getFunctionTypes();
            for (FunctionType type : arr) {
                addFunctionItem(type);
            }
        }
        // The typed LazyAdapter is the only item factory of the outer adapter, and the outer
        // adapter is the one the list holds.
        seizeAdapter.setItemFactories(new SeizeItemFactory[]{adapter});
        recyclerView.setAdapter(seizeAdapter);
        adapter.addAttachListener(recyclerView);
        // The subclass hook runs last, when title, list, adapter and factories are all in place.
        setupRightPanel(rootView, savedInstanceState);
    }

    /**
     * 这个方法需要在onViewCreated后执行
     */
    public void bindRoot(FunctionRoot root) {
        // Uses titleView and adapter, which setupContent assigns; the item list is replaced as a
        // whole and the full list redrawn, with no per-row diff.
        titleView.setTitle(root.getRootTitle());
        adapter.setItems(root.getFunctionFeedList());
        adapter.notifyDataSetChanged();
    }

    public abstract void setupRightPanel(View rootView, final Bundle savedInstanceState);

    public abstract FunctionType[] getFunctionTypes();

    private void addFunctionItem(FunctionType type) {
        // Each case builds a factory on the shared adapter and registers it under its type's
        // ordinal, the same key the type mapper gives a feed of that type; for example a
        // TEXT_THREE feed maps to FunctionType.TEXT_THREE.ordinal() and is built by the
        // TextThreeFactory registered there. Types with no case fall to default and get no
        // factory.
        switch (type) {
            case TEXT_ONE:
                TextOneFactory textOneFactory = new TextOneFactory(getContext(), adapter);
                textOneFactory.setListener(this);
                adapter.registerFactory(FunctionType.TEXT_ONE.ordinal(), textOneFactory);
                break;
            case TEXT_TWO_RADIO:
                TextTwoRadioFactory textTwoRadioFactory = new TextTwoRadioFactory(getContext(), adapter);
                adapter.registerFactory(FunctionType.TEXT_TWO_RADIO.ordinal(), textTwoRadioFactory);
                textTwoRadioFactory.setListener(this);
                break;
            case TEXT_TWO_SELECTION:
                TextTwoSelectionFactory textTwoSelectionFactory = new TextTwoSelectionFactory(getContext(), adapter);
                adapter.registerFactory(FunctionType.TEXT_TWO_SELECTION.ordinal(), textTwoSelectionFactory);
                textTwoSelectionFactory.setListener(this);
                break;
            case TEXT_TWO:
                TextTwoFactory textTwoFactory = new TextTwoFactory(getContext(), adapter);
                adapter.registerFactory(FunctionType.TEXT_TWO.ordinal(), textTwoFactory);
                textTwoFactory.setListener(this);
                break;
            case TEXT_ONE_RADIO:
                // TEXT_ONE_RADIO rows use SwitchTextAdapter, which reports through onSwitch.
                SwitchTextAdapter switchTextAdapter = new SwitchTextAdapter(getContext(), adapter);
                adapter.registerFactory(FunctionType.TEXT_ONE_RADIO.ordinal(), switchTextAdapter);
                switchTextAdapter.setListener(this);
                break;
            case TEXT_ONE_SELECTION:
                SelectTextAdapter selectTextAdapter = new SelectTextAdapter(getContext(), adapter);
                selectTextAdapter.setListener(this);
                adapter.registerFactory(FunctionType.TEXT_ONE_SELECTION.ordinal(), selectTextAdapter);
                break;
            case TEXT_THREE:
                TextThreeFactory textThreeFactory = new TextThreeFactory(getContext(), adapter);
                adapter.registerFactory(FunctionType.TEXT_THREE.ordinal(), textThreeFactory);
                textThreeFactory.setListener(this);
                break;
            case IMAGE_ONE:
                ImageAdapter imageAdapter = new ImageAdapter(getContext(), adapter);
                imageAdapter.setListener(this);
                adapter.registerFactory(FunctionType.IMAGE_ONE.ordinal(), imageAdapter);
                break;
            case IMAGE_ONE_RADIO:
                RadioImageAdapter imageOneRadioCreater = new RadioImageAdapter(getContext(), adapter);
                adapter.registerFactory(FunctionType.IMAGE_ONE_RADIO.ordinal(), imageOneRadioCreater);
                imageOneRadioCreater.setListener(this);
                break;
            case IMAGE_ONE_CHECK:
                CheckImageAdapter checkImageAdapter = new CheckImageAdapter(getContext(), adapter);
                adapter.registerFactory(FunctionType.IMAGE_ONE_CHECK.ordinal(), checkImageAdapter);
                checkImageAdapter.setListener(this);
                break;
            case IMAGE_ONE_CHECK_WIFI:
                // IMAGE_ONE_CHECK_WIFI reuses CheckImageAdapter under its own key, so its rows
                // report through the same onCheck as IMAGE_ONE_CHECK rows.
                CheckImageAdapter checkWifiImageAdapter = new CheckImageAdapter(getContext(), adapter);
                adapter.registerFactory(FunctionType.IMAGE_ONE_CHECK_WIFI.ordinal(), checkWifiImageAdapter);
                checkWifiImageAdapter.setListener(this);
                break;
            default:
                break;
        }
    }


    @Override
    public <T extends ImageOne> void onImageSelect(T t) {
        // Hands this fragment and the one built from the row's link id to switchFragment; if the
        // factory returns null, nothing happens.
        switchFragment(this, SettingsFragmentFactory.createFragment(t.getLinkId()));
    }

    @Override
    public <T extends ImageOneRadio> void onRadioCheck(T t, OneImageSwitchItemView oneImageSwitchItemView) {
        // Copies the item's checked value onto the row's switch view, so the view follows the data
        // item.
        oneImageSwitchItemView.setSwitchChecked(t.getChecked());
    }

    /**
     * Does nothing here; a subclass that needs check rows overrides it.
     */
    @Override
    public <T extends ImageOneCheck> void onCheck(T t, OneImageCheckedItemView oneImageCheckedItemView) {

    }

    /**
     * Same link-id navigation as for image rows, for one-text rows.
     */
    @Override
    public <T extends TextOne> void onImageSelect(T t) {
        switchFragment(this, SettingsFragmentFactory.createFragment(t.getLinkId()));
    }

    /**
     * Left empty here, as are onSelect and the two-text radio and selection callbacks; subclasses
     * override the ones they use.
     */
    @Override
    public <T extends TextOneRadio> void onSwitch(T t, OneTextSwitchItemView oneTextSwitchItemView) {

    }

    @Override
    public <T extends TextOneSelection> void onSelect(T t, int overNums) {

    }

    /**
     * Two-text rows navigate like one-text rows, while two-text selection rows below do not.
     */
    @Override
    public <T extends TextTwo> void onImageSelect(T t) {
        switchFragment(this, SettingsFragmentFactory.createFragment(t.getLinkId()));
    }

    @Override
    public <T extends TextTwoRadio> void onCheck(T t, TwoTextSwitchItemView twoTextSwitchItemView) {

    }

    @Override
    public <T extends TextTwoSelection> void onImageSelect(T t) {

    }

    /**
     * Three-text rows also switch to the fragment named by their link id.
     */
    @Override
    public <T extends TextThree> void onImageSelect(T t) {
        switchFragment(this, SettingsFragmentFactory.createFragment(t.getLinkId()));
    }

    @Override
    public void onDestroyView() {
        // Adds nothing to BaseFragment's teardown, which notifies the presenter.
        super.onDestroyView();
    }
}
