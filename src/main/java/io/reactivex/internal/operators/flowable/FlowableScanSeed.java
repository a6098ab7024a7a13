/*
 * A Flowable operator whose subscriber drops signals after termination using a volatile done flag,
 * and passes each failure through Exceptions.throwIfFatal before ending the stream.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    protected FlowableScanSeed() {
        super(null);
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -1776795561228106469L;

        /** The upstream Subscription. */
        public Subscription upstream;

        public volatile boolean done;

        @Override
        public final void d(Subscription s) {
            // validate accepts s only while upstream is still unset, so a second subscription is
            // refused and upstream is assigned once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                throw null;
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            try {
                throw null;
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once; any other failure cancels upstream first, so
                // no more items arrive, and then ends the stream through onError.
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }
        }

        @Override
        public final void onError(Throwable t) {
            // Only one terminal signal may reach downstream, so a late error goes to the global
            // plugin handler instead of being lost.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            drain();
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }

        @Override
        public final void cancel() {
            upstream.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public final void drain() {
            // getAndIncrement returns 0 only to the caller that finds no pass running; every other
            // caller just raises the count. For example, a value of 2 means one running pass plus
            // one pending request to loop again.
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }
    }

    @Override
    public final void b(FlowableSubscriber s) {
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // EmptySubscription.error gives s an empty subscription before calling its onError, so
            // the error still follows an onSubscribe call.
            EmptySubscription.error(e, s);
        }
    }
}
