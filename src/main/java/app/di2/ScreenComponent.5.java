package app.di2;

import merchant.MerchantTileClickHandler;
import settings.ui.SettingsScreenProvider;

import actions.ActionFactory;
import activityscope.ActivityBoundProvider;
import analytics.AnalyticsTrackerFactory;
import android.app.Activity;
import android.content.Context;
import banners.BannerState;
import basicpage.BasicPageFactory;
import bindings.BindingCache;
import bindings.BindingRegistry;
import bindings.BundleBindingProvider;
import bindings.ImageBindingProvider;
import bindings.TextFormatterProvider;
import browser.BrowserDelegateFactory;
import cardlist.CardListFactory;
import cards.CardStateFactory;
import chatbot.ChatbotEnvelopeDependencies;
import chatbot.ChatbotEnvelopePageFactory;
import checkout.CheckoutOptionsFactory;
import com.eldarix.auth.implementation.identity.IdentityVerificationFactory;
import com.eldarix.browser.implementation.BrowserFactoryImpl;
import com.eldarix.browser.implementation.bottomsheet.BottomSheetFactoryImpl;
import com.eldarix.browser.implementation.bottomsheet.BottomSheetPresenterDelegateFactory;
import com.eldarix.browser.implementation.bottomsheet.BottomSheetPresenterFactoryImpl;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationPageFactory;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationPresenter;
import com.eldarix.central.RootActivity;
import com.eldarix.checkout.implementation.envelope.EnvelopeDelegateFactory;
import com.eldarix.checkout.implementation.envelope.EnvelopeFactoryImpl;
import com.eldarix.checkout.implementation.envelope.EnvelopePresenterDelegateFactory;
import com.eldarix.checkout.implementation.envelope.EnvelopePresenterFactoryImpl;
import com.eldarix.coreprequal.implementation.compose.JaldelinDelegateFactory;
import com.eldarix.coreprequal.implementation.compose.JaldelinFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeClaimDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeClaimFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDetailsDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDetailsFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeEnrollmentDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeEnrollmentFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeOverviewDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeOverviewFactoryImpl;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSettingsDelegateFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSettingsFactoryImpl;
import com.eldarix.identity.shared.pages.IdentityPageFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityConfirmDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityConfirmFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityFormDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityFormFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityResultDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityResultFactoryImpl;
import com.eldarix.identity.shared.pages.compose.IdentityReviewDelegateFactory;
import com.eldarix.identity.shared.pages.compose.IdentityReviewFactoryImpl;
import com.eldarix.mobile.faq.implementation.FaqPageFactoryImpl;
import com.eldarix.ixsafen.implementation.IxsafenDelegateFactory;
import com.eldarix.ixsafen.implementation.IxsafenFactoryImpl;
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsAccountsDelegateFactory;
import content.ContentBundle;
import content.ContentStyle;
import content.ImageContent;
import detail.DetailPresenterFactory;
import dispatch.DispatcherBindingProvider;
import domain.AccountLookupFactory;
import domain.AccountStatusFactory;
import experiments.ExperimentFactory;
import factories.IndexedFactory;
import faq.FaqDelegateFactory;
import faq.FaqRepositoryFactory;
import feed.FeedItemFactory;
import identitypages.IdentityPageDelegateFactory;
import imaging.ImageLoader;
import interaction.InteractionDispatcher;
import interaction.InteractionDispatcherFactory;
import interaction.InteractionHandler;
import interaction.InteractionSourceFactory;
import lists.ListAdapterFactory;
import localized.DefaultStyleProvider;
import localized.LocalizedBundleProvider;
import localized.LocalizedFormatterProvider;
import localized.LocalizedModule;
import localized.StoreProvider;
import messaging.MessageFormatter;
import navigation.Navigator;
import observers.StateObserver;
import optin.OptinStateFactory;
import optin.OptinTracker;
import app.optin.OptinPageFactory;
import pages.PageConfig;
import profile.ProfileState;
import purchasedetection.PurchaseDetectorFactory;
import screens.ScreenConfigFactory;
import screens.ScreenFlagsFactory;
import session.SessionPresenterFactory;
import sheets.BottomSheetDelegateFactory;
import shop.ShopDelegateFactory;
import storage.LocalizedStore;
import support.SupportLinkFactory;
import tracking.TrackingFactory;
import usecases.UseCaseRunner;
import verification.VerificationLauncher;

import java.util.Locale;

/**
 * Holds the wiring for screens tied to one activity, reached through activityProvider and
 * rootActivityProvider. The final fields are fixed once the component is made. The public
 * non-final ones start null, are filled in by wirePages and then wireIdentityPages, and are read
 * directly by callers afterwards.
 */
public final class ScreenComponent {
    public dagger.internal.Provider<LocalizedStore> localizedStoreProvider;
    public dagger.internal.Provider<ContentBundle> contentBundleProvider;
    public dagger.internal.Provider<ImageContent> imageContentProvider;
    public dagger.internal.Provider<ContentStyle> contentStyleProvider;
    public ActionFactory actionFactory;
    public dagger.internal.Factory faqPageFactoryProvider;
    public dagger.internal.Factory browserFactoryProvider;
    public dagger.internal.Factory bottomSheetFactoryProvider;
    public dagger.internal.Factory bottomSheetPresenterFactoryProvider;
    public ShopDelegateFactory shopDelegateFactory;
    public IndexedFactory indexedFactory;
    public dagger.internal.Factory deferredFactoryProvider;
    public OptinStateFactory optinStateFactory;
    public dagger.internal.Provider<InteractionHandler> interactionHandlerProvider;
    public ExperimentFactory experimentFactory;
    public AnalyticsTrackerFactory analyticsTrackerFactory;
    public ScreenConfigFactory screenConfigFactory;
    public ScreenFlagsFactory screenFlagsFactory;
    public DetailPresenterFactory detailPresenterFactory;
    public EnvelopeDelegateFactory envelopeDelegateFactory;
    public dagger.internal.Factory envelopeFactoryProvider;
    public TrackingFactory trackingFactory;
    public dagger.internal.Provider<InteractionDispatcher> interactionDispatcherProvider;
    public dagger.internal.Factory linkedFactoryProvider;
    public dagger.internal.Factory envelopePresenterFactoryProvider;
    public dagger.internal.Factory guaranteeOverviewFactoryProvider;
    public AccountStatusFactory accountStatusFactory;
    public dagger.internal.Factory sharedFactoryProvider;
    public dagger.internal.Factory nestedFactoryProvider;
    public dagger.internal.Factory guaranteeEnrollmentFactoryProvider;
    public dagger.internal.Factory flowFactoryProvider;
    public dagger.internal.Factory stepFactoryProvider;
    public OptinTracker optinTracker;
    public dagger.internal.Factory guaranteeDetailsFactoryProvider;
    public dagger.internal.Factory guaranteeClaimFactoryProvider;
    public ChatbotEnvelopeDependencies chatbotEnvelopeDependencies;
    public dagger.internal.Factory guaranteeSettingsFactoryProvider;
    public dagger.internal.Factory jaldelinFactoryProvider;
    public dagger.internal.Factory identityPageFactoryProvider;
    public dagger.internal.Factory identityFormFactoryProvider;
    public dagger.internal.Factory celebrationPresenterFactoryProvider;
    public dagger.internal.Factory identityReviewFactoryProvider;
    public IdentityVerificationFactory identityVerificationFactory;
    public IdentityConfirmDelegateFactory identityConfirmDelegateFactory;
    public dagger.internal.Factory identityConfirmFactoryProvider;
    public AccountLookupFactory accountLookupFactory;
    public dagger.internal.Factory identityResultFactoryProvider;
    public dagger.internal.Provider<VerificationLauncher> verificationLauncherProvider;
    public SessionPresenterFactory sessionPresenterFactory;
    public dagger.internal.Factory ixsafenFactoryProvider;
    public final AppComponent appComponent;
    public final dagger.internal.Provider<Activity> activityProvider;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final dagger.internal.Provider<Navigator> navigatorProvider;
    public final ActivityModule activityModule;
    public final SupportLinkFactory supportLinkFactory;
    public final CardStateFactory cardStateFactory;
    public final CardListFactory cardListFactory;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final FaqRepositoryFactory faqRepositoryFactory;
    public final FeedItemFactory feedItemFactory;
    public final dagger.internal.Provider<ProfileState> profileStateProvider;
    public final BindingRegistry bindingRegistry;
    public final BindingCache bindingCache;
    public final ListAdapterFactory listAdapterFactory;
    public final dagger.internal.Provider<StateObserver> stateObserverProvider;
    public final dagger.internal.Provider<UseCaseRunner> useCaseRunnerProvider;
    public final PageConfig pageConfig;
    public final CheckoutOptionsFactory checkoutOptionsFactory;
    public final dagger.internal.Provider<Context> contextProvider;
    public final dagger.internal.Provider<ImageLoader> imageLoaderProvider;
    public final MessageFormatter messageFormatter;
    public final SettingsScreenProvider settingsScreenProvider;
    public final dagger.internal.Provider<Object> lifecycleProvider;
    public final dagger.internal.Provider<BannerState> bannerStateProvider;
    public final dagger.internal.Factory preparedFactoryProvider;
    public final SavingsAccountsDelegateFactory savingsAccountsDelegateFactory;

    /**
     * Must run before wireIdentityPages, because it sets interactionDispatcherProvider and
     * identityConfirmDelegateFactory and that method reads both. In the other order,
     * IdentityConfirmFactoryImpl, ActionFactory and BrowserDelegateFactory all receive null. The
     * non-final fields read here, such as envelopeDelegateFactory and analyticsTrackerFactory,
     * must already be assigned for the same reason.
     */
    public final void wirePages(MerchantTileClickHandler handler) {
        EnvelopeDelegateFactory envelopeDelegateFactory = this.envelopeDelegateFactory;
        // Assigned before the envelope presenter delegate below is built, because that delegate
        // reads this field. Moving this line later hands the delegate null.
        this.envelopeFactoryProvider = dagger.internal.InstanceFactory.create(new EnvelopeFactoryImpl(envelopeDelegateFactory));
        AppComponent app = appComponent;
        InteractionSourceFactory sourceFactory = new InteractionSourceFactory(app.coreProvider, activityProvider,
                app.interactionContextHolderProvider);
        InteractionDispatcherFactory dispatcherFactory = new InteractionDispatcherFactory(app.coreProvider,
                app.interactionEventHolderProvider, sourceFactory, app.interactionRegistry);
        // The same provider goes into both the field and the local. So the envelope presenter here
        // and the action and browser factories built in wireIdentityPages share one dispatcher
        // binding around the given click handler.
        dagger.internal.Provider dispatcherProvider = interactionDispatcherProvider =
                dagger.internal.DoubleCheck.provider(new DispatcherBindingProvider(handler, dispatcherFactory));
        EnvelopePresenterDelegateFactory envelopePresenterDelegateFactory = new EnvelopePresenterDelegateFactory(
                app.coreProvider, app.checkoutGatewayFactory, this.envelopeFactoryProvider, dispatcherProvider,
                analyticsTrackerFactory);
        envelopePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new EnvelopePresenterFactoryImpl(envelopePresenterDelegateFactory));
        GuaranteeOverviewDelegateFactory overviewDelegateFactory = new GuaranteeOverviewDelegateFactory(
                analyticsTrackerFactory, lifecycleProvider, localeProvider, app.ioSchedulerProvider,
                app.mainSchedulerProvider);
        guaranteeOverviewFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeOverviewFactoryImpl(overviewDelegateFactory));
        GuaranteeEnrollmentDelegateFactory enrollmentDelegateFactory = new GuaranteeEnrollmentDelegateFactory(
                app.coreProvider, app.ioSchedulerProvider, app.mainSchedulerProvider, app.featureFlagsProvider,
                supportLinkFactory);
        this.guaranteeEnrollmentFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeEnrollmentFactoryImpl(enrollmentDelegateFactory));
        GuaranteeDetailsDelegateFactory detailsDelegateFactory = new GuaranteeDetailsDelegateFactory(
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider,
                app.detailsRepositoryProvider);
        guaranteeDetailsFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeDetailsFactoryImpl(detailsDelegateFactory));
        GuaranteeClaimDelegateFactory claimDelegateFactory = new GuaranteeClaimDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.featureFlagsProvider, app.ioSchedulerProvider, app.mainSchedulerProvider);
        guaranteeClaimFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeClaimFactoryImpl(claimDelegateFactory));
        GuaranteeSettingsDelegateFactory settingsDelegateFactory = new GuaranteeSettingsDelegateFactory(
                app.moduleProvider, analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider,
                lifecycleProvider);
        guaranteeSettingsFactoryProvider = dagger.internal.InstanceFactory.create(new GuaranteeSettingsFactoryImpl(settingsDelegateFactory));
        JaldelinDelegateFactory jaldelinDelegateFactory = new JaldelinDelegateFactory(analyticsTrackerFactory,
                this.contextProvider, app.userDataStoreProvider, lifecycleProvider);
        jaldelinFactoryProvider = dagger.internal.InstanceFactory.create(new JaldelinFactoryImpl(jaldelinDelegateFactory));
        IdentityPageDelegateFactory identityPageDelegateFactory = new IdentityPageDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityPageFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityPageFactoryImpl(identityPageDelegateFactory));
        IdentityFormDelegateFactory formDelegateFactory = new IdentityFormDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityFormFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityFormFactoryImpl(formDelegateFactory));
        IdentityReviewDelegateFactory reviewDelegateFactory = new IdentityReviewDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityReviewFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityReviewFactoryImpl(reviewDelegateFactory));
        // Only the delegate is built here. The factory that wraps it is created in
        // wireIdentityPages, which reads this field back.
        identityConfirmDelegateFactory = new IdentityConfirmDelegateFactory(app.coreProvider, analyticsTrackerFactory,
                app.ioSchedulerProvider, app.mainSchedulerProvider);
    }

    /**
     * Builds a new factory on every call, and nothing is kept in a field. optinTracker and
     * optinStateFactory are non-final and must be assigned first.
     */
    public final OptinPageFactory provideOptinScreen() {
        AppComponent app = appComponent;
        return new OptinPageFactory(app.coreProvider, app.pageResources, navigatorProvider, optinTracker,
                optinStateFactory, pageConfig, localeProvider);
    }

    public final CelebrationPageFactory provideCelebrationScreen() {
        // celebrationPresenterFactoryProvider must be assigned before this call, or it throws
        // NullPointerException. Its a value is cast, so anything other than a
        // CelebrationPresenter.Factory throws ClassCastException here.
        return new CelebrationPageFactory((CelebrationPresenter.Factory) celebrationPresenterFactoryProvider.get(),
                appComponent.pageResources, navigatorProvider, pageConfig);
    }

    /**
     * Expects wirePages to have run first. Every localized provider below is built from the same
     * module, so a second call with another module rebuilds them all against it and overwrites the
     * fields.
     */
    public final void wireIdentityPages(LocalizedModule module) {
        // Null if wirePages has not run yet.
        IdentityConfirmDelegateFactory confirmDelegateFactory = this.identityConfirmDelegateFactory;
        identityConfirmFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityConfirmFactoryImpl(confirmDelegateFactory));
        AppComponent app = appComponent;
        IdentityResultDelegateFactory resultDelegateFactory = new IdentityResultDelegateFactory(app.coreProvider,
                analyticsTrackerFactory, app.userDataStoreProvider, app.ioSchedulerProvider, app.mainSchedulerProvider);
        identityResultFactoryProvider = dagger.internal.InstanceFactory.create(new IdentityResultFactoryImpl(resultDelegateFactory));
        // Stored in the field and also passed to the Ixsafen delegate, so both use the same
        // launcher instance, built from this component's activity provider.
        dagger.internal.Provider launcherProvider = verificationLauncherProvider = dagger.internal.DoubleCheck.provider(new ActivityBoundProvider(activityProvider, 2));
        IxsafenDelegateFactory ixsafenDelegateFactory = new IxsafenDelegateFactory(analyticsTrackerFactory,
                app.interactionEventHolderProvider, launcherProvider, app.coreProvider, app.ioSchedulerProvider,
                app.mainSchedulerProvider);
        ixsafenFactoryProvider = dagger.internal.InstanceFactory.create(new IxsafenFactoryImpl(ixsafenDelegateFactory));
        // One store provider feeds the field, the text formatter and the localized formatter, so
        // all three see the same store.
        dagger.internal.Provider storeProvider = dagger.internal.DoubleCheck.provider(new StoreProvider(module, app.loggerProvider));
        localizedStoreProvider = storeProvider;
        TextFormatterProvider textFormatterProvider = new TextFormatterProvider(module, localeProvider, storeProvider);
        LocalizedFormatterProvider localizedFormatterProvider = new LocalizedFormatterProvider(module, localeProvider,
                storeProvider);
        // Combines both formatters with the activity module. The bundle binding below takes this
        // as input, so it has to be built first.
        LocalizedBundleProvider bundleProvider = new LocalizedBundleProvider(module, activityModule,
                textFormatterProvider, localizedFormatterProvider);
        contentBundleProvider = dagger.internal.DoubleCheck.provider(new BundleBindingProvider(module, bundleProvider));
        imageContentProvider = dagger.internal.DoubleCheck.provider(new ImageBindingProvider(module, imageLoaderProvider));
        contentStyleProvider = dagger.internal.DoubleCheck.provider(new DefaultStyleProvider());
        // Read from the field set in wirePages, and null here if that method has not run.
        dagger.internal.Provider<InteractionDispatcher> dispatcherProvider = this.interactionDispatcherProvider;
        actionFactory = new ActionFactory(1, app.coreProvider, dispatcherProvider);
        FaqDelegateFactory faqDelegateFactory = new FaqDelegateFactory(this.faqRepositoryFactory, app.coreProvider,
                app.ioSchedulerProvider, app.mainSchedulerProvider);
        faqPageFactoryProvider = dagger.internal.InstanceFactory.create(new FaqPageFactoryImpl(faqDelegateFactory));
        PurchaseDetectorFactory purchaseDetectorFactory = new PurchaseDetectorFactory(app.browsingSettingsFactory,
                app.purchaseDetectionConfigServiceProvider, app.ioSchedulerProvider);
        // Many inputs here are non-final fields, such as screenFlagsFactory, experimentFactory,
        // screenConfigFactory and interactionHandlerProvider. They must be assigned before this
        // call, or the delegate receives null. The purchase detector built just above goes only to
        // this delegate.
        BrowserDelegateFactory browserDelegateFactory = new BrowserDelegateFactory(app.coreProvider,
                app.userDataStoreProvider, this.screenFlagsFactory, this.experimentFactory, this.analyticsTrackerFactory,
                app.planFactory, supportLinkFactory, app.authPublicGatewayProvider, app.cardGatewayFactory,
                app.featureFlagsProvider, app.merchantGatewayProvider, app.incentivesPublicGatewayFactory,
                app.loggerProvider, this.stateObserverProvider, lifecycleProvider, app.booleanValueHolderProvider,
                app.stringValueHolderProvider, app.ioSchedulerProvider, app.mainSchedulerProvider,
                this.screenConfigFactory, app.accountRepositoryFactory, interactionHandlerProvider,
                this.localeProvider, app.memoryCacheProvider, app.webSessionStoreProvider, app.scriptLoaderProvider,
                app.dealsRepositoryProvider, this.interactionDispatcherProvider, purchaseDetectorFactory,
                app.usageTrackerFactory, activityModule);
        browserFactoryProvider = dagger.internal.InstanceFactory.create(new BrowserFactoryImpl(browserDelegateFactory));
        BottomSheetDelegateFactory bottomSheetDelegateFactory = new BottomSheetDelegateFactory();
        bottomSheetFactoryProvider = dagger.internal.InstanceFactory.create(new BottomSheetFactoryImpl(bottomSheetDelegateFactory));
        BottomSheetPresenterDelegateFactory bottomSheetPresenterDelegateFactory = new BottomSheetPresenterDelegateFactory(
                app.ioSchedulerProvider, app.mainSchedulerProvider);
        bottomSheetPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new BottomSheetPresenterFactoryImpl(bottomSheetPresenterDelegateFactory));
        dagger.internal.Provider coreProvider = app.coreProvider;
        // accountLookupFactory and interactionHandlerProvider are non-final fields read here, so
        // they must be set before this call.
        shopDelegateFactory = new ShopDelegateFactory(this.localeProvider, lifecycleProvider, this.accountLookupFactory,
                app.favoritesStoreProvider, interactionHandlerProvider, coreProvider, app.shopCatalogProvider);
        indexedFactory = new IndexedFactory(coreProvider, 2);
    }

    /**
     * Returns a new instance on every call, built only from final fields.
     */
    public final BasicPageFactory provideBasicPageFactory() {
        return new BasicPageFactory(pageConfig, navigatorProvider, appComponent.pageResources);
    }

    /**
     * Returns a new instance on every call. chatbotEnvelopeDependencies is non-final and must be
     * set before calling, or the factory receives null.
     */
    public final ChatbotEnvelopePageFactory provideChatbotEnvelopeScreen() {
        AppComponent app = appComponent;
        return new ChatbotEnvelopePageFactory(app.coreProvider, chatbotEnvelopeDependencies, activityProvider,
                navigatorProvider, app.pageResources, messageFormatter, rootActivityProvider);
    }
}
