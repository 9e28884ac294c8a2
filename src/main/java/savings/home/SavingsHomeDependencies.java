package savings.home;

import alerts.SubscriptionStarter;
import app.activities.MetadataMapper;
import app.compose.ui.ProviderFactory;
import app.di.DependencyProvider;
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
import envelope.EnvelopeCallbackProvider;
import envelope.EnvelopePathFactoryHolder;
import envelope.EnvelopePathProviderHolder;
import inject.Provider2;
import savings.gateway.AccountSettingsSource;
import wallet.googlepay.GooglePayFactory;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that SavingsHomeFactory reads each time it builds a presenter. Nothing is
 * resolved here, so building this object calls no get().
 */
public final class SavingsHomeDependencies {
  /**
   * Go by each Provider2 type argument, not by the field name. userProvider, for example, supplies
   * a MetadataSource, and personProvider a MoneyFormatter2.
   */
  public final Provider2<MetadataSource> userProvider;
  public final Provider2<SavingsSummarySource> balanceProvider;
  public final Provider2<Scheduler> bgSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;
  /**
   * The fields that are not Provider2 are holder or factory types. SavingsHomeFactory casts their
   * get() results to the types the presenter expects.
   */
  public final EnvelopeCallbackProvider callbackPathProvider;
  public final ContextualFaqPageProvider savingsEventSourceProvider;
  public final Provider2<SavingsDetailSource> eventTrackerProvider;
  public final DependencyProvider savingsResponseHandlerProvider;
  public final Provider2<ExperimentRegistry> goalsProvider;
  public final EnvelopePathProviderHolder pathFactoryProvider;
  public final Provider2<MagicMomentSource> offerProvider;
  public final Provider2<MagicMomentMapper> headerMapperProvider;
  public final Provider2<MoneyFormatter2> personProvider;
  public final Provider2<User2> userScopeProvider;
  public final EnvelopePathFactoryHolder savingsCallbackPathProvider;
  public final Provider2<SavingsGateway> gatewayProvider;
  public final Provider2<AccountSettingsSource> repositoryProvider;
  public final Provider2<MetadataMapper> activitiesPathFactoryProvider;
  public final Provider2<ConsumerSavingsApiService> consumerSavingsApiServiceProvider;
  public final GooglePayFactory headerProvider;
  public final ProviderFactory callbackPathFactoryProvider;
  public final Provider2<LandingPageService> webEventTrackerProvider;
  public final Provider2<SubscriptionStarter> savingsContextProvider;
  public final MultiProvider rateLimiterProvider;

  /**
   * All arguments are positional, and most are raw Provider2 assigned to typed fields without a
   * check. Passing two of them in swapped order still compiles. The mistake only appears later as
   * a wrong object, or as a ClassCastException once SavingsHomeFactory.create calls get().
   */
  public SavingsHomeDependencies(Provider2 userProvider, Provider2 balanceProvider, Provider2 bgSchedulerProvider, Provider2 mainSchedulerProvider, EnvelopeCallbackProvider callbackPathProvider, ContextualFaqPageProvider savingsEventSourceProvider, Provider2 eventTrackerProvider, DependencyProvider savingsResponseHandlerProvider, Provider2 goalsProvider, EnvelopePathProviderHolder pathFactoryProvider, Provider2 offerProvider, Provider2 headerMapperProvider, Provider2 personProvider, Provider2 userScopeProvider, EnvelopePathFactoryHolder savingsCallbackPathProvider, Provider2 gatewayProvider, Provider2 repositoryProvider, Provider2 activitiesPathFactoryProvider, Provider2 consumerSavingsApiServiceProvider, GooglePayFactory headerProvider, ProviderFactory callbackPathFactoryProvider, Provider2 webEventTrackerProvider, Provider2 savingsContextProvider, MultiProvider rateLimiterProvider) {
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
