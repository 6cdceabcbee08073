/*
 * Slide-in dialog that lists the apps of a HomeLocalAppManagerVM and reacts to uninstalls.
 * bindViewModel must run before the dialog is created, because onCreate inflates the layout and
 * applyWindowLayout hands the stored list to the DiffAdapter. An EventBus subscription filters
 * successful uninstall events and records the matching row in pendingDeletePosition on a
 * background thread. It then passes each event to UninstallObserver on the main thread, which
 * removes that row. The subscription is unregistered when the dialog detaches, and toggling an
 * item forwards the app to LocalAppRemovePresenter with no callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.SlideInDialog;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select.LocalAppSelectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeItemFactory;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;

import java.util.List;

import javax.inject.Inject;

public class LocalAppSelectDialog extends SlideInDialog implements LocalAppSelectAdapter.OnItemToggleListener {
    private XVerticalRecyclerView appListView;
    private XView toggleView;
    /**
     * Package-private so UninstallObserver can remove rows from it and notify it directly.
     */
    DiffAdapter<HomeLocalApp> appAdapter;
    @Inject
    HomeFeedCache appRepository;
    @Inject
    LocalAppRemovePresenter presenter;
    private EventBus2<CarpoEvent> carpoSubscription;
    /**
     * Set by bindViewModel and handed to the adapter once, in applyWindowLayout.
     */
    private List<HomeLocalApp> localApps;

    public LocalAppSelectDialog(Context context) {
        super(context);
        // Injection runs in the constructor, so presenter is set before any toggle callback can
        // arrive.
        createComponent().inject(this);
    }

    private void applyWindowLayout() {
        appListView = (XVerticalRecyclerView) findViewById(R.id.dialog_main_local_app_select_apps_vrv);
        toggleView = (XView) findViewById(R.id.dialog_main_local_app_toggle_view);

        appAdapter = new DiffAdapter<>();
        // Every item maps to this one view type, and the same constant registers the factory
        // below, so all rows come from LocalAppSelectAdapter; the two values must stay equal.
        appAdapter.setTypeMapper(t -> -214340);

        LocalAppSelectAdapter localAppSelectAdapter = new LocalAppSelectAdapter(getContext(), appAdapter);
        localAppSelectAdapter.setListener(this);
        appAdapter.registerFactory(-214340, localAppSelectAdapter);

        // Wraps the DiffAdapter in a lazy-loading SeizeAdapter, with the DiffAdapter as its only
        // item factory.
        SeizeAdapter seizeAdapter = LazyLoadAdapter.create(appAdapter);
        seizeAdapter.setItemFactories(new SeizeItemFactory[]{appAdapter});

        appListView.setAdapter(seizeAdapter);
        appAdapter.addAttachListener(appListView);

        // Subscribes before the items are set; while the adapter's list is empty, the second
        // filter drops every event.
        subscribeUninstall();

        appListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides toggleView while the selected position is 0 to 2 and shows it from 3 on,
                // e.g. it is shown once selection reaches item 5.
                int itemPosition = appListView.getSelectedPosition();
                if (itemPosition < 3) {
                    ViewUtils.makeGone(toggleView);
                } else {
                    ViewUtils.show(toggleView);
                }
            }
        });

        // Show all apps
        appAdapter.setItems(localApps);
        appAdapter.notifyDataSetChanged();
    }

    // Remembers the position of a successfully uninstalled app so the observer can remove it
    private void subscribeUninstall() {
        // The registration is kept so onDetachedFromWindow can unregister the same subscription.
        carpoSubscription = EventBus.getInstance().register(CarpoEvent.class);
        carpoSubscription
                .toObservable(RxSchedulers.background())
                .filter(s -> s.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS)
                .filter(s -> !TextFormatUtil.isEmpty(s.getPackageName())
                        && !CollectionHelper.isEmpty(appAdapter.getItems()))
                .filter(s -> s.getCarpoEventType() == EmCarpoEventType.UNINSTALL)
                .map(s -> {
                    String pkgName = s.getPackageName();
                    List<HomeLocalApp> apps = appAdapter.getItems();
                    for (HomeLocalApp app : apps) {
                        if (app.getPackageName().equals(pkgName)) {
                            pendingDeletePosition = apps.indexOf(app);
                            break;
                        }
                    }
                    return s;
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new UninstallObserver(this, carpoSubscription));
    }

    /**
     * -1 means no row is pending; UninstallObserver resets it to -1 after removing a row.
     */
    int pendingDeletePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_local_app_select);
        applyWindowLayout();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the same subscription registered in subscribeUninstall, so this dialog stops
        // receiving events after it leaves the window.
        EventBus.getInstance().unregister(CarpoEvent.class, carpoSubscription);
    }

    @Override
    public void onItemToggled(int position, HomeLocalApp app) {
        // Passes null as the callback, so nothing in the dialog runs when the repository call
        // completes.
        presenter.removeApp(app, null);
    }

    public void bindViewModel(HomeLocalAppManagerVM vm) {
        // Stores only the list reference; applyWindowLayout uses it when onCreate runs.
        this.localApps = vm.getModel().getAppList();
    }

}
