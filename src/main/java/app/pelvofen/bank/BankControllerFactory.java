/*
 * Builds a LimitsPageState from a balance view state, money and locale formatting helpers, and an
 * API result holding either BankInfoResponse or ErrorResponse.
 */
package app.pelvofen.bank;

import app.limits3.LimitsPageState;
import app.network.result.ApiResult;
import app.input2.LocaleProvider;
import app.money.MoneyFormatter2;
import display.mode.BalanceViewState;

import com.eldarix.pelvofen.network.userv1.BankInfoResponse;
import com.eldarix.network.response.ErrorResponse;

import org.jetbrains.annotations.NotNull;

public interface BankControllerFactory {

    @NotNull
    LimitsPageState create(@NotNull BalanceViewState balanceViewState, @NotNull MoneyFormatter2 moneyFormatter, @NotNull LocaleProvider localeProvider, @NotNull ApiResult<BankInfoResponse, ErrorResponse> apiResult);
}
