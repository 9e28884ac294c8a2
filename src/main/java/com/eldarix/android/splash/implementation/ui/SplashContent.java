/*
 * Compose body of the splash page: unless Compose lets it skip, it remembers a ResultHandler bound
 * to the page, registers it with OnEventEffect.observe, then renders SplashKillSwitchContent for
 * the same page inside ProvideEnabledFlag.
 */
package com.eldarix.android.splash.implementation.ui;

import app.callbacks5.ResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lifecycle3.OnEventEffect;

import affirm.theme.AffirmThemeKt;

import androidx.compose.runtime.Composer;

public final class SplashContent implements Function2 {
  public final SplashPage page;

  public SplashContent(SplashPage splashPage) {
    super();
    page = splashPage;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int i = ((Number) changedArg).intValue();
    // A changed mask whose low two bits are 2, with the composer allowed to skip, keeps the
    // previous output and runs nothing below.
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(-1053667223);
      SplashPage splashpage = page;
      boolean flag = composer.changed(splashpage);
      Object remembered = composer.rememberedValue();
      // The handler is rebuilt only for a different page or when no value is stored yet, so
      // observe otherwise gets the same instance on every recomposition.
      if (flag || remembered == Composer.Companion.getEmpty()) {
        remembered = new ResultHandler(splashpage, 1);
        composer.updateRememberedValue(remembered);
      }
      Function2 function2 = (Function2) remembered;
      composer.endReplaceGroup();
      OnEventEffect.observe(function2, null, composer, 0);
      AffirmThemeKt.ProvideEnabledFlag(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-123975510, new SplashKillSwitchContent
              (splashpage),
          composer), composer, 6);
    }
    return Unit.INSTANCE;
  }
}
