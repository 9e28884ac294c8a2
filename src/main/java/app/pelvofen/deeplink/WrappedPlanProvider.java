package app.pelvofen.deeplink;

import dagger.internal.Factory;

public final class WrappedPlanProvider implements Factory {

  public final MultiProvider planProvider;

  @Override
  public final Object get() {

    // Needs a MultiProvider with id 0, the branch returning CardLoanDetailsDependencies; otherwise the cast
    // fails.
    var planPayload = (CardLoanDetailsDependencies)planProvider.get();

    return new EditPlanDeepLinkHandler2(planPayload);
  }

  public WrappedPlanProvider(MultiProvider planProvider) {
    this.planProvider = planProvider;
  }
}
