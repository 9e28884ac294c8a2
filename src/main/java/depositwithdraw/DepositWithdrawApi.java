/*
 * Declares six deposit and withdraw operations, each returning an RxJava Single. The two confirm
 * calls take a request and wrap the outcome in ApiResult, which holds either a response or an
 * ErrorResponse. The four getters take no arguments and emit a bare model.
 */
package depositwithdraw;

import app.network.result.ApiResult;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel;
import com.eldarix.savings.v2.api.models.depositwithdraw.InstrumentsModel;
import com.eldarix.savings.v2.network.money.ErrorResponse;
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileRequest;
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileResponse;
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileRequest;
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface DepositWithdrawApi {
    /**
     * The result carries either the confirm response or a typed ErrorResponse, and the request
     * must not be null.
     */
    @NotNull
    Single<ApiResult<PostDepositConfirmMobileResponse, ErrorResponse>> confirmDeposit(@NotNull PostDepositConfirmMobileRequest postDepositConfirmMobileRequest);

    @NotNull
    Single<ApiResult<PostTransferOutConfirmMobileResponse, ErrorResponse>> confirmTransferOut(@NotNull PostTransferOutConfirmMobileRequest postTransferOutConfirmMobileRequest);

    /**
     * The deposit form and the withdraw form share the DepositWithdrawFormModel type.
     */
    @NotNull
    Single<DepositWithdrawFormModel> getDepositWithdrawForm();

    /**
     * Deposit and withdraw instruments both use InstrumentsModel and are fetched through separate
     * calls.
     */
    @NotNull
    Single<InstrumentsModel> getInstruments();

    @NotNull
    Single<DepositWithdrawFormModel> getWithdrawForm();

    @NotNull
    Single<InstrumentsModel> getWithdrawInstruments();
}
