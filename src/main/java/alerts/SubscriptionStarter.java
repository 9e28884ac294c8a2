/*
 * Declares starting and refreshing a subscription. Both calls receive a FlowHost, a VcnApiHelper
 * and a CompositeDisposable from the caller, plus a completion callback and a string message
 * callback. Starting also takes two Schedulers and callbacks for an ApiResult and for a Throwable.
 */
package alerts;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.network.result.ApiResult;

import app.ui.FlowHost;

import vcn.VcnApiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionStarter {
    /**
     * The raw ApiResult in onResult leaves the success and error types unchecked, so the receiver
     * must cast them.
     */
    void startSubscription(
            @NotNull Scheduler scheduler,
            @NotNull Scheduler schedulerAlt,
            @NotNull FlowHost flowHost,
            @NotNull VcnApiHelper vcnApiHelper,
            @NotNull CompositeDisposable compositeDisposable,
            @NotNull Function0<Unit> onComplete,
            @NotNull Function1<? super String, Unit> onMessage,
            @NotNull Function1<? super ApiResult, Unit> onResult,
            @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Unlike startSubscription, this takes a text argument and no schedulers, and it has no result
     * or error callbacks.
     */
    void refreshSubscription(
            @NotNull String text,
            @NotNull FlowHost flowHost,
            @NotNull VcnApiHelper vcnApiHelper,
            @NotNull CompositeDisposable compositeDisposable,
            @NotNull Function0<Unit> onComplete,
            @NotNull Function1<? super String, Unit> onMessage
    );
}
