/*
 * Compose entry of the Experian unfreeze page: unless skipped, it renders an
 * UnfreezeExperianContent for the same container and store inside AppTheme.
 */
package com.eldarix.auth.implementation.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import app.identity.ui.UnfreezeExperianStore;

import androidx.compose.runtime.Composer;

public final class UnfreezeExperianScreen implements Function2 {
  public final UnfreezeExperianPageContainer container;
  public final UnfreezeExperianStore state;

  public UnfreezeExperianScreen(
      UnfreezeExperianPageContainer pageContainer, UnfreezeExperianStore
      unfreezeExperianStore) {
    super();
    container = pageContainer;
    state = unfreezeExperianStore;
  }

  @Override
  public final Object invoke(
      Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Low two bits of 2 with a skipping composer leave the previous output in place.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      AppThemeKt.AppTheme(
          (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1259395532, true, new UnfreezeExperianContent(container, state), composer, 54),
          composer, 6);
    }
    return Unit.INSTANCE;
  }
}
