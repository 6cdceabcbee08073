package com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler;

import android.support.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Where the program's Rx work runs: background work on the io (or computation) pool, results on the main thread.
 * The program asks for the same few operations under many names; each name below is one of them:
 * a scheduler, "subscribe in the background", "observe on the main thread", both, or both with a final action.
 * io(), ioThread(), main() and mainThread() are used both as a scheduler and inside compose().
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /** A scheduler that, handed to compose(), moves subscription and/or observation onto schedulers. */
    public static final class SchedulerTransformer<T> extends Scheduler implements ObservableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer, FlowableTransformer<T, T> {

        private final Scheduler scheduler;
        private final Scheduler subscribeOn;
        private final Scheduler observeOn;
        private final Action onFinally;

        SchedulerTransformer(Scheduler scheduler, Scheduler subscribeOn, Scheduler observeOn, Action onFinally) {
            this.scheduler = scheduler;
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
            this.onFinally = onFinally;
        }

        @NonNull
        @Override
        public Worker createWorker() {
            return scheduler.createWorker();
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            Observable<T> stream = subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn);
            stream = observeOn == null ? stream : stream.observeOn(observeOn);
            return onFinally == null ? stream : stream.doFinally(onFinally);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            Single<T> stream = subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn);
            stream = observeOn == null ? stream : stream.observeOn(observeOn);
            return onFinally == null ? stream : stream.doFinally(onFinally);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            Maybe<T> stream = subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn);
            stream = observeOn == null ? stream : stream.observeOn(observeOn);
            return onFinally == null ? stream : stream.doFinally(onFinally);
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            Completable stream = subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn);
            stream = observeOn == null ? stream : stream.observeOn(observeOn);
            return onFinally == null ? stream : stream.doFinally(onFinally);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            Flowable<T> stream = subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn);
            stream = observeOn == null ? stream : stream.observeOn(observeOn);
            return onFinally == null ? stream : stream.doFinally(onFinally);
        }
    }

    private static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    private static <T> SchedulerTransformer<T> background(Scheduler observeOn, Action onFinally) {
        return new SchedulerTransformer<>(Schedulers.io(), Schedulers.io(), observeOn, onFinally);
    }

    private static <T> SchedulerTransformer<T> toMain() {
        return background(ui(), null);
    }

    private static <T> SchedulerTransformer<T> onMain() {
        return new SchedulerTransformer<>(ui(), null, ui(), null);
    }

    private static <T> SchedulerTransformer<T> toMainThen(Action onFinally) {
        return background(ui(), onFinally);
    }

    // Used both ways: as a scheduler, and in compose() (io: subscribe in the background; main: observe on main).
    public static <T> SchedulerTransformer<T> io() { return background(null, null); }
    public static <T> SchedulerTransformer<T> ioThread() { return background(null, null); }
    public static <T> SchedulerTransformer<T> main() { return onMain(); }
    public static <T> SchedulerTransformer<T> mainThread() { return onMain(); }

    // Background schedulers.
    public static Scheduler background() { return Schedulers.io(); }
    public static Scheduler local() { return Schedulers.io(); }
    public static Scheduler network() { return Schedulers.io(); }
    public static Scheduler ioScheduler() { return Schedulers.io(); }
    public static Scheduler subscribeScheduler() { return Schedulers.io(); }
    public static Scheduler subscribeOnScheduler() { return Schedulers.io(); }
    public static Scheduler requestScheduler() { return Schedulers.io(); }
    public static Scheduler busScheduler() { return Schedulers.io(); }
    public static Scheduler workScheduler() { return Schedulers.io(); }
    public static Scheduler worker() { return Schedulers.io(); }
    public static Scheduler work() { return Schedulers.io(); }
    public static Scheduler defaultScheduler() { return Schedulers.io(); }
    public static Scheduler computation() { return Schedulers.computation(); }

    // Main-thread schedulers.
    public static Scheduler mainScheduler() { return ui(); }
    public static Scheduler observeScheduler() { return ui(); }
    public static Scheduler observeOnScheduler() { return ui(); }
    public static Scheduler uiScheduler() { return ui(); }

    // Subscribe in the background, observe on the main thread.
    public static <T> SchedulerTransformer<T> ioToMain() { return toMain(); }
    public static <T> SchedulerTransformer<T> applySchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> applyIoToMain() { return toMain(); }
    public static <T> SchedulerTransformer<T> applyObservableSchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> applyCompat() { return toMain(); }
    public static <T> SchedulerTransformer<T> applyDefaults() { return toMain(); }
    public static <T> SchedulerTransformer<T> applyErrorHandling() { return toMain(); }
    public static <T> SchedulerTransformer<T> io2main() { return toMain(); }
    public static <T> SchedulerTransformer<T> io2mainLocal() { return toMain(); }
    public static <T> SchedulerTransformer<T> ioNetwork() { return toMain(); }
    public static <T> SchedulerTransformer<T> ioToMainSafe() { return toMain(); }
    public static <T> SchedulerTransformer<T> ioTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> mainTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> workerToMain() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableIoToMain() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableToMain() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableSchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableCheck() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableCompat() { return toMain(); }
    public static <T> SchedulerTransformer<T> observableDownload() { return toMain(); }
    public static <T> SchedulerTransformer<T> compatTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> composeDefault() { return toMain(); }
    public static <T> SchedulerTransformer<T> defaultErrorHandler() { return toMain(); }
    public static <T> SchedulerTransformer<T> toCompat() { return toMain(); }
    public static <T> SchedulerTransformer<T> commentIo() { return toMain(); }
    public static <T> SchedulerTransformer<T> commentTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> dbSchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> dbTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> localSchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> localTaskTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> localTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> netSchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> networkTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> pushTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> requestTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> settingsTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> singleSchedulers() { return toMain(); }
    public static <T> SchedulerTransformer<T> userRequestTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> writeTransformer() { return toMain(); }
    public static <T> SchedulerTransformer<T> pollThread() { return toMain(); }

    // Subscribe in the background only.
    public static <T> SchedulerTransformer<T> subscribeIo() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnIo() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnIoSingle() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnDb() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnLocal() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnNet() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnWork() { return io(); }
    public static <T> SchedulerTransformer<T> subscribeOnWorker() { return io(); }
    public static <T> SchedulerTransformer<T> observableIo() { return io(); }
    public static <T> SchedulerTransformer<T> observableOnIo() { return io(); }
    public static <T> SchedulerTransformer<T> observableOnWork() { return io(); }
    public static <T> SchedulerTransformer<T> ioToIo() { return io(); }
    public static <T> SchedulerTransformer<T> toWorkerThread() { return io(); }
    public static <T> SchedulerTransformer<T> onWorker() { return io(); }
    public static <T> SchedulerTransformer<T> observeOnWorker() { return background(Schedulers.io(), null); }

    // Computation pool.
    public static <T> SchedulerTransformer<T> onComputation() {
        return new SchedulerTransformer<>(Schedulers.computation(), Schedulers.computation(), null, null);
    }
    public static <T> SchedulerTransformer<T> ioToComputation() { return background(Schedulers.computation(), null); }
    public static <T> SchedulerTransformer<T> computeIo() { return background(Schedulers.computation(), null); }

    // Observe on the main thread only.
    public static <T> SchedulerTransformer<T> observeMain() { return onMain(); }
    public static <T> SchedulerTransformer<T> observeOnMain() { return onMain(); }
    public static <T> SchedulerTransformer<T> observableMain() { return onMain(); }
    public static <T> SchedulerTransformer<T> observableOnMain() { return onMain(); }
    public static <T> SchedulerTransformer<T> toMainThread() { return onMain(); }

    // Background to main, then the given action once the stream ends, fails or is disposed.
    public static <T> SchedulerTransformer<T> withFinally(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> withFinallyAction(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> withLoading(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> doFinally(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> onFinally(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> onTerminate(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> doOnFinish(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> dismissOnTerminate(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> finallyTransformer(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> completeTransformer(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> applyFinally(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> observableFinally(Action action) { return toMainThen(action); }
    public static <T> SchedulerTransformer<T> observeOnMainWithFinally(Action action) { return toMainThen(action); }
}
