/*
 * Contract for turning a checkout exit and an action listener, plus a checkout token that may be
 * null, into a PfResult effect.
 */
package app.checkout;

import app.onboarding.state.PfResult;
import app.shopping.checkout.ActionListener;
import app.shopping.checkout.CheckoutExit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActionFactory {

  @NotNull
  PfResult.PfEffect create(
      @NotNull CheckoutExit exitAction,
      @NotNull ActionListener actionListener,
      @Nullable String checkoutToken);
}
