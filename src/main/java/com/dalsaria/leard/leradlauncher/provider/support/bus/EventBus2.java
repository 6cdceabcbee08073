package com.dalsaria.leard.leradlauncher.provider.support.bus;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The stream of one event type, handed out by {@link EventBus#register(Class)}: every event of that type posted to
 * the bus while it is registered reaches its subscribers. The program reads the stream under several names.
 */
public class EventBus2<T> {

    private static final String TAG = "EventBus2";

    private final Class<T> type;
    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    EventBus2(Class<T> type) {
        this.type = type;
    }

    boolean accepts(Object event) {
        return type.isInstance(event);
    }

    void deliver(Object event) {
        subject.onNext(type.cast(event));
    }

    /** A subscriber of this stream; subclasses get each event in {@link #onEvent(Object)} (or override onNext). */
    public abstract class EventSubscriber<E> implements Observer<E> {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(E e) {
            onEvent(e);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "event subscriber of " + type.getName() + " failed", e);
        }

        @Override
        public void onComplete() {
        }

        public void dispose() {
            if (disposable != null) {
                disposable.dispose();
            }
        }

        public void onEvent(E e) {
        }
    }

    public Observable<T> toObservable() {
        return subject;
    }

    public Observable<T> events() {
        return subject;
    }

    public Observable<T> observable() {
        return subject;
    }

    public Observable<T> subscribeOn(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> subscribeOnScheduler(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> subscribeOnThread(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> toObservable(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> toObservableOn(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> scheduleOn(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> runOn(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> subscribeEventsOn(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> observable(Scheduler scheduler) {
        return subject.subscribeOn(scheduler);
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        return subject.observeOn(scheduler);
    }

    public Observable<T> observeOnThread(Scheduler scheduler) {
        return subject.observeOn(scheduler);
    }

    public Observable<T> observeOnScheduler(Scheduler scheduler) {
        return subject.observeOn(scheduler);
    }
}
