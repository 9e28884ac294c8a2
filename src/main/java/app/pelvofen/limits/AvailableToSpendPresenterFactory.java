/*
 * Contract that turns a BalanceViewState, formatted with the given MoneyFormatter2 and
 * LocaleProvider, into a SyroRenPageState. Every argument and the result are non-null.
 */
package app.pelvofen.limits;

import app.input2.LocaleProvider;
import app.money.MoneyFormatter2;

import display.mode.BalanceViewState;

import org.jetbrains.annotations.NotNull;

import syroren.state.SyroRenPageState;

public interface AvailableToSpendPresenterFactory {
  @NotNull
  SyroRenPageState create(@NotNull BalanceViewState data, @NotNull MoneyFormatter2 formatter, @NotNull LocaleProvider localeProvider);
}
