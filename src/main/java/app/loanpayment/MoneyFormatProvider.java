/*
 * Interface that exposes a non-null Locale and a non-null MoneyFormatter2 for formatting money.
 */
package app.loanpayment;

import app.money.MoneyFormatter2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface MoneyFormatProvider {
  @NotNull
  Locale getLocale();

  @NotNull
  MoneyFormatter2 getMoneyFormatter();
}
