/*
 * Composable body for the review and payment confirmation. When not skipped, it reads the holder's
 * page state and takes the event relay, icon size and three text helpers from the page. It passes
 * these, with the top padding, to RenleVelConfirmation.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.renlevel.RenleVelAndPaymentPageState;
import app.renlevel.PageStateHolder;
import app.checkout.adaptiveterms.PaymentReviewScreenKt;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewAndPaymentContentLambda implements Function2 {
 public final PageStateHolder component;
 public final RenleVelAndPaymentPage page;
 public final float topPadding;

 public ReviewAndPaymentContentLambda(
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
   // Example: changed 2 gives 2 & 3 = 2, so with getSkipping() true nothing is drawn. Changed 0
   // always draws.
   composer.skipToGroupEnd();
  } else {
   RenleVelAndPaymentPageState pageState = this.component.getPageState();
   // The relay is read from the page's field on each call, so the screen's events go to whatever
   // handler the page holds at draw time.
   UiEventHandler<ReviewAndPaymentPresenter.ReviewAndPaymentEvent> relay = this.page.relay;
   // The icon size is read from the page's IconConfiguration anew on every call that is not
   // skipped, rather than captured at construction.
   int iconSize = this.page.iconConfiguration.getIconSize();
   PaymentReviewScreenKt.RenleVelConfirmation(pageState, relay, this.page.copyToAnnotatedStringMapper, this.page.stringGetter, this.page.casingUtils, this.topPadding, iconSize, composer, 64);
  }

  return Unit.INSTANCE;
 }
}
