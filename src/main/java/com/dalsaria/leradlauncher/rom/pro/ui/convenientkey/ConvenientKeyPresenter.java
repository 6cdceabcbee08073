/*
 * Presenter behind ConvenientKeyActivity that builds the screen's data in RxJava pipelines and
 * delivers each result to the view on the main thread. It holds the view weakly and drops any
 * result that arrives after the view is gone, and every subscription's Disposable is registered
 * through addDisposable. The function row comes from the parallel FUNCTION_TITLES and
 * functionIcons arrays, adjusted when writable storage volumes exist and sorted by priority
 * through MajorFunctionSorter. Messages come from MessageService capped at five, weather from
 * WeatherService, and cleanMemory force-stops qualifying background processes and reports the drop
 * in used memory after a minimum wait.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ConvenientKeyMajorFunctionBean;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.app.BaseApplication;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;
import com.dalsaria.leradlauncher.rom.util2.ProcessUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.StorageVolumeUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;
import com.ralrerix.launcher.home.R;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ConvenientKeyPresenter extends ItemViewAdapter implements ConvenientKeyContracts.Presenter2 {

    @Inject
    MessageService messageRepository;
    @Inject
    WeatherService weatherRepository;
    /**
     * Resolved once when the class loads. Each title's index is also its icon's index in
     * functionIcons and the position passed to its bean, so both arrays must keep the same length
     * and order.
     */
    private static final String[] FUNCTION_TITLES = {
            ResourceUtil.getAppString(R.string.conventient_key_focusing),
            ResourceUtil.getAppString(R.string.cconventient_sitch_task),
            ResourceUtil.getAppString(R.string.convenient_clear_all),
            ResourceUtil.getAppString(R.string.conventient_key_file_manager),
            ResourceUtil.getAppString(R.string.conventient_key_input_sorce),
            ResourceUtil.getAppString(R.string.selector_conventient_key_setting),
    };


    /**
     * Index of the file-manager entry in FUNCTION_TITLES; loadFunctions compares it with each
     * bean's getId().
     */
    private static final int FILE_MANAGER_ID = 3;

    private static final int ITEM_COUNT = 4;

    /**
     * Parallel to FUNCTION_TITLES; the file-manager slot holds the no-USB icon by default, and
     * loadFunctions swaps it when writable volumes exist.
     */
    private int[] functionIcons = {
            R.drawable.selector_conventient_key_focusing,
            R.drawable.selector_conventient_switch_task,
            R.drawable.selector_conventient_key_correct,
            R.drawable.selector_file_manager_no_usb,
            R.drawable.selector_conventient_key_input_sorce,
            R.drawable.selector_conventient_key_setting,
    };

    /**
     * Weak so the presenter does not keep the activity alive; each callback reads it again and
     * stops if the view has been collected.
     */
    private WeakReference<ConvenientKeyContracts.View2> viewRef;

    @Inject
    public ConvenientKeyPresenter(Viewer view) {
        // The injected Viewer must implement View2, otherwise this cast throws ClassCastException.
        viewRef = new WeakReference<ConvenientKeyContracts.View2>((ConvenientKeyContracts.View2) view);
    }


    /**
     * Walks the running processes and force-stops, through ProcessUtil, each one ranked below a
     * service, once for every listed package that is not excluded. Nothing happens if the package
     * name or the process list is null.
     */
    private void killBackgroundProcesses(Context mContext) {

        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> listRunningPro = mActivityManager.getRunningAppProcesses();
        String mContextPackageName = mContext.getPackageName();
        if(mContextPackageName == null) return;
        if (listRunningPro != null) {
            for (int i = 0; i < listRunningPro.size(); i++) {
                ActivityManager.RunningAppProcessInfo apinfo = listRunningPro.get(i);
                int[] pid = new int[]{apinfo.pid};
                Debug.MemoryInfo[] memoryInfoArray = mActivityManager.getProcessMemoryInfo(pid);
                int memSize = memoryInfoArray[0].dalvikPrivateDirty;
                String[] packNameList = apinfo.pkgList;
                // Importance values grow as a process matters less, so only processes ranked below
                // IMPORTANCE_SERVICE are touched.
                if (apinfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                    for (int j = 0; j < packNameList.length; j++) {
                        if(packNameList[j] == null) continue;
                        // A package is kept alive if it is the fixed package named here, this app
                        // itself, or its name contains either listed prefix.
                        if(!packNameList[j].equals("com.aispeech.tvui")
                                && !mContextPackageName.equals(packNameList[j])
                                && !packNameList[j].contains("com.android")
                                && !packNameList[j].contains("com.dalsaria")
                                ){
                            ProcessUtil.forceStopApp(mContext, apinfo.pid, apinfo.processName);
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows a single placeholder message for a network error.
     */
    private void showNetworkErrorMessages() {

        // The seed value is never read; it only produces one emission, so the placeholder holder
        // is built and delivered once.
        Observable.just("")
                .compose(RxSchedulers.subscribeOnIo())
                .map(s -> {
                    MessageListHolder messageListHolder = new MessageListHolder();
                    List<MessageVM> messageVMList = new ArrayList<>();
                    messageVMList.add(createNetworkErrorVM());
                    messageListHolder.setMessages(messageVMList);
                    return messageListHolder;
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<MessageListHolder>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ConvenientKeyPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(MessageListHolder value) {
                        if (ConvenientKeyPresenter.this.viewRef.get() == null) return;
                        ConvenientKeyPresenter.this.viewRef.get().showMessages(value);
                    }
                });
    }

    /**
     * Sorts the given list in place, highest priority first, and returns the same list. Elements
     * are cast to ConvenientKeyMajorFunctionBeanVM, and since Collections.sort is stable, items
     * with equal priority keep their earlier order.
     */
    static List sortByPriority(List list) throws Exception {
        List<ConvenientKeyMajorFunctionBeanVM> data = list;
        // For example, if only the file-manager item has priority 2 and the rest are lower, it
        // moves to the front while the others stay in title order.
        Collections.sort(data, (o1, o2) -> o2.getPriority() - o1.getPriority());
        return data;
    }

    /**
     * Linear search for the title's index; an empty title or one not found gives 0, and duplicate
     * titles resolve to the first match.
     */
    private int indexOfTitle(String title) {
        if (!TextFormatUtil.isEmpty(title)) {
            int i = 0;

            for (int len = FUNCTION_TITLES.length; i < len; i++) {
                if (FUNCTION_TITLES[i].equals(title)) {
                    return i;
                }
            }
        }

        return 0;
    }

    @Override
    public void loadFunctions() {
        // Emits each title on the IO scheduler, turns it into a bean with its icon and index,
        // wraps it in a view model, gathers all into one list, sorts it and delivers that list
        // once on the main thread.
        Observable.fromArray(FUNCTION_TITLES)
                .compose(RxSchedulers.subscribeOnIo())
                .map(title -> {
                    // Titles come from FUNCTION_TITLES itself, so each finds its own index unless
                    // two titles resolve to the same string.
                    int position = indexOfTitle(title);
                    return new ConvenientKeyMajorFunctionBean(title, functionIcons[position], position);
                })
                .map(data -> {
                    ConvenientKeyMajorFunctionBeanVM vm = new ConvenientKeyMajorFunctionBeanVM(data);
                    // The writable volume set is fetched again for every item, six times per load.
                    Set<String> usbDevList = StorageVolumeUtil.getWritableVolumePaths(RalrerixApplication.instance);
                    // Only the file-manager entry changes: with at least one writable volume it
                    // gets the other file-manager icon and priority 2, which the sort places ahead
                    // of lower-priority items.
                    if(!CollectionHelper.isEmpty(usbDevList) && data.getId() == FILE_MANAGER_ID) {
                        data.setResource(R.drawable.selector_conventient_key_file_manager);
                        vm.setPriority(2);
                    }
                    return vm;
                })
                .toList()
                .toObservable()
                .map(MajorFunctionSorter.INSTANCE)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<List<ConvenientKeyMajorFunctionBeanVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ConvenientKeyPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<ConvenientKeyMajorFunctionBeanVM> vms) {
                        if (ConvenientKeyPresenter.this.viewRef.get() == null) return;
                        ConvenientKeyPresenter.this.viewRef.get().showFunctions(vms);
                    }
                });
    }


    @Override
    public void loadWeather() {
        // No subscription scheduler is set here, so the request runs wherever the WeatherService
        // Observable runs; only delivery moves to the main thread.
        weatherRepository.getWeatherCurrent()
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<WeatherEnEntity>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        ConvenientKeyPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(WeatherEnEntity weather) {
                        ConvenientKeyContracts.View2 view = viewRef.get();
                        if (view == null) return;
                        view.showWeather(weather);
                    }
                });
    }

    @Override
    public void loadMessages() {
        // Each emitted message first posts a MessageChangeEvent with no message and the flag true,
        // then all are mapped to MessageVMs, gathered into one list and cut to the first five. For
        // example, 8 messages post 8 events but show 5; with none, no event is posted.
        messageRepository.getLatestMessage()
                .doOnNext(message -> EventBus.getInstance().post(new MessageChangeEvent(0, null, true)))
                .map(MessageVM::new)
                .toList()
                .toObservable()
                .map(vms -> vms.size() > 5 ? vms.subList(0, 5) : vms)
                .map(MessageListHolder::new)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<MessageListHolder>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ConvenientKeyPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(MessageListHolder list) {
                        ConvenientKeyContracts.View2 view = viewRef.get();
                        if (view == null) return;
                        view.showMessages(list);
                    }
                });

    }

    /**
     * Builds a local placeholder that is not saved: innerType 0, error title and subtitle from
     * resources, and setHasNetWort(false) on the view model.
     */
    public MessageVM createNetworkErrorVM() {
        Message message  = new Message();
        message.setInnerType(0);
        message.setTitle(ResourceUtil.getAppString(R.string.net_work_error_title));
        message.setSubTitle(ResourceUtil.getAppString(R.string.net_work_error_subtitle));
        MessageVM messageVM = new MessageVM(message);
        messageVM.setHasNetWort(false);
        return messageVM;

    }

    @Override
    public void cleanMemory() {
        // The application context is used because the work finishes after this call returns, and
        // it does not hold the activity.
        final Context mContext = RalrerixApplication.instance.getApplicationContext();
        final long start  = System.currentTimeMillis();
        // The delay value is computed when the cleanup ends, so the result appears about 5 s
        // after start, or at once if the cleanup took longer.
        Observable.defer(() -> Observable.just(""))
                .map(s -> {
                    long availMemDiff;
                    long availMemStart;

                    long availMemEnd;
                    // Used memory is total minus available, divided by 10, taken before and after
                    // killBackgroundProcesses. For example, used falling from 3000 to 2400 gives
                    // 300 - 240 = 60, shown as "60M".
                    long mTMemSize = ProcessUtil.getTotalMemory(mContext) - ProcessUtil.getAvailableMemory(mContext);
                    availMemStart = (mTMemSize) / 10L;
                    killBackgroundProcesses(mContext);
                    mTMemSize = ProcessUtil.getTotalMemory(mContext) - ProcessUtil.getAvailableMemory(mContext);
                    availMemEnd = (mTMemSize) /10L;
                    // nextInt(50) + 20 lies between 20 and 69.
                    Random random = new Random();
                    availMemDiff = availMemStart - availMemEnd;
                    // When nothing measurable was freed, a small random amount is reported instead
                    return  availMemDiff <= 0 ? random.nextInt(50) + 20 : availMemDiff;
                })
                .compose(RxSchedulers.subscribeOnIo())
                .concatMap(v -> Observable.just(v).delay(remainingDelay(start), TimeUnit.MILLISECONDS))
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ConvenientKeyPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Long freedMemory) {
                        if(viewRef.get() != null){
                            // The "M" suffix is appended here, so the view receives text such as
                            // "60M".
                            viewRef.get().showCleanResult(freedMemory + "M");
                        }

                    }
                });



    }

    /**
     * Time left until 5000 ms after start, never negative: a cleanup that took 1200 ms waits 3800
     * ms more, and one that took 6000 ms waits 0.
     */
    private long remainingDelay(long start) {
        long current = System.currentTimeMillis();
        long cost = current - start;
        long delay = cost >= 5000 ? 0 : 5000 - cost;
        return delay;
    }


    @Override
    public void updateMessage(Message data) {
        // Saves on the IO scheduler; any result is ignored, and only the subscription is tracked
        // for disposal.
        messageRepository.saveMessage(data).compose(RxSchedulers.subscribeOnIo())
                .compose(RxSchedulers.observeOnMain()).subscribe(new SimpleObserver<Message>() {
            @Override
            public void onSubscribeCompat(Disposable disposable) {
                ConvenientKeyPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onCompleteCompat() {

            }
        });

    }
}
