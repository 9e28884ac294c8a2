/*
 * Compose body that shows the kill-switch page: it asks SplashPage.presenterOf for the page's
 * presenter, remembers a KillSwitchClick built from it and passes that as the click callback to
 * KillswitchPage.
 */
package com.eldarix.android.splash.implementation.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.splash3.KillswitchPageKt;

import androidx.compose.runtime.Composer;

public final class SplashKillSwitchContent implements Function2 {
  public final SplashPage page;

  public SplashKillSwitchContent(SplashPage page) {
    super();
    this.page = page;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int i2 = ((Number) changedArg).intValue();
    // When (changed & 3) == 2 and composer.getSkipping() holds, the body is skipped and the stored handler
    // is left as is.
    if ((i2 & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      SplashPresenter presenter = SplashPage.presenterOf(page);
      // The fixed-key replace group brackets only the remembered-slot lookup and is closed before
      // KillswitchPage runs.
      composer.startReplaceGroup(622831845);
      boolean changed = composer.changed(presenter);
      Object objs = composer.rememberedValue();
      // Reuse the remembered click handler unless the presenter changed.
      if (changed || objs == Composer.Companion.getEmpty()) {
        objs = new KillSwitchClick(presenter);
        composer.updateRememberedValue(objs);
      }

      // The stored value is cast back to Function0, the callback type KillswitchPage takes.
      Function0 click = (Function0) objs;
      composer.endReplaceGroup();
      KillswitchPageKt.KillswitchPage(click, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
