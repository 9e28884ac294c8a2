/*
 * Callback-based contract for loading installment info and showing payment details. Results arrive
 * through the functions passed in, not through return values.
 */
package app.guarantee.pf;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.network.response.ErrorResponse;

import app.onboarding.state.PfResult;
import app.network.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface InstallmentController {
    /**
     * The outcome is split across four callbacks: a loading toggle, the InstallmentInfo, a
     * completion signal, and an ApiResult typed with ErrorResponse for errors.
     */
    void loadInstallments(@NotNull Function1<? super Boolean, Unit> onLoadingChanged, @NotNull Function1<? super InstallmentInfo, Unit> onInstallmentInfo, @NotNull Function0<Unit> onComplete, @NotNull Function1<? super ApiResult<? extends Object, ErrorResponse>, Unit>
    onError);

    /**
     * Loading start and end are separate callbacks here, and the outcome comes back as a PfResult.
     */
    void showPaymentDetails(@NotNull Function0<Unit> startLoading, @NotNull Function0<Unit> endLoading, @NotNull Function1<? super PfResult, Unit> onResult);

    void clear();
}
