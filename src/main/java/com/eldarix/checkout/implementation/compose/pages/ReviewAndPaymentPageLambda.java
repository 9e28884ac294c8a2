/*
 * Outer composable for the review and payment page. Unless the composer skips, it hands a
 * ReviewAndPaymentContentLambda, built from the same holder, page and padding, to AppTheme as its
 * content.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.renlevel.PageStateHolder;
import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewAndPaymentPageLambda implements Function2 {
 public final PageStateHolder component;
 public final RenleVelAndPaymentPage page;
 public final float topPadding;

 public ReviewAndPaymentPageLambda(
  PageStateHolder component,
  RenleVelAndPaymentPage page,
  float topPadding) {
  this.component = component;
  this.page = page;
  this.topPadding = topPadding;
 }

 @Override
 public final Object invoke(Object composerArg, Object changed) {
  androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
  // Skip recomposition when nothing changed and the composer allows skipping.
  if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
   // Example: changed 6 gives 6 & 3 = 2, so with getSkipping() true the group is skipped. Changed
   // 5 gives 1 and always draws.
   composer.skipToGroupEnd();
  } else {
   // The content lambda is recreated on each call that is not skipped and wrapped by
   // rememberComposableLambda. Its fixed integer key differs from the keys in the other page
   // lambdas.
   AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2019985026, true, new ReviewAndPaymentContentLambda(this.component, this.page, this.topPadding), composer, 54), composer, 6);
  }

  return Unit.INSTANCE;
 }
}
