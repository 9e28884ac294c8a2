package app.pelvofen.takeover;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.pelvofen.network.userv2.CardColorways;

import events.EventDefaults;
import navigation3.NavigationHost;
import onboarding.OnboardingCompletion;
import tracking.EventTracker;
import app.capture.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function8;

/**
 * Finishes onboarding when it is complete and, when requested with a link token, starts
 * account linking.
 */
public final class OnboardingCompletionHandler implements Function8 {
  public final FullScreenTakeoverPresenter takeover;

  public OnboardingCompletionHandler(FullScreenTakeoverPresenter takeover) {
    this.takeover = takeover;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7,
      Object p8) {
    // The eight arguments arrive untyped in this fixed order; a different order fails with
    // ClassCastException.
    Boolean pelvoFenUser = (Boolean) p1;
    Boolean openEdu = (Boolean) p2;
    String linkToken = (String) p3;
    Boolean isComplete = (Boolean) p4;
    String colorwaysName = (String) p5;
    Boolean isEnabled = (Boolean) p6;
    String cardToken = (String) p7;
    String sessionId = (String) p8;

    FullScreenTakeoverPresenter takeover = this.takeover;
    // A null isComplete counts as not complete, so the completion steps are skipped.
    if (isComplete != null && isComplete) {
      // Completion marks the card INACTIVE, tracks the event, records completion, and then opens
      // the wallet page.
      takeover.cardStateStore.setCardStatus("INACTIVE");
      int flags = EventDefaults.DEFAULT_FLAGS;
      EventTracker.DefaultImpls.track(takeover.tracker, "examplepay_card_onboarding_complete", null, null, null, null, null, 126);
      OnboardingCompletion.Companion.markComplete(takeover.onboardingRepository);
      NavigationHost flowNavigation = takeover.getPage().getFlowNavigation();
      Context context = ((View) takeover.getPage()).getContext();
      CardColorways colorways;
      // A null colorways name falls back to indigo.
      if (colorwaysName == null || (colorways = CardColorways.valueOf(colorwaysName)) == null) {
        colorways = CardColorways.indigo;
      }
      flowNavigation.navigate(context, takeover.walletPageFactory.create(colorways), 1);
    }
    // Linking is checked separately from completion, so it can run with or without it. It needs
    // openEdu to be true and a non-empty linkToken. A null openEdu skips it.
    if (openEdu != null) {
      boolean shouldOpen = openEdu;
      if (linkToken != null && linkToken.length() != 0 && shouldOpen) {
        Activity activity = ContextUtils.findActivity(((View) takeover.getPage()).getContext());
        Ob.t_2 onLinkSuccess = new Ob.t_2(takeover, 1);
        Ob.u_2 onLinkExit = new Ob.u_2(takeover, 2);
        Ob.v_2 onLinkEvent = new Ob.v_2(takeover, 2);
        takeover.accountLinkLauncher.launch(activity, linkToken, isEnabled, cardToken, sessionId, onLinkSuccess, onLinkExit, onLinkEvent);
      }
    }
    return Unit.INSTANCE;
  }
}
