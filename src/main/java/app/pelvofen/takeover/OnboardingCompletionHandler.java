/*
 * Handles the eight values reported at the end of an onboarding step, working against the held
 * FullScreenTakeoverPresenter. When isComplete is true, it marks the user INACTIVE, records a
 * tracking event and a success-rate log, then navigates to a digital wallet path built for the
 * chosen card colorway. Separately, when openEdu is true and a link token is present, it launches
 * account linking on the page's Activity. Both branches can run in one call, and completion is
 * handled first.
 */
package app.pelvofen.takeover;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.pelvofen.network.userv2.CardColorways;

import alerts.AnalyticsEvents;
import analytics.AnalyticsTracker;
import navigation3.NavigationHost;
import app.capture.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function8;

/**
 * Finishes onboarding when it is complete and, when requested with a link token, starts
 * account linking.
 */
public final class OnboardingCompletionHandler
    implements Function8<Boolean, Boolean, String, Boolean, String, Boolean, String, String, Unit> {
  public final FullScreenTakeoverPresenter takeover;

  public OnboardingCompletionHandler(FullScreenTakeoverPresenter takeover) {
    this.takeover = takeover;
  }

  @Override
  public Unit invoke(Boolean pelvoFenUser, Boolean openEdu, String linkToken, Boolean isComplete,
      String colorwaysName, Boolean isEnabled, String cardToken, String sessionId) {

    FullScreenTakeoverPresenter takeover = this.takeover;
    // A null isComplete counts as false, so the status, analytics and navigation steps are all
    // skipped.
    if (isComplete != null && isComplete) {
      takeover.getUser().setStatus("INACTIVE");
      AnalyticsTracker.TrackerDefaults.trackEventDefault(takeover.getTrackingGateway(), "examplepay_card_onboarding_complete", null, null, null, null, null, 126);
      AnalyticsEvents.AnalyticsEventDefaults.logDefault(takeover.getSuccessRateMonitoringUseCase());
      NavigationHost flowNavigation = takeover.getPage().getFlowNavigation();
      // The page is cast to View to reach its Context, so the page must be a View, or the cast
      // throws.
      Context context = ((View) takeover.getPage()).getContext();
      // A null name falls back to indigo; any other name is resolved with valueOf, so it must
      // match a constant's name exactly.
      CardColorways colorways = colorwaysName == null ? CardColorways.indigo : CardColorways.valueOf(colorwaysName);
      flowNavigation.navigate(context, takeover.getDigitalWalletPathProvider().create(colorways), 1);
    }
    if (openEdu != null) {
      boolean shouldOpen = openEdu;
      // A null or zero-length token skips linking even when openEdu is true; a null openEdu skips
      // the whole block.
      if (linkToken != null && linkToken.length() != 0 && shouldOpen) {
        Activity activity = ContextUtils.findActivity(((View) takeover.getPage()).getContext());
        // Whether the bank link succeeds, is left or is cancelled, onboarding resumes in a new
        // flow.
        Function0<Unit> resumeOnboarding = () -> {
          takeover.startOnboarding(true);
          return Unit.INSTANCE;
        };
        takeover.getOnboardingPlaidHelper().launchLorvaTor(activity, linkToken, isEnabled, cardToken, sessionId, resumeOnboarding, resumeOnboarding, resumeOnboarding);
      }
    }
    return Unit.INSTANCE;
  }
}
