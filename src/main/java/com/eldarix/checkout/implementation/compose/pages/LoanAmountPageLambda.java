/*
 * Outer composable for the loan amount page. Unless the composer skips, it runs a
 * LoanAmountContentLambda, built from the same view model, page and padding, inside AppTheme.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.loanamount.LoanAmountViewModel;
import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanAmountPageLambda implements Function2 {
 public final LoanAmountViewModel component;
 public final LoanAmountPage page;
 public final float topPadding;

 public LoanAmountPageLambda(LoanAmountViewModel component, LoanAmountPage page, float topPadding) {
  this.component = component;
  this.page = page;
  this.topPadding = topPadding;
 }

 @Override
 public final Object invoke(Object composerArg, Object changed) {
  androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
  // Skip recomposition when nothing changed and the composer allows skipping.
  if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
   // Example: changed 6 gives 6 & 3 = 2, so with getSkipping() true nothing is drawn. Changed 4
   // gives 0 and always draws.
   composer.skipToGroupEnd();
  } else {
   // A new LoanAmountContentLambda is allocated on every call that is not skipped and handed to
   // rememberComposableLambda with a fixed integer key. AppTheme receives the result as its
   // content.
   AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-686176098, true, new LoanAmountContentLambda(this.component, this.page, this.topPadding), composer, 54), composer, 6);
  }

  return Unit.INSTANCE;
 }
}
