/*
 * Outer composable for the adaptive terms page. Unless the composer skips, it builds an
 * AdaptiveTermsContentLambda from the same holder, page and padding and runs it as AppTheme's
 * content, so the terms screen draws inside the app theme.
 */
package com.eldarix.checkout.implementation.compose.pages;

import app.renlevel.AdaptiveTermsPageStateHolder;
import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdaptiveTermsPageLambda implements Function2 {
  public final AdaptiveTermsPageStateHolder component;
  public final AdaptiveTermsPageCompose page;
  public final float topPadding;

  public AdaptiveTermsPageLambda(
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
      // Example: changed 6 gives 6 & 3 = 2, so nothing is drawn when getSkipping() is true.
      // Changed 4 gives 0 and always draws.
      composer.skipToGroupEnd();
    } else {
      // A new content lambda is allocated on each call that is not skipped.
      // rememberComposableLambda wraps it under a fixed integer key, and AppTheme invokes the
      // result as its content.
      AppThemeKt.AppTheme(
          (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
              -547934146, true,
              new AdaptiveTermsContentLambda(this.component, this.page, this.topPadding),
              composer, 54),
          composer,
          6);
    }

    return Unit.INSTANCE;
  }
}
