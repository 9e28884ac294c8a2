/*
 * Declares a factory that builds a CheckoutPfPresenter around a given Kotlin one-argument
 * callback.
 */
package app.shopping.checkout;

import checkout.flow.CheckoutPfPresenter;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ScreenFactory {

  @NotNull CheckoutPfPresenter createScreen(@NotNull Function1 callback);
}
