/*
 * Fetches user-center data from UserCenterService, turns the responses into view models and pushes
 * them to the UserCenterActivity it holds weakly. Each load method builds one RxJava chain and
 * registers its Disposable through addDisposable. The film history, collection and VIP loads show
 * a loading indicator first and dismiss it when the chain terminates. Film history and collection
 * responses are judged by their first feed entry: list content goes to the list display methods,
 * while an EMPTY entry is turned into a FilmEmptyVM by createEmptyFilm and goes to showFilmEmpty.
 * dataRepository is field-injected after construction, so no load method may run before injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.annotation.SuppressLint;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterStarItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterTopicItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vm.UserCenterFeedVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserCenterPresenter extends ItemViewAdapter implements UserCenterContract.Presenter2 {

    /**
     * Held weakly so this presenter does not keep the activity reachable; every UI call fetches it
     * again with get().
     */
    private WeakReference<UserCenterActivity> activityRef;
    /**
     * Set by UserCenterPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor and must not be used there.
     */
    @Inject UserCenterService dataRepository;

    @Inject
    public UserCenterPresenter(Viewer view) {
        // The view must be a UserCenterActivity; any other Viewer throws ClassCastException
        // here.
        this.activityRef = new WeakReference<>((UserCenterActivity) view);
    }

    @Override
    public void loadMenu() {
        // Flattens the menu list, wraps each entry in a BaseSecondaryMenuItemVM and gathers them
        // again with toList, so showMenu receives one list. The 500 ms delay holds that single
        // emission back before it is moved to the main thread.
        dataRepository.getMenus()
                .compose(RxSchedulers.subscribeOnIo())
                .flatMap(Observable::fromIterable)
                .map(BaseSecondaryMenuItemVM::new)
                .toList()
                .toObservable()
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<List<BaseSecondaryMenuItemVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Hands the subscription to addDisposable, inherited from ItemViewAdapter;
                        // every chain in this class registers its subscription the same way.
                        UserCenterPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<BaseSecondaryMenuItemVM> baseSecondaryMenuItemVMS) {
                        activityRef.get().showMenu(baseSecondaryMenuItemVMS);
                    }
                });
    }

    @Override
    public void loadFilmPage(int page) {
        // Passes 1 as needFetch, while loadFilmPageFromCache passes 0 through the same path; the
        // flag is forwarded unchanged to getFilmHistory.
        requestFilmPage(page, 1);
    }

    @SuppressLint("CheckResult")
    private void requestFilmPage(int page, final int needFetch) {
        long userId = UserUtil.getUserId();

        activityRef.get().showLoadingWithMargins(true, 1105, 553);
        // Responses with an empty feed list stop at this first filter, so only onTerminate's
        // dismissLoading runs for them.
        dataRepository.getFilmHistory(userId, page, needFetch)
                .filter(root -> !CollectionHelper.isEmpty(root.getFilmFeedList()))
                .filter(new Predicate<UserCenterFilmRoot>() {
                    // Stays null until a FiLM_LINE root arrives; because test returns items ==
                    // null, a film-line root is fully handled here and stops, while any other root
                    // passes on.
                    List<FilmItemVM> items;

                    @Override
                    public boolean test(UserCenterFilmRoot root) throws Exception {
                        FilmFeedVM feedVM = new FilmFeedVM(root.getFilmFeedList().get(0));
                        if (feedVM.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.FiLM_LINE.getCode()) {
                            items = feedVM.mapItems(UserCenterFilmItem.class, item -> {
                                FilmItemVM filmVM = new FilmItemVM(item);
                                filmVM.setType(UcViewType.UC_VIEW_TYPE_RECENT);
                                return filmVM;
                            });
                            // test runs before ioToMain moves delivery to the main thread, so
                            // activity calls made from here are posted with runOnUiThread.
                            activityRef.get().runOnUiThread(() -> {
                                activityRef.get().dismissLoading();
                                activityRef.get().showRecentFilms(items, root.getPage(), root.getPageNum());
                            });
                        }
                        return items == null;
                    }
                })
                .map(root -> new FilmFeedVM(root.getFilmFeedList().get(0)))
                .filter(vm -> vm.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.EMPTY.getCode())
                .flatMap(vm -> {
                    // createEmptyFilm returns null when the feed holds no UserCenterEmptyItem, and
                    // flatMap turns that into an empty Observable because RxJava 2 does not allow
                    // null emissions.
                    FilmEmptyVM emptyVm = createEmptyFilm(vm);
                    return emptyVm == null ? Observable.<FilmEmptyVM>empty() : Observable.just(emptyVm);
                })
                .filter(new Predicate<FilmEmptyVM>() {
                    @Override
                    public boolean test(FilmEmptyVM vm) throws Exception {
                        return vm != null;
                    }
                })
                .map(RecentFilmMapper.INSTANCE)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.onTerminate(() -> activityRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<FilmEmptyVM>() {
                               @Override
                               public void onSubscribeCompat(Disposable d) {
                                   UserCenterPresenter.this.addDisposable(d);
                                }

                               @Override
                               public void onNextCompat(FilmEmptyVM vm) {
                                   activityRef.get().showFilmEmpty(vm);
                               }

                               @Override
                               public void onErrorCompat(RxCompatException e) {
                                   super.onErrorCompat(e);
                                   activityRef.get().showLoading();
                               }
                           }
                );
    }

    /**
     * Maps the numeric collection type to its view type: 1 gives film, 2 topic and 3 actor; any
     * other value, such as 0 or 4, falls back to UC_VIEW_TYPE_COLLECTION_FILM.
     */
    private UcViewType toViewType(int type) {
        switch (type) {
            case 1:
                return UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
            case 2:
                return UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
            case 3:
                return UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
        }
        return UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
    }

    @Override
    public void loadCollection(int type) {
        long userId = UserUtil.getUserId();

        activityRef.get().showLoadingWithMargins(true, 1105, 553);
        final int finalType = type;
        // The same type selects both the request and, later, the view model class and display
        // method. An EMPTY first entry is shown from inside the filter and stops the chain; any
        // other root is wrapped as a UserCenterFeedVM and handled in onNextCompat.
        dataRepository.getFilmList(userId, type, 1)
                .filter(root -> !CollectionHelper.isEmpty(root.getFilmFeedList()))
                .filter(new Predicate<UserCenterFilmRoot>() {
                    // Set when the first feed entry is EMPTY and carries an empty item; test then
                    // returns false, so the list branch below never sees that root.
                    FilmEmptyVM emptyVm;
                    @Override
                    public boolean test(UserCenterFilmRoot root) throws Exception {
                        FilmFeedVM vm = new FilmFeedVM(root.getFilmFeedList().get(0));
                        if (vm.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.EMPTY.getCode()) {
                            this.emptyVm = createEmptyFilm(vm);
                            if (emptyVm != null) {
                                // The empty VM is tagged with the collection's own view type; for
                                // example, type 2 gives UC_VIEW_TYPE_COLLECTION_TOPIC.
                                this.emptyVm.setType(toViewType(type));
                                activityRef.get().runOnUiThread(() -> {
                                    activityRef.get().showFilmEmpty(emptyVm);
                                    activityRef.get().dismissLoading();
                                });
                            }
                        }
                        return this.emptyVm == null;
                    }
                })
                .map(root -> new UserCenterFeedVM(root.getFilmFeedList().get(0)))
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.onTerminate(() -> activityRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<UserCenterFeedVM>() {
                               @Override
                               public void onSubscribeCompat(Disposable d) {
                                   UserCenterPresenter.this.addDisposable(d);
                               }

                               @Override
                               public void onNextCompat(UserCenterFeedVM vm) {
                                   if (activityRef.get() == null) return;
                                   // Type 1 maps UserCenterFilmItem entries to showFilms, type 2
                                   // maps UserCenterTopicItem entries to showTopicPage and type 3
                                   // maps UserCenterStarItem entries to showActors; any other
                                   // value shows no list. Each item is tagged with its view type
                                   // first.
                                   if (finalType == 1) {
                                       List<FilmItemVM> items = vm.mapItems(UserCenterFilmItem.class, FilmItemVM::new);
                                       for (FilmItemVM item : items) {
                                           item.setType(toViewType(finalType));
                                       }
                                       activityRef.get().showFilms(items);
                                   }
                                   if (finalType == 2) {
                                       List<UserCenterTopicVM> items1 = vm.mapItems(UserCenterTopicItem.class, UserCenterTopicVM::new);
                                       for (UserCenterTopicVM item : items1) {
                                           item.setType(toViewType(finalType));
                                       }
                                       activityRef.get().showTopicPage(items1);
                                   }
                                   if (finalType == 3) {
                                       List<UserCenterStarVM> items2 = vm.mapItems(UserCenterStarItem.class, UserCenterStarVM::new);
                                       for (UserCenterStarVM item : items2) {
                                           item.setType(toViewType(finalType));
                                       }
                                       activityRef.get().showActors(items2);
                                   }
                               }

                               @Override
                               public void onErrorCompat(RxCompatException e) {
                                   super.onErrorCompat(e);
                                   activityRef.get().showLoading();
                               }
                           }
                );
    }

    @Override
    public void loadFilmPageFromCache(int page) {
        requestFilmPage(page, 0);
    }

    @Override
    public void checkDeviceState() {
        // Reduces the device info to deviceState == 1 and then keeps only false. A state of 0
        // therefore gives showDeviceStatus(false), while a state of 1 shows nothing.
        dataRepository.getDeviceInfo()
                .map(deviceInfo -> deviceInfo.getDeviceState() == 1)
                .compose(RxSchedulers.ioToMain())
                .filter(deviceState -> !deviceState).subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        UserCenterPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean deviceState) {
                        if (activityRef.get() != null) {
                            activityRef.get().showDeviceStatus(deviceState);
                        }
                    }
                });
    }

    @Override
    public void loadVipList() {
        activityRef.get().showLoadingWithMargins(true, 1105, 553);
        dataRepository.getVipLines(UserUtil.getUserId())
                .flatMap(Observable::fromIterable)
                .map(UserCenterVipVM::new)
                .toList()
                .toObservable()
                .doOnNext(itemList -> {
                    int width = 0;
                    for (UserCenterVipVM vm : itemList) {
                        if (vm.getModel().getType(-1) == UserCenterItemType.FiLM_LINE.getCode()) {
                            vm.setFilmLines(width++);
                        }
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.onTerminate(() -> activityRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<List<UserCenterVipVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        UserCenterPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(List<UserCenterVipVM> itemVMS) {
                        activityRef.get().showVipList(itemVMS);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        activityRef.get().showLoading();
                    }
                });
    }

    /**
     * Returns the first UserCenterEmptyItem of the feed as a FilmEmptyVM. It returns null when the
     * feed type is not EMPTY or the feed holds no such item, and both callers test for null before
     * use.
     */
    private FilmEmptyVM createEmptyFilm(FilmFeedVM vm) {
        if (vm.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.EMPTY.getCode()) {
            List<FilmEmptyVM> items = vm.mapItems(UserCenterEmptyItem.class, FilmEmptyVM::new);
            if (!CollectionHelper.isEmpty(items)) {
                return items.get(0);
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemFocused(int position) {
    }
}
