/*
 * Contract for fetching a transfer summary as one TransferState emitted by an RxJava Single.
 */
package app.payments;

import app.transfer.state.TransferState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PaymentSummaryRepository {

    @NotNull
    Single<TransferState> fetchSummary();
}
