package app.pelvofen.deeplink;

import dagger.internal.Factory;

public final class PlanRouteProvider implements Factory {

  public final MultiProvider planProvider;

  @Override
  public final Object get() {

    // Needs a MultiProvider with id 0, the branch returning CardLoanDetailsDependencies; otherwise the cast
    // fails.
    var planPayload = (CardLoanDetailsDependencies)this.planProvider.get();
    return new RequestPlanDeepLinkHandler2(planPayload);
  }

  public PlanRouteProvider(MultiProvider planProvider) {
    this.planProvider = planProvider;
  }
}
