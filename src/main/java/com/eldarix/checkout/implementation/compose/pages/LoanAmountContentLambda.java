/*
 * Composable body that draws the amount entry screen from the view model's state, the page's
 * events and the captured top padding.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.loanamount.LoanAmountViewModel;
import app.amount.events.LoanAmountPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanAmountContentLambda implements Function2 {
 public final LoanAmountViewModel component;
 public final LoanAmountPage page;
 public final float topPadding;

 public LoanAmountContentLambda(LoanAmountViewModel component, LoanAmountPage page, float topPadding) {
  this.component = component;
  this.page = page;
  this.topPadding = topPadding;
 }

 @Override
 public final Object invoke(Object composerArg, Object changed) {
  androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
  // Skip recomposition when nothing changed and the composer allows skipping.
  if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
   // Example: changed 2 gives 2 & 3 = 2, so this skips when getSkipping() is true. Changed 1 gives
   // 1 and always draws.
   composer.skipToGroupEnd();
  } else {
   // getState() is passed as it is, not unwrapped with getValue() as AdaptiveTermsContentLambda
   // does. It is re-read on every call that is not skipped.
   LoanAmountPageKt.AmountEntryScreen(this.component.getState(), this.page.getEvents(), this.topPadding, composer, 72);
  }

  return Unit.INSTANCE;
 }
}
