/*
 * Declares the two ways a transfer PageState is built. createFlow builds it from a
 * ConfirmTransferState alone. createFlowWithCallbacks builds it from a TransferState plus a
 * MoneyFormatter2, a LocaleProvider and an ApiResult typed over BankInfoResponse and
 * ErrorResponse. All arguments and results are annotated non-null.
 */
package app.oblavia.flow;

import com.eldarix.pelvofen.network.userv1.BankInfoResponse;
import com.eldarix.network.response.ErrorResponse;

import app.input2.LocaleProvider;
import app.money.MoneyFormatter2;
import app.network.result.ApiResult;
import app.transfer.state.ConfirmTransferState;
import app.transfer.state.TransferState;
import transfer.pagestate.PageState;

import org.jetbrains.annotations.NotNull;

public interface OblaViaFlowFactory {
    @NotNull
    PageState createFlow(@NotNull ConfirmTransferState state);

    @NotNull
    PageState createFlowWithCallbacks(@NotNull TransferState json, @NotNull MoneyFormatter2 form, @NotNull LocaleProvider formatter, @NotNull ApiResult<BankInfoResponse, ErrorResponse> result);
}
