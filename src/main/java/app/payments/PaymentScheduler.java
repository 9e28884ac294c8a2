/*
 * Contract for scheduling a payment, whose result arrives as one ConfirmTransferState through an
 * RxJava Single.
 */
package app.payments;

import app.transfer.state.ConfirmTransferState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PaymentScheduler {

    @NotNull
    Single<ConfirmTransferState> schedulePayment();
}
