/*
 * Compose content of the Experian unfreeze page: unless skipped, it checks the in-app unfreeze
 * feature flag against the container's experimentation and renders either the opt-in screen or the
 * Experian unfreeze screen, both fed the store's current state, the container's event handler and
 * its tracking gateway.
 */
package com.eldarix.auth.implementation.identity;

import events.UiEventHandler;

import app.featureflags2.FeatureFlagChecksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.identity.ui.ComposeException;
import app.identity.ui.InAppCreditUnfreezeFeature;
import app.identity.ui.UnfreezeExperianStore;

import androidx.compose.runtime.Composer;

public final class UnfreezeExperianContent implements Function2 {
  public final UnfreezeExperianPageContainer container;
  public final UnfreezeExperianStore state;

  public UnfreezeExperianContent(UnfreezeExperianPageContainer pageContainer,
      UnfreezeExperianStore unfreezeExperianStore) {
    super();
    container = pageContainer;
    state = unfreezeExperianStore;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The flag is read on every composition that is not skipped, so a change in the experiment
      // shows up on the next recomposition.
      boolean inAppUnfreezeOn =
          FeatureFlagChecksKt.isFeatureOn(container.getExperimentation(), InAppCreditUnfreezeFeature.instance);
      // The same handler and, below, the same tracking gateway go to whichever screen is shown.
      UiEventHandler<ExperianUnfreezePresenter.Event> uiEventHandler =
          container.getStates();
      UnfreezeExperianStore store = state;
      // Show the opt-in screen only when the in-app unfreeze feature is on.
      if (inAppUnfreezeOn) {
        // Each branch opens its own replace group with a distinct key and closes it, keeping
        // the two screens apart.
        composer.startReplaceGroup(-2024959851);
        // getState is called at composition time, so each recomposition passes the store's current
        // state rather than one captured earlier.
        UnfreezeOptInScreenKt.UnfreezeOptInScreen(store.getState(),
            uiEventHandler, container.getTrackingGateway(), composer, 64);
        composer.endReplaceGroup();
      } else {
        if (inAppUnfreezeOn) {
          throw ComposeException.create(composer, -2024963095);
        }

        composer.startReplaceGroup(-2024956504);

        UnfreezeOptInScreenKt.ExperianUnfreezeScreen(store.getState(),
            uiEventHandler, container.getTrackingGateway(), composer, 64);
        composer.endReplaceGroup();
      }
    }
    return Unit.INSTANCE;
  }
}
