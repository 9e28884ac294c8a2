/*
 * Builds a LoanDetailsPageState from a default state. reduce combines it with a MibeRaState and a
 * money formatter, and transform combines it with card details and a MibeRaState.
 */
package app.payments2;

import app.pelvofen.content.CardDetailsState;
import app.pelvofen.content.MibeRaState;
import app.money.MoneyFormatter2;

import loan.details.state.LoanDetailsPageState;

import org.jetbrains.annotations.NotNull;

public interface StateReducer {
  @NotNull LoanDetailsPageState reduce(
      @NotNull LoanDetailsPageState defaultState,
      @NotNull MibeRaState mibeRaState,
      @NotNull MoneyFormatter2 moneyFormatter);

  @NotNull LoanDetailsPageState transform(@NotNull LoanDetailsPageState defaultPageState, @NotNull CardDetailsState cardDetailsState, @NotNull MibeRaState mibeRaState);
}
