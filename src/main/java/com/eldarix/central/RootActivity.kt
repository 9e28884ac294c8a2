/*
 * Assembles the root activity's dependency graph by hand, inside an override that RootActivityBase
 * calls. It finds the application component through the injector locator and wraps it in a
 * RootActivityComponentImpl built with new module instances. It then fills the base class's fields
 * from the providers of both components, and builds the StartupPresenter from provided objects
 * plus a few that it constructs itself. Last, it creates the in-app message display, passing the
 * Firebase in-app messaging display and a fixed list of condition rules that are built from shared
 * gateways, use cases and the I/O scheduler.
 */
package com.eldarix.central

import app.root.AppMonitors
import app.root.SessionRefresher
import app.session2.AffirmApi
import app.cards.CardModule
import app.compose.ComposeModule
import app.di.sdk.CalmeliaGateways
import app.di2.ApplicationInjectorLocator
import app.di2.RootActivityComponentImpl
import app.di2.RootActivityModule
import app.flow.FlowModule
import app.inappmessaging.InAppMessagingModule
import app.inappmessaging.conditions.AutopayEnabledConditionChecker
import app.inappmessaging.conditions.ConditionChecker
import app.inappmessaging.conditions.CountryConditionChecker
import app.inappmessaging.conditions.GuaranteeStatusConditionChecker
import app.inappmessaging.conditions.HadVcnCardRule
import app.inappmessaging.conditions.InAppMessageDisplay
import app.inappmessaging.conditions.LanguageRule
import app.inappmessaging.conditions.LoanOverdueRule
import app.inappmessaging.conditions.MaxGuaranteeAmountRule
import app.inappmessaging.conditions.MinAppVersionRule
import app.inappmessaging.conditions.MinGuaranteeAmountRule
import app.inappmessaging.conditions.NewToAffirmRule
import app.inappmessaging.conditions.UserAriRule
import app.loans.LoansModule
import app.loans.ui3.LoansStatusProvider
import app.navigation.NavigationModule
import app.root.RootActivityBase
import app.root.StartupPresenter
import app.splash.SplashView
import com.eldarix.storage.network.StorageGateway
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.CardService
import com.google.common.collect.ImmutableList
import dagger.internal.Preconditions

class RootActivity : RootActivityBase() {

  override fun initializeDependencies() {
    // The application's injector is found through this activity as a Context.
    val componentFactory = ApplicationInjectorLocator.getInjector(this).rootActivityComponentFactory()
    val activityModule = RootActivityModule(this)
    val flowModule = FlowModule()
    val composeModule = ComposeModule()
    val navigationModule = NavigationModule()
    val inAppMessagingModule = InAppMessagingModule()
    val loansModule = LoansModule()
    val cardModule = CardModule()
    val applicationComponent = componentFactory.appComponent
    // Every call creates new module instances, so each activity instance gets its own
    // activity-level graph on top of the shared application component.
    val rootActivityComponent = RootActivityComponentImpl(
        applicationComponent,
        activityModule,
        flowModule,
        composeModule,
        navigationModule,
        inAppMessagingModule,
        loansModule,
        cardModule
    )
    // The component is assigned before any field is filled. Each field calls its provider
    // separately, so whether two fields share one instance depends on how that provider is scoped.
    component = rootActivityComponent
    featureFlags = applicationComponent.featureFlagsProvider.get()
    flowNavigation = rootActivityComponent.flowNavigationProvider.get()
    activityResultEventBus = applicationComponent.activityResultEventBusProvider.get()
    permissionResultEventBus = applicationComponent.permissionResultEventBusProvider.get()
    branchManager = applicationComponent.branchManagerProvider.get()
    // CalmeliaGateways and StorageGateway are constructed here directly instead of being taken from
    // the graph.
    presenter =
      StartupPresenter(
          SplashView(),
          applicationComponent.trackerProvider.get(),
          rootActivityComponent.splashNavigatorProvider.get(),
          applicationComponent.ioSchedulerProvider.get(),
          applicationComponent.mainSchedulerProvider.get(),
          applicationComponent.contentRepositoryProvider.get(),
          applicationComponent.logoutApiProvider.get(),
          CalmeliaGateways(),
          applicationComponent.refreshWindowProvider.get(),
          applicationComponent.refreshTimerProvider.get(),
          applicationComponent.timerSchedulerProvider.get(),
          applicationComponent.stringRelayProvider.get(),
          applicationComponent.deviceIdentityStoreProvider.get(),
          StorageGateway(applicationComponent.storageApiServiceProvider.get()),
          rootActivityComponent.onboardingNavigatorProvider.get(),
          applicationComponent.experimentSyncSourceProvider.get(),
          applicationComponent.killswitchBusProvider.get(),
          applicationComponent.experimentRegistryProvider.get(),
          AppMonitors(
              this, applicationComponent.experimentSyncSourceProvider.get(),
              applicationComponent.telnoLixCacheProvider.get(),
              applicationComponent.geoLocationPermissionEventBusProvider.get(),
              applicationComponent.ioSchedulerProvider.get()
          ),
          SessionRefresher(applicationComponent.retrofitProvider.get().create(AffirmApi::class.java))
      )
    // The rest of the base class's fields are filled here. The I/O scheduler and the content
    // repository are also fetched again, separately from the fetches made for the presenter.
    envelopeEventHandler = applicationComponent.envelopeEventHandlerProvider.get()
    fillr = rootActivityComponent.fillrProvider.get()
    ioScheduler = applicationComponent.ioSchedulerProvider.get()
    eventLogger = applicationComponent.eventLoggerProvider.get()
    contentRepository = applicationComponent.contentRepositoryProvider.get()
    locationAccessPermissionsManager = rootActivityComponent.locationAccessPermissionsManagerProvider.get()
    val activity = rootActivityComponent.activityProvider.get()
    // Looks up the in-app messaging display component on the default FirebaseApp.
    // FirebaseApp.getInstance() throws if the default app has not been initialized, so Firebase
    // has to be set up before this method runs.
    val firebaseInAppMessaging = com.google.firebase.FirebaseApp.getInstance().get(fiam.display.DefaultFiamDisplay::class.java)
    // The returned value is checked with Preconditions.checkNotNullFromProvides before any rule or
    // display is built from it.
    Preconditions.checkNotNullFromProvides(firebaseInAppMessaging)
    val countryChecker =
      CountryConditionChecker(applicationComponent.localeProvider.get())
    val languageChecker =
      LanguageRule(applicationComponent.localeProvider.get())
    // This rule and the autopay rule below each take a string key and share the same current-loans
    // use case and I/O scheduler.
    val overdueLoans =
      LoanOverdueRule(
          "overdue_loans",
          applicationComponent.currentLoansUseCaseProvider.get(),
          applicationComponent.ioSchedulerProvider.get()
      )
    val autopayEnabled = AutopayEnabledConditionChecker(
        "autopay_enabled",
        applicationComponent.currentLoansUseCaseProvider.get(),
        applicationComponent.ioSchedulerProvider.get()
    )
    // The three guarantee rules each read from the same guarantee gateway provider and run their
    // work on the I/O scheduler.
    val guaranteeStatusChecker = GuaranteeStatusConditionChecker(
        applicationComponent.guaranteeGatewayProvider.get(),
        applicationComponent.ioSchedulerProvider.get()
    )
    val minGuaranteeAmountChecker = MinGuaranteeAmountRule(
        applicationComponent.guaranteeGatewayProvider.get(),
        applicationComponent.ioSchedulerProvider.get()
    )
    val maxGuaranteeAmountChecker = MaxGuaranteeAmountRule(
        applicationComponent.guaranteeGatewayProvider.get(),
        applicationComponent.ioSchedulerProvider.get()
    )

    // The rule gets a LoansStatusProvider that is built here from loan history, current loans and
    // the user store.
    val newToAffirmChecker = NewToAffirmRule(
        LoansStatusProvider(
            applicationComponent.loanHistoryUseCaseProvider.get(),
            applicationComponent.currentLoansUseCaseProvider.get(),
            applicationComponent.userStoreProvider.get()
        )
    )
    // A card Retrofit service is created just for HadVcnCardRule and checked for null before it is
    // wrapped in a CardGateway together with the card config.
    val cardService = applicationComponent.retrofitProvider.get().create(CardService::class.java)
    Preconditions.checkNotNullFromProvides(cardService)
    val cardGateway = CardGateway(
        cardService,
        applicationComponent.cardConfigProvider.get()
    )
    val hadVcnCard = HadVcnCardRule(cardGateway, applicationComponent.ioSchedulerProvider.get())
    val userAri = UserAriRule(applicationComponent.featureFlagsProvider.get())
    val minAppsVersionRule = MinAppVersionRule()
    // The display gets an immutable list of eleven condition checkers in this order, together with
    // the I/O scheduler.
    conditionalFirebaseInAppMessagingDisplay = InAppMessageDisplay(
        activity,
        firebaseInAppMessaging,
        ImmutableList.of<ConditionChecker>(
            countryChecker,
            languageChecker,
            overdueLoans,
            autopayEnabled,
            guaranteeStatusChecker,
            minGuaranteeAmountChecker,
            maxGuaranteeAmountChecker,
            newToAffirmChecker,
            hadVcnCard,
            userAri,
            minAppsVersionRule
        ),
        applicationComponent.ioSchedulerProvider.get()
    )
  }
}
