/*
 * Holds the providers and factories needed to build a SavingsHomePresenter, so that
 * SavingsHomeFactory can create one presenter per call. The constructor only stores references and
 * calls no get(), so nothing is resolved until SavingsHomeFactory.create runs. Every field is
 * public and final, and create reads them in a fixed order that matches the presenter's
 * parameters.
 */
package savings.home;

import alerts.SubscriptionStarter;
import app.activities.MetadataMapper;
import app.compose.ui.ProviderFactory;
import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.landing.service.LandingPageService;
import app.welrito.MagicMomentMapper;
import app.money.MoneyFormatter2;
import app.savings.data.MetadataSource;
import app.savings.data.SavingsDetailSource;
import app.savings.data.SavingsSummarySource;
import app.savings2.MagicMomentSource;
import app.user2.User2;
import di.providers.MultiProvider;
import savings.gateway.AccountSettingsSource;
import wallet.googlepay.GooglePayFactory;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsHomeDependencies {
  /**
   * Go by each Provider type argument, not by the field name. userProvider, for example, supplies
   * a MetadataSource, and personProvider a MoneyFormatter2.
   */
  public final Provider<MetadataSource> userProvider;
  /**
   * Several other names also differ from their types: balanceProvider yields SavingsSummarySource,
   * eventTrackerProvider yields SavingsDetailSource and goalsProvider yields ExperimentRegistry.
   */
  public final Provider<SavingsSummarySource> balanceProvider;
  /**
   * bgSchedulerProvider and mainSchedulerProvider share the type Provider<Scheduler>, so only
   * their position keeps the two schedulers apart. create passes bg before main.
   */
  public final Provider<Scheduler> bgSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  /**
   * The fields that are not Provider are holder or factory types. SavingsHomeFactory casts their
   * get() results to the types the presenter expects.
   */
  public final Provider callbackPathProvider;
  /**
   * This is not a Provider. create casts its get() result to ContextualFaqPathFactory.
   */
  public final ContextualFaqPageProvider savingsEventSourceProvider;
  public final Provider<SavingsDetailSource> eventTrackerProvider;
  /**
   * create casts its get() result to SavingsResponseHandler.
   */
  public final Provider savingsResponseHandlerProvider;
  public final Provider<ExperimentRegistry> goalsProvider;
  /**
   * create casts its get() result to EnvelopePathProvider.
   */
  public final Provider pathFactoryProvider;
  /**
   * offerProvider yields MagicMomentSource and headerMapperProvider yields MagicMomentMapper.
   */
  public final Provider<MagicMomentSource> offerProvider;
  public final Provider<MagicMomentMapper> headerMapperProvider;
  public final Provider<MoneyFormatter2> personProvider;
  public final Provider<User2> userScopeProvider;
  /**
   * create casts its get() result to EnvelopePathFactory.
   */
  public final Provider savingsCallbackPathProvider;
  public final Provider<SavingsGateway> gatewayProvider;
  /**
   * repositoryProvider yields AccountSettingsSource and activitiesPathFactoryProvider yields
   * MetadataMapper.
   */
  public final Provider<AccountSettingsSource> repositoryProvider;
  public final Provider<MetadataMapper> activitiesPathFactoryProvider;
  public final Provider<ConsumerSavingsApiService> consumerSavingsApiServiceProvider;
  /**
   * A GooglePayFactory whose get() result create casts to GooglePayClient.
   */
  public final GooglePayFactory headerProvider;
  /**
   * create casts its get() result to ScreenProvider.
   */
  public final ProviderFactory callbackPathFactoryProvider;
  /**
   * webEventTrackerProvider yields LandingPageService and savingsContextProvider yields
   * SubscriptionStarter.
   */
  public final Provider<LandingPageService> webEventTrackerProvider;
  public final Provider<SubscriptionStarter> savingsContextProvider;
  /**
   * create casts its get() result to PerformanceTracker.
   */
  public final MultiProvider rateLimiterProvider;

  /**
   * All arguments are positional, and most are raw Provider assigned to typed fields without a
   * check. Passing two of them in swapped order still compiles. The mistake only appears later as
   * a wrong object, or as a ClassCastException once SavingsHomeFactory.create calls get().
   */
  public SavingsHomeDependencies(Provider userProvider, Provider balanceProvider, Provider bgSchedulerProvider, Provider mainSchedulerProvider, Provider callbackPathProvider, ContextualFaqPageProvider savingsEventSourceProvider, Provider eventTrackerProvider, Provider savingsResponseHandlerProvider, Provider goalsProvider, Provider pathFactoryProvider, Provider offerProvider, Provider headerMapperProvider, Provider personProvider, Provider userScopeProvider, Provider savingsCallbackPathProvider, Provider gatewayProvider, Provider repositoryProvider, Provider activitiesPathFactoryProvider, Provider consumerSavingsApiServiceProvider, GooglePayFactory headerProvider, ProviderFactory callbackPathFactoryProvider, Provider webEventTrackerProvider, Provider savingsContextProvider, MultiProvider rateLimiterProvider) {
    // Each argument goes to the field of the same name with no null check, so a null provider
    // fails only when create calls get() on it.
    this.userProvider = userProvider;
    this.balanceProvider = balanceProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.callbackPathProvider = callbackPathProvider;
    this.savingsEventSourceProvider = savingsEventSourceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savingsResponseHandlerProvider = savingsResponseHandlerProvider;
    this.goalsProvider = goalsProvider;
    this.pathFactoryProvider = pathFactoryProvider;
    this.offerProvider = offerProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.personProvider = personProvider;
    this.userScopeProvider = userScopeProvider;
    this.savingsCallbackPathProvider = savingsCallbackPathProvider;
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.activitiesPathFactoryProvider = activitiesPathFactoryProvider;
    this.consumerSavingsApiServiceProvider = consumerSavingsApiServiceProvider;
    this.headerProvider = headerProvider;
    this.callbackPathFactoryProvider = callbackPathFactoryProvider;
    this.webEventTrackerProvider = webEventTrackerProvider;
    this.savingsContextProvider = savingsContextProvider;
    this.rateLimiterProvider = rateLimiterProvider;
  }
}
