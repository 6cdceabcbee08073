package com.dalsaria.leard.leradlauncher.provider.support;

import android.os.Looper;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RxInfrastructureTest {

    @Test
    public void postedEventReachesSubscribersOfItsTypeOnlyWhileRegistered() {
        List<Object> strings = new ArrayList<>();
        List<Object> numbers = new ArrayList<>();
        EventBus2<String> stringBus = EventBus.getInstance().register(String.class);
        EventBus2<Integer> numberBus = EventBus.get().observe(Integer.class);
        stringBus.toObservable().subscribe(stringBus.new EventSubscriber<String>() {
            @Override
            public void onEvent(String s) {
                strings.add(s);
            }
        });
        numberBus.observable().subscribe(numbers::add);

        EventBus.getDefault().post("home");
        EventBus.getInstance().unregister(String.class, stringBus);
        EventBus.getInstance().post("gone");
        EventBus.getInstance().post(7);

        assertEquals(1, strings.size());
        assertEquals("home", strings.get(0));
        assertEquals(1, numbers.size());
        assertEquals(7, numbers.get(0));
        EventBus.getInstance().release(Integer.class, numberBus);
    }

    @Test
    public void workRunsInTheBackgroundAndIsObservedOnTheMainThread() throws Exception {
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> observer = new AtomicReference<>();
        AtomicReference<Thread> done = new AtomicReference<>();
        Single.fromCallable(() -> {
            worker.set(Thread.currentThread());
            return 1;
        }).compose(RxSchedulers.<Integer>withLoading(() -> done.set(Thread.currentThread())))
                .subscribe(value -> observer.set(Thread.currentThread()));
        for (int i = 0; i < 100 && observer.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotSame(Looper.getMainLooper().getThread(), worker.get());
        assertSame(Looper.getMainLooper().getThread(), observer.get());
        assertSame(Looper.getMainLooper().getThread(), done.get());

        // io() is a scheduler too: subscribeOn(io()) leaves the main thread.
        Thread subscribed = Observable.fromCallable(Thread::currentThread).subscribeOn(RxSchedulers.io())
                .blockingFirst();
        assertNotSame(Looper.getMainLooper().getThread(), subscribed);
    }

    @Test
    public void observerErrorsArriveAsCompatExceptions() {
        List<RxCompatException> errors = new ArrayList<>();
        RxCompatException own = new RxCompatException(RxCompatException.CODE_NETWORK, "offline");
        SimpleObserver<Object> observer = new SimpleObserver<Object>() {
            @Override
            public void onErrorCompat(RxCompatException e) {
                errors.add(e);
            }
        };
        Observable.error(new IOException("reset")).subscribe(observer);
        Observable.error(own).timeout(1, TimeUnit.SECONDS).blockingSubscribe(observer);

        assertEquals(RxCompatException.CODE_UNKNOWN, errors.get(0).getCode());
        assertTrue(errors.get(0).getCause() instanceof IOException);
        assertSame(own, errors.get(1));
    }
}
