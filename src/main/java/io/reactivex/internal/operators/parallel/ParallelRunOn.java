/*
 * Subscribers that receive items from upstream and process them in a Runnable. They share a base
 * class that records termination in done and error, tracks cancellation, and uses its inherited
 * AtomicInteger value as a work counter, so only the signal that raises it from zero triggers
 * work.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public static abstract class BaseRunOnSubscriber<T>
    extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription, Runnable {

        private static final long serialVersionUID = 9222303586456402150L;

        /** The upstream's Subscription. */
        public Subscription upstream;

        /**
         * Volatile, because upstream signals and the run step may execute on different threads.
         */
        public volatile boolean cancelled;

        public volatile boolean done;

        public Throwable error;

        public int consumed;

        @Override
        public final void onNext(T t) {
            if (!done) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            // error is written before the volatile done, so any thread that reads done as true
            // also sees this error.
            error = t;
            done = true;
            // For example, if two signals arrive together, one gets 0 and proceeds while the other
            // sees 1 and returns, leaving the count at 2 for the running pass to notice.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            done = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void cancel() {
            // The flag turns a repeated cancel into a no-op instead of cancelling upstream again.
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                throw null;
            }
        }

        @Override
        public final void request(long n) {
            // validate rejects n of zero or less, so only positive demand is recorded.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        private static final long serialVersionUID = 1075119423897941642L;

        @Override
        public final void d(Subscription s) {
            // validate refuses a second subscription, so upstream is set only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {


        private static final long serialVersionUID = 1075119423897941642L;
        @Override
        public final void d(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {

    }
}
