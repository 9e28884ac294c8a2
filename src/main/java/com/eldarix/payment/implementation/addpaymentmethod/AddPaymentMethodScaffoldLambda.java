/*
 * Compose body that wraps the add-payment-method content in AppTheme, passing a remembered
 * AddPaymentMethodContentLambda as the theme's content.
 */
package com.eldarix.payment.implementation.addpaymentmethod;

import theme.AppThemeKt;

import app.textfield.AddPaymentMethodStateHolder;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddPaymentMethodScaffoldLambda implements Function2 {
  public final AddPaymentMethodStateHolder viewModel;

  public final AddPaymentMethodPage page;

  public final float elevation;

  public AddPaymentMethodScaffoldLambda(AddPaymentMethodStateHolder viewModel,
      AddPaymentMethodPage page, float elevation) {
    this.viewModel = viewModel;
    this.page = page;
    this.elevation = elevation;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // This uses the same gate as the content lambda: only changedArg & 3 == 2 together with a
    // true composer.getSkipping() skips the theme call.
    if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // A new AddPaymentMethodContentLambda is built on each run, and rememberComposableLambda
      // keeps one composable lambda under the fixed key and updates it with that block. The
      // content lambda gets the same viewModel, page and elevation this scaffold holds.
      AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1720594552, true, new AddPaymentMethodContentLambda(viewModel, page, elevation), composer, 54), composer, 6);
    }
      return Unit.INSTANCE;
  }
}
