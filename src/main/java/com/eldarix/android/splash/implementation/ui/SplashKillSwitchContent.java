package com.eldarix.android.splash.implementation.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.splash3.KillswitchPageKt;

import z0.l_2;

/**
 * Shows the kill-switch page with a click handler bound to the page's presenter.
 */
public final class SplashKillSwitchContent implements Function2 {
  public final SplashPage page;

  public SplashKillSwitchContent(SplashPage page) {
    super();
    this.page = page;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    l_2 composer = (l_2) composerArg;
    int i2 = ((Number) changedArg).intValue();
    // When (changed & 3) == 2 and composer.i() holds, the body is skipped and the stored handler
    // is left as is.
    if ((i2 & 3) == 2 && composer.i()) {
      composer.G();
    } else {
      SplashPresenter presenter = SplashPage.presenterOf(page);
      // This N call is closed by the H call once the handler is read; keep the two paired.
      composer.N(622831845);
      boolean changed = composer.B(presenter);
      Object objs = composer.z();
      // Reuse the remembered click handler unless the presenter changed.
      if (changed || objs == l_2.a_2.a) {
        // Bound to onKillSwitchButtonClicked on this presenter, then stored with q so later passes
        // reuse it.
        objs = new KillSwitchClick(0, presenter, SplashPresenter.class,
            "onKillSwitchButtonClicked", "onKillSwitchButtonClicked()V", 0);
        composer.q(objs);
      }

      KFunction click = (KFunction) objs;
      composer.H();
      KillswitchPageKt.KillswitchPage((Function0) click, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
