/*
 * Builds a SavingsHomePresenter on request from the providers held in SavingsHomeDependencies plus
 * the two handlers the caller supplies. Each create call calls get() on every dependency field and
 * also constructs seven path and platform objects directly. Those seven directly built objects are
 * new for every presenter, while the rest depend on what each provider returns.
 */
package savings.home;

import activities.ActivitiesPathFactory;
import app.checkout.ui.SavingsActionHandler;
import app.compose.screens.ScreenProvider;
import app.faq.ContextualFaqPathFactory;
import loans.paths.LoanPathFactory;
import app.telretix.TabsPathFactory;
import app.performance.PerformanceTracker;
import app.responses.SavingsResponseHandler;
import app.savings.instruments.CallbackPathFactory;
import app.savings.instruments.EnvelopePathFactory;
import app.savings.instruments.EnvelopePathProvider;
import app.savings4.SavingsManagementPathProvider;
import events.UiEventHandler;
import directdeposit.SetupDirectDepositPathProvider;
import promotions.PromotionsPlatform;
import savings.depositwithdraw.DepositWithdrawAmountPathFactory;
import wallet.client.GooglePayClient;

public final class SavingsHomeFactory implements SavingsHomePresenter.PresenterFactory {
  public final SavingsHomeDependencies dependencies;

  public SavingsHomeFactory(SavingsHomeDependencies savingsHomeDependencies) {
    this.dependencies = savingsHomeDependencies;
  }

  @Override
  public final SavingsHomePresenter create(UiEventHandler uiEventHandler, SavingsActionHandler savingsActionHandler) {
    SavingsHomeDependencies deps = this.dependencies;
    // Arguments are positional: uiEventHandler and savingsActionHandler go fifth and sixth, and
    // every other value comes from dependencies or a fresh object. The eight casts throw
    // ClassCastException inside create if a provider supplies another type. A provider that throws
    // from get() stops the build with no presenter returned.
    return new SavingsHomePresenter(deps.userProvider.get(), deps.balanceProvider.get(), deps.bgSchedulerProvider.get(), deps.mainSchedulerProvider.get(), uiEventHandler, savingsActionHandler, (CallbackPathFactory) deps.callbackPathProvider.get(), new app.loans.ui3.LoanPathFactoryImpl(), new ActivitiesPathFactory(), (ContextualFaqPathFactory) deps.savingsEventSourceProvider.get(), deps.eventTrackerProvider.get(), (SavingsResponseHandler) deps.savingsResponseHandlerProvider.get(), deps.goalsProvider.get(), new TabsPathFactory(), (EnvelopePathProvider) deps.pathFactoryProvider.get(), deps.offerProvider.get(), deps.headerMapperProvider.get(), deps.personProvider.get(), new SavingsManagementPathProvider(), deps.userScopeProvider.get(), (EnvelopePathFactory) deps.savingsCallbackPathProvider.get(), new DepositWithdrawAmountPathFactory(), deps.gatewayProvider.get(), deps.repositoryProvider.get(), deps.activitiesPathFactoryProvider.get(), deps.consumerSavingsApiServiceProvider.get(), (GooglePayClient) deps.headerProvider.get(), new SetupDirectDepositPathProvider(), (ScreenProvider) deps.callbackPathFactoryProvider.get(), deps.webEventTrackerProvider.get(), new PromotionsPlatform(), deps.savingsContextProvider.get(), (PerformanceTracker) deps.rateLimiterProvider.get());
  }
}
