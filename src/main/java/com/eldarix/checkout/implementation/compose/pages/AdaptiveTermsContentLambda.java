/*
 * Composable body that renders the adaptive terms screen from three inputs: the state holder's
 * current value, the page's event sink, and the top padding captured at construction.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.renlevel.AdaptiveTermsPageState;
import app.renlevel.AdaptiveTermsPageStateHolder;
import app.checkout.adaptiveterms.AdaptiveTermsComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdaptiveTermsContentLambda implements Function2 {
  public final AdaptiveTermsPageStateHolder component;
  public final AdaptiveTermsPageCompose page;
  public final float topPadding;

  public AdaptiveTermsContentLambda(
      AdaptiveTermsPageStateHolder component, AdaptiveTermsPageCompose page, float topPadding) {
    this.component = component;
    this.page = page;
    this.topPadding = topPadding;
  }

  @Override
  public final Object invoke(Object composerArg, Object changed) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Skip recomposition when nothing changed and the composer allows skipping.
    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
      // Example: changed 2 or 6 both give 2 under & 3, so the group is skipped when getSkipping()
      // is true. Changed 0 or 1 always draws.
      composer.skipToGroupEnd();
    } else {
      // The state value is cast to AdaptiveTermsPageState, so a value of any other type throws
      // here. It is read on every call that is not skipped, not at construction.
      AdaptiveTermsComposablesKt.AdaptiveTermsScreen(
          (AdaptiveTermsPageState) component.getState().getValue(), page.getEvents(), this.topPadding, composer, 64);
    }

    return Unit.INSTANCE;
  }
}
