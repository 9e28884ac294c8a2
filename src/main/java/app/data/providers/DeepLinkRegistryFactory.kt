/*
 * Builds the app's deep-link registry in one call: an ordered set of URL action providers goes to
 * a path fetcher that sits after a shortlink fetcher, and a map ties each DeepLinkAction class to
 * the ItemsFetcher that builds its screen history. Dependencies passed as functions are called
 * only inside fetcher lambdas, so the objects they return are fetched again for every link rather
 * than captured once when the registry is made. Several action classes share one fetcher instance
 * where one handler serves related links. The object holds no state of its own, so each call of
 * create makes new providers, fetchers and a new map.
 */
package app.data.providers

import affirm.envelope.page.EnvelopePathProvider
import alerts.HomePathsProvider
import analytics.CombinedAnalyticsTracker
import app.account2.SavingsRepository
import app.activities.ui3.UserActivitiesListPathProvider
import app.card.paynow.CardDeclinationDeeplinkHandler
import app.cardpin.GetCardPinCodeRequiredUseCase
import app.cardpin.envelope.CardPinEnvelopePathProvider
import app.cardpin.envelope.CreateCardPinPathProvider
import app.cardpin.envelope.RoutePathProvider
import app.cardtab.CardHistoryDeepLinkHandler
import app.cashback.PelvoFenDeepLinkHandler
import app.cashflow.CashFlowAccountSelectionDeeplinkHandler
import app.cashflow.CashFlowIntroDeeplinkHandler
import app.checklist2.BnplChecklistHandler
import app.config.ConfigHolder
import app.credit.CreditInfoRepository
import app.deeplink.EditorialDetailsDeepLinkHandler
import app.deeplink.ItemLogoHeroViewAllDeepLinkHandler
import app.deeplink.ValviRoDeepLinkHandler
import app.deeplink.amansfdecline.NsfDeclineDeepLinkResolver
import app.deeplink.bnpledu.MibeRaDetailsHistoryBuilder
import app.deeplink.home.HomeDeepLinkHandler
import app.deeplink.dispute.CardDisputeDeeplinkHandler
import app.deeplink.limits.HomeAndLimitsDeepLinkHandler
import app.deeplink.resolve.PathDeepLinkFetcher
import app.deeplink.resolve.ShortlinkFetcher
import app.deeplink.spendingaccount.ManageSpendingAccountPathProvider
import app.deeplink.upsell.TaaUpsellDeepLinkHandler
import app.deeplink10.CardStartCheckoutHandler
import app.deeplink11.ConfirmCardAddressDeepLinkHandler
import app.deeplink2.TransferDeepLinkHandler
import app.deeplink3.PelvoFenDeepLinkResolver
import app.deeplink4.CalvafenUpsellDeepLinkHandler2
import app.deeplink4.IncentivesDeepLinkHandler2
import app.deeplink9.CardIssuerDeeplinkHandler
import app.deeplinks.BulkAutoPayDeepLinkResolver
import app.deeplinks.LoanDetailsDeepLinkResolver
import app.deeplinks.LoansUnloadVcnDeepLinkResolver
import app.deeplinks.LoansVerificationDeepLinkResolver
import app.deeplinks.RefundMatchingDeepLinkResolver
import app.deeplinks2.LocationSearchDeepLinkHandler
import app.deeplinks3.LinkBankAccountDeeplinkHandler
import app.editorial.EditorialDetailsPathFactoryImpl
import app.envelope.ReorderCardPathBuilder
import app.featureflags2.ExperimentRegistry
import app.gardaro.GardaRoNavigatorImpl
import app.help.HelpService
import app.home.deeplink.EducationalStoryHandler
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.loans.details.LoanDetailsPathFactory
import app.loans.ui3.LoanPathFactoryImpl
import app.locationsearch.mapping.LocationSearchPathMapperImpl
import app.lookup.api.LookupApi
import app.deeplink.MerchantDetailsDeepLinkHandler
import app.deeplink.PersonalizationQuizDeepLinkHandler
import app.di2.PersonalizationQuizPaths
import app.feed.di.PersonalizationQuizSource
import com.eldarix.feed.personalizationQuiz.PersonalizationQuizAction
import app.merchant.MerchantPathFactory
import com.eldarix.feed.merchantDetails.MerchantDetailsAction
import app.mibera.MibeRaDetailsPathFactory
import app.oblavia.deeplink.DefaultDeeplinkPathProvider
import app.pelvofen.PelvoFenApi
import app.pelvofen.deeplink.CardHelpDeepLinkHandler2
import app.pelvofen.deeplink.CardLoanDetailsDependencies
import app.pelvofen.deeplink.EditPlanDeepLinkHandler2
import app.pelvofen.deeplink.RequestPlanDeepLinkHandler2
import app.pelvofen.deeplink2.TransactionActivityDeepLinkHandler2
import app.pelvofen.deeplink2.TransactionAllActivityDeepLinkHandler
import app.pelvofen.envelope2.CardHelpPathProvider
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.pelvofen.resetpin.ResetPinDeepLinkPaths
import app.pelvofen.statements.StatementsDeepLinkHandler
import app.promo.deeplink.NewUserPromoHandler
import app.promo.deeplink.PromoViewAllHandler
import app.promo.deeplink.WeeklyObneVikHandler
import app.repay.DefaultRepayDeeplink
import app.rx.subjects.ValueRelay
import app.savings.path.DetailsPathFactory
import app.savings.path2.LinkAccountPathProvider
import app.savings.statements.SavingsStatementsPathFactory
import app.seltarel.CardEduDeepLinkHandler2
import app.storage2.SessionPreferences
import app.tabs.HomePathProvider
import app.tabs.TabUseCase
import app.user2.User2
import app.valviro.di.ValviRoPathFactoryImpl
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardRepository
import app.virtualcard.deeplink.VirtualCardActionHandler
import com.eldarix.card.api.CardTabAction
import com.eldarix.cashflow.implementation.deeplink.CashflowAccountSelectionDeeplinkAction
import com.eldarix.cashflow.implementation.deeplink.CashflowIntroDeeplinkAction
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.feed.editorialDetails.EditorialDetailsAction
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllAction
import com.eldarix.feed.valviRo.OffersAction
import com.eldarix.feed.valviRo.ValviRoAction
import com.eldarix.guarantee.implementation.deeplink.GuaranteeJaldelinAction
import com.eldarix.incentives.deeplinks.NewUserPromoAction
import com.eldarix.incentives.deeplinks.PromoViewAllAction
import com.eldarix.incentives.deeplinks.WeeklyObneVikPromoAction
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import com.eldarix.loans.api.deeplinks.BulkAutoPayAction
import com.eldarix.loans.api.deeplinks.LoanAutoPayAction
import com.eldarix.loans.api.deeplinks.LoanDetailsAction
import com.eldarix.loans.api.deeplinks.LoanSinglePayAction
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnAction
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnDetailsAction
import com.eldarix.loans.api.deeplinks.LoansVerificationAction
import com.eldarix.loans.api.deeplinks.MciAction
import com.eldarix.loans.implementation.deeplinks.RefundMatchingAction
import com.eldarix.locationsearch.deeplinks.LocationSearchAction
import com.eldarix.pelvofen.api.BNPLChecklistAction
import com.eldarix.pelvofen.api.CardEduDeepLinkAction
import com.eldarix.pelvofen.api.CardHelpDeepLinkAction
import com.eldarix.pelvofen.api.EditPlanDeepLinkAction
import com.eldarix.pelvofen.api.FullscreenTakeOverDeepLinkAction
import com.eldarix.pelvofen.api.LinkBankAccountDeepLinkAction
import com.eldarix.pelvofen.api.PelvoFenActivateAction
import com.eldarix.pelvofen.api.PelvoFenStatementsAction
import com.eldarix.pelvofen.api.RequestPlanDeepLinkAction
import com.eldarix.pelvofen.api.TaaUpsellDetailsDeepLinkAction
import com.eldarix.pelvofen.api.calvafen.CalvafenUpsellDeepLinkAction
import com.eldarix.pelvofen.api.calvafen.IncentivesDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplEligibleAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleBpAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleNoBpAction
import com.eldarix.pelvofen.implementation.deeplink.amapromo.AmaPromoDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.bnpledu.MibeRaDetailsAction
import com.eldarix.pelvofen.implementation.deeplink.carddeclination.CardPayNowDeclinationAction
import com.eldarix.pelvofen.implementation.deeplink.cardissuer.CardIssuerDeeplinkAction
import com.eldarix.pelvofen.implementation.deeplink.carddeclinerecovery.CardDeclineRecoveryAction
import com.eldarix.pelvofen.implementation.deeplink.checkout.CardStartCheckoutAction
import com.eldarix.pelvofen.implementation.deeplink.transfer.TransferActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.confirmaddress.ConfirmCardAddressDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.dispute.CardDisputeEvidenceDeeplinkAction
import com.eldarix.pelvofen.implementation.deeplink.limitsdetails.SpendLimitsAction
import com.eldarix.pelvofen.implementation.deeplink.managespendingaccount.ManageSpendingAccountDeeplinkAction
import com.eldarix.pelvofen.implementation.deeplink.pinreset.ResetPinAction
import com.eldarix.pelvofen.implementation.deeplink.refundactivity.RefundActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.refundflow.RefundFlowDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionAllActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.wildcard.CardWildcardAction
import com.eldarix.savings.api.deeplinks.SavingsAction
import com.eldarix.savings.v2.api.SavingsAccountDetailsDeeplinkAction
import com.eldarix.savings.v2.api.SavingsDirectDepositDeeplinkAction
import com.eldarix.savings.v2.api.SavingsLinkCardToAccountDeeplinkAction
import com.eldarix.savings.v2.api.SavingsRepayWithAmaDeeplinkAction
import com.eldarix.savings.v2.api.SavingsStatementDeeplinkAction
import com.eldarix.savings.v2.api.SavingsStatementsScreenDeeplinkAction
import com.eldarix.settings.deeplinks.BillingAddressAction
import com.eldarix.settings.deeplinks.EmailAddressAction
import com.eldarix.settings.deeplinks.MailingAddressAction
import com.eldarix.settings.deeplinks.NameChangeAction
import com.eldarix.settings.deeplinks.NotificationsAction
import com.eldarix.settings.deeplinks.OtherSettingsAction
import com.eldarix.settings.deeplinks.PhoneChangeAction
import com.eldarix.settings.deeplinks.ReportedIncomeAction
import com.eldarix.settings.deeplinks.SecurityCenterAction
import com.eldarix.settings.deeplinks.SettingsAction
import com.eldarix.superapp.implementation.deeplink.EducationalStoryAction
import com.eldarix.tabs.deeplinks.AddMoneyPromptAction
import com.eldarix.tabs.deeplinks.HomeAction
import com.eldarix.tabs.deeplinks.HomePageAction
import com.eldarix.tabs.deeplinks.LoanAction
import com.eldarix.user.education.network.EducationModuleGateway
import com.eldarix.virtualcard.api.CardAction
import deeplink.managespendingaccount.ManageSpendingAccountDeepLinkHandler
import deeplink2.RefundDeepLinkHandler
import directdeposit.DirectDepositPathProvider
import education.story.EducationStoryPathFactory
import io.reactivex.rxjava3.core.Scheduler
import paths2.TaaUpsellDetailsNavigatorImpl
import payment.instruments.InstrumentLoader
import pelvofen.PelvoFenState
import refunds.RefundsPathFactory
import settings.deeplinks.BillingAddressDeepLinkHandler
import settings.deeplinks.EmailAddressDeepLinkHandler
import settings.deeplinks.MailingAddressDeepLinkHandler
import settings.deeplinks.NameChangeDeepLinkHandler
import settings.deeplinks.NotificationsDeepLinkHandler
import settings.deeplinks.OtherSettingsDeepLinkHandler
import settings.deeplinks.PhoneChangeDeepLinkHandler
import settings.deeplinks.ReportedIncomeDeepLinkHandler
import settings.deeplinks.SecurityCenterDeepLinkHandler
import settings.deeplinks.SettingsDeepLinkHandler
import settings.ui.SettingsNavigationComponent
import tabs.deeplinks.home.AddMoneyPromptDeepLinkActionProvider
import tabs.deeplinks.home.HomeHistoryBuilderImpl
import torvetix.CalvaFenPagePathFactory
import vcnconfig.VirtualCardConfiguration

/**
 * Assembles the [DeepLinkRegistry]: the url handlers, tried in order, and the history builder for
 * each [DeepLinkAction] class. The handlers and builders of the features still out of the build
 * join these lists as they come in.
 */
object DeepLinkRegistryFactory {

  /**
   * Arguments typed as functions are not called here; they are invoked inside an ItemsFetcher each
   * time its action is resolved. The other arguments, such as homePathProvider, ioScheduler,
   * cardApi and the two ValueRelay values, go straight into handlers stored in the returned
   * registry, so those handlers reference these same instances for as long as the registry lives.
   */
  @JvmStatic
  fun create(
    shortlinkGateway: ShortlinkGateway,
    config: ConfigHolder,
    homePathProvider: HomePathProvider,
    settingsPathProvider: SettingsNavigationComponent,
    experimentation: ExperimentRegistry,
    checkListPreferences: alerts.PreferenceStore,
    tracker: CombinedAnalyticsTracker,
    localeProvider: LocaleProvider,
    jsonConverter: JsonConverter,
    envelope: () -> Envelope,
    sessionPreferences: SessionPreferences,
    user: User2,
    incentivesGateway: IncentivesPublicGateway,
    cardHomePaths: HomePathsProvider,
    cardPinCodeRequired: GetCardPinCodeRequiredUseCase,
    ioScheduler: Scheduler,
    savingsRepository: SavingsRepository,
    savingsGate: InstrumentLoader,
    creditInfo: () -> CreditInfoRepository,
    landingPages: () -> LookupApi,
    educationGateway: EducationModuleGateway,
    cardApi: PelvoFenApi,
    tabs: TabUseCase,
    virtualCards: () -> VirtualCardRepository,
    vcnPaths: VcnDisplayPathFactory,
    virtualCardConfiguration: VirtualCardConfiguration,
    help: () -> HelpService,
    cardState: ValueRelay<PelvoFenState>,
    personalizationQuiz: () -> PersonalizationQuizSource,
    pastLoans: () -> app.loans.repayment.ObservableRefreshable,
    xOffActivation: app.incentives.MerchantDetailsApi,
    takeoverSuppressed: ValueRelay<Boolean>,
    mciLoans: () -> ItemsFetcher,
  ): DeepLinkRegistry {
    // linkedSetOf keeps insertion order, and each plus on a Set returns a new set that appends
    // only elements not already present, so an element already in the set keeps its earlier slot.
    // The as cast applies to the get() result before the plus, which gives this final order: the
    // providers listed inline, then the resolvers provider's set, then the actions provider's set,
    // then the two card links.
    val actionProviders: Set<ParamsSource> = linkedSetOf(
      app.pelvofen.deeplink2.TransactionActivityDeepLinkHandler(),
      app.pelvofen.deeplink2.AllActivityDeepLinkHandler(),
      app.deeplink3.CardWildcardDeeplinkHandler(),
      app.cardtab.CardTabProvider(),
      app.pelvofen.statements.PelvoFenStatementsDestination(),
      app.deeplink2.TransferActivityDeepLinkHandler(),
      app.deeplink7.AmaPromoDeepLink(),
      app.pelvofen.deeplink.CardHelpDeepLinkHandler(),
      app.pelvofen.deeplink.EditPlanDeepLinkHandler(),
      app.pelvofen.deeplink.RequestPlanDeepLinkHandler(),
      app.pelvofen.activation.PelvoFenActivateStep(),
      app.callabex.deeplink.CallaBexDeepLinkHandler2(),
      app.deeplink4.IncentivesDeepLinkHandler(),
      app.deeplink4.CalvafenUpsellDeepLinkHandler(),
      app.promo.deeplink.PromoViewAllDeepLink(),
      app.promo.deeplink.WeeklyObneVikPromoDeepLink(),
      app.promo.deeplink.NewUserPromoDeepLink(),
      app.deeplinks2.LocationSearchDeeplink(),
      app.home.deeplink.EducationalStoryDeepLinkParser(),
      settings.deeplinks.SettingsDeeplinkHandler(),
      settings.deeplinks.BillingAddressDeeplinkHandler(),
      settings.deeplinks.EmailAddressDeeplinkHandler(),
      settings.deeplinks.MailingAddressDeeplinkHandler(),
      settings.deeplinks.NameChangeDeeplinkHandler(),
      settings.deeplinks.NotificationsDeeplinkHandler(),
      settings.deeplinks.OtherSettingsDeeplinkHandler(),
      settings.deeplinks.PhoneChangeDeeplinkHandler(),
      settings.deeplinks.ReportedIncomeDeeplinkHandler(),
      settings.deeplinks.SecurityCenterDeeplinkHandler(),
      app.card.paynow.CardPayNowDeclination(),
      app.deeplink8.CardDeclineRecoveryDeepLink(),
      app.deeplinks3.LinkBankAccountDeepLink(),
      app.cashflow.CashflowIntroDeeplink(),
      app.cashflow.CashflowAccountSelectionDeeplink(),
      app.deeplink.limits.SpendLimitsActionProvider(),
      deeplink2.PelvoFenDeepLinkHandler(),
      deeplink.RefundActivityDeepLinkHandler(),
      app.deeplink11.ConfirmAddressDeepLinkHandler(),
      app.pelvofen.resetpin.ResetPinDeeplinkHandler(),
      app.seltarel.CardEduDeepLinkHandler(),
      app.checklist2.BnplChecklistRepository(),
      app.deeplink.upsell.TaaUpsellDeepLinkHandler2(),
      app.deeplink.amansfdecline.AmaNsfDeclineEligibleAction(),
      app.deeplink.amansfdecline.AmaNsfDeclineIneligibleNoBpAction(),
      app.deeplink.amansfdecline.AmaNsfDeclineIneligibleBpAction(),
      app.deeplink.dispute.CardDisputeEvidenceDeeplinkHandler(),
      app.cashback.CashbackTakeOverModule(),
      deeplink.managespendingaccount.ManageSpendingAccountDeeplink(),
      app.savings.SavingsDeepLinkHandler(),
      app.savings.deeplink.SavingsAccountDetailsDeeplinkHandler(),
      app.savings.deeplink.SavingsDirectDepositDeeplinkHandler(),
      app.savings.deeplink.SavingsLinkCardDeeplinkHandler(),
      app.savings.deeplink.SavingsRepayAmaDeeplinkHandler(),
      app.savings.deeplink.SavingsStatementsScreenDeeplinkHandler(),
      app.savings.deeplink.SavingsStatementDeeplinkHandler(),
      app.deeplink.bnpledu.MibeRaParamsSource(),
      AddMoneyPromptDeepLinkActionProvider(),
      app.deeplink9.CardIssuerDeeplink(),
      app.deeplink10.CardStartCheckoutHandler2(),
      app.deeplink.home.GuaranteeJaldelinDeepLink(),
      app.home.deeplink.EndOfLoanCongratulationsDeepLinkParser(),
      app.home.deeplink.IncomeRefreshDeepLinkParser(),
      com.eldarix.subscriptions.implementation.deeplinks.SubscriptionManageDeepLink(),
      com.eldarix.subscriptions.implementation.deeplinks.SubscriptionSignupDeepLink(),
    ) + app.deeplinks.DeepLinkResolversProvider(1).get() as Set<ParamsSource> + app.di4.DeepLinkActionsProvider().get() +
        // uslinks: the cards links, last, so the other cards/... pages (AMA promo) match first.
        listOf(app.virtualcard.deeplink.CardDetailsDeepLink(), app.virtualcard.deeplink.CardsDeepLink())
    // The shortlink fetcher comes first in this list. Only the path fetcher is given the ordered
    // action providers, wrapped with the config in a DeepLinkConfig, so the order built above is
    // the order that fetcher sees.
    val handlers = listOf(
      ShortlinkFetcher(shortlinkGateway, config),
      PathDeepLinkFetcher(DeepLinkConfig(actionProviders, config)),
    )

    // Keys are Class objects, which compare by identity, so there is one entry per exact class
    // passed to put. A second put for the same class would replace the first without any error, so
    // a class listed twice keeps only its later builder.
    val builders = mutableMapOf<Class<DeepLinkAction>, ItemsFetcher>()
    // The cast widens Class<out DeepLinkAction> to the map's invariant key type. Generics are
    // erased at run time, so the cast cannot fail there; the annotation only silences the
    // compiler's unchecked warning.
    @Suppress("UNCHECKED_CAST")
    fun put(action: Class<out DeepLinkAction>, builder: ItemsFetcher) {
      builders[action as Class<DeepLinkAction>] = builder
    }
    // One HomeHistoryBuilderImpl, built with false as its first argument, serves the four tab
    // actions below, so any state it keeps is shared by home, loan, home-page and add-money links.
    val home = HomeHistoryBuilderImpl(false, homePathProvider)
    put(HomeAction::class.java, home)
    put(LoanAction::class.java, home)
    put(HomePageAction::class.java, home)
    put(AddMoneyPromptAction::class.java, home)
    // The builders from here to the settings entries need only path sources known at creation
    // time, so each is built once and the same instance answers every link of its class.
    put(TransactionActivityDeepLinkAction::class.java, TransactionActivityDeepLinkHandler2(homePathProvider))
    put(TransactionAllActivityDeepLinkAction::class.java, TransactionAllActivityDeepLinkHandler(homePathProvider, UserActivitiesListPathProvider()))
    put(CardWildcardAction::class.java, PelvoFenDeepLinkResolver(homePathProvider))
    // The three NSF-decline outcomes share this one resolver, so anything that differs between
    // them has to come from the action passed to its fetchItems call.
    val nsfDecline = NsfDeclineDeepLinkResolver(homePathProvider)
    put(AmaNsfDeclineBnplEligibleAction::class.java, nsfDecline)
    put(AmaNsfDeclineBnplIneligibleBpAction::class.java, nsfDecline)
    put(AmaNsfDeclineBnplIneligibleNoBpAction::class.java, nsfDecline)
    put(CardDisputeEvidenceDeeplinkAction::class.java, CardDisputeDeeplinkHandler(homePathProvider))
    // With no import for this name, the unqualified PelvoFenDeepLinkHandler resolves to the class
    // in this package. It is a different class from the same-named ones given by full name in the
    // AMA promo, refund-activity and activation entries.
    put(FullscreenTakeOverDeepLinkAction::class.java, PelvoFenDeepLinkHandler(homePathProvider))
    put(TaaUpsellDetailsDeepLinkAction::class.java, TaaUpsellDeepLinkHandler(homePathProvider, TaaUpsellDetailsNavigatorImpl()))
    // Each of the ten settings actions gets its own handler instance, and every one is built from
    // the same two sources, homePathProvider and the settings navigation component.
    put(SettingsAction::class.java, SettingsDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(BillingAddressAction::class.java, BillingAddressDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(EmailAddressAction::class.java, EmailAddressDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(MailingAddressAction::class.java, MailingAddressDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(NameChangeAction::class.java, NameChangeDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(NotificationsAction::class.java, NotificationsDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(OtherSettingsAction::class.java, OtherSettingsDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(PhoneChangeAction::class.java, PhoneChangeDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(ReportedIncomeAction::class.java, ReportedIncomeDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(SecurityCenterAction::class.java, SecurityCenterDeepLinkHandler(homePathProvider, settingsPathProvider))
    put(CardPayNowDeclinationAction::class.java, CardDeclinationDeeplinkHandler(homePathProvider))
    put(CardDeclineRecoveryAction::class.java, app.deeplink8.CardDeclineRecoveryDeepLinkHandler(homePathProvider))
    // This entry and the spending-account entry are not given homePathProvider; they get a new
    // DefaultDeeplinkPathProvider and ManageSpendingAccountPathProvider respectively.
    put(LinkBankAccountDeepLinkAction::class.java, LinkBankAccountDeeplinkHandler(DefaultDeeplinkPathProvider()))
    put(CashflowIntroDeeplinkAction::class.java, CashFlowIntroDeeplinkHandler(homePathProvider, Q5.UnderwritingDeeplink()))
    put(CashflowAccountSelectionDeeplinkAction::class.java,
        CashFlowAccountSelectionDeeplinkHandler(homePathProvider, Q5.AccountSelectionDeeplink()))
    put(SpendLimitsAction::class.java, HomeAndLimitsDeepLinkHandler(homePathProvider, LimitsDetailsNavigator()))
    // One LoanPathFactoryImpl is shared by all five loan resolvers built below. The loanDetails
    // resolver alone answers four action classes: details, auto-pay, single-pay and unload-VCN
    // details.
    val loans = LoanPathFactoryImpl()
    val loanDetails = LoanDetailsDeepLinkResolver(homePathProvider, loans)
    put(LoanDetailsAction::class.java, loanDetails)
    put(LoanAutoPayAction::class.java, loanDetails)
    put(LoanSinglePayAction::class.java, loanDetails)
    put(LoansUnloadVcnDetailsAction::class.java, loanDetails)
    put(BulkAutoPayAction::class.java, BulkAutoPayDeepLinkResolver(homePathProvider, loans))
    put(LoansVerificationAction::class.java, LoansVerificationDeepLinkResolver(homePathProvider, loans))
    put(LoansUnloadVcnAction::class.java, LoansUnloadVcnDeepLinkResolver(homePathProvider, loans))
    put(RefundMatchingAction::class.java, RefundMatchingDeepLinkResolver(homePathProvider, loans))
    // A gift-card (MCI) link opens the buy tab, with the loan's barcode over it when it is an MCI loan;
    // the resolver is made for each link, so it reads the signed-in user's loans.
    put(MciAction::class.java, ItemsFetcher { mciLoans().fetchItems(it) })
    // Here the refunds path factory is the first argument and homePathProvider the second, the
    // reverse of most entries in this function.
    put(RefundFlowDeepLinkAction::class.java, RefundDeepLinkHandler(RefundsPathFactory(), homePathProvider))
    put(CardEduDeepLinkAction::class.java, CardEduDeepLinkHandler2(CardHelpPathProvider(experimentation), homePathProvider))
    put(BNPLChecklistAction::class.java, BnplChecklistHandler(homePathProvider, checkListPreferences))
    put(ManageSpendingAccountDeeplinkAction::class.java, ManageSpendingAccountDeepLinkHandler(ManageSpendingAccountPathProvider()))
    // The AMA promo entry uses app.deeplink7's PelvoFenDeepLinkHandler. It builds its own
    // TaaUpsellDetailsNavigatorImpl, so it shares no navigator with the TAA upsell entry.
    put(AmaPromoDeepLinkAction::class.java,
        app.deeplink7.PelvoFenDeepLinkHandler(homePathProvider, TaaUpsellDetailsNavigatorImpl(), savingsGate))
    // Two different classes are named SavingsDeeplinkHandler: app.savings's one handles
    // SavingsAction here, and app.savings.deeplink's one, built just below, handles the six v2
    // savings actions.
    put(SavingsAction::class.java, app.savings.SavingsDeeplinkHandler(homePathProvider, savingsGate))
    // Built once with the savingsRepository and savingsGate passed into create, so all six v2
    // savings actions use the same handler and the same repository instance.
    val savings = app.savings.deeplink.SavingsDeeplinkHandler(DetailsPathFactory(), savingsRepository,
        DirectDepositPathProvider(), LinkAccountPathProvider(), homePathProvider, DefaultRepayDeeplink(),
        SavingsStatementsPathFactory(), savingsGate)
    put(SavingsAccountDetailsDeeplinkAction::class.java, savings)
    put(SavingsDirectDepositDeeplinkAction::class.java, savings)
    put(SavingsLinkCardToAccountDeeplinkAction::class.java, savings)
    put(SavingsRepayWithAmaDeeplinkAction::class.java, savings)
    put(SavingsStatementsScreenDeeplinkAction::class.java, savings)
    put(SavingsStatementDeeplinkAction::class.java, savings)
    // The card tab builder takes cardHomePaths instead of homePathProvider, so its history is
    // built from the card home paths.
    put(CardTabAction::class.java, CardHistoryDeepLinkHandler(cardHomePaths))
    put(IncentivesDeepLinkAction::class.java, IncentivesDeepLinkHandler2(homePathProvider, CalvaFenPagePathFactory()))
    put(CalvafenUpsellDeepLinkAction::class.java, CalvafenUpsellDeepLinkHandler2(homePathProvider, CalvaFenPagePathFactory()))
    // Each promo handler constructs its own GardaRoNavigatorImpl at creation time, so the promo
    // entries share no navigator instance.
    put(NewUserPromoAction::class.java, NewUserPromoHandler(GardaRoNavigatorImpl(), homePathProvider, sessionPreferences))
    put(PromoViewAllAction::class.java, PromoViewAllHandler(GardaRoNavigatorImpl(), homePathProvider, incentivesGateway, user))
    // rewards: the rewards hub's deep link action opens the hub over the home tab (and a promo named
    // by its id over the hub).
    put(com.eldarix.rewards.implementation.deeplinks.RewardsHubDeeplinkAction::class.java,
        com.eldarix.rewards.implementation.deeplinks.RewardsHubDeepLinkHandler(homePathProvider))
    // A card-incentive link activates its offer; the Debit+ home then shows it (the takeover held back).
    put(com.eldarix.pelvofen.implementation.deeplink.callabex.CallaBexAction::class.java,
        app.callabex.deeplink.CallaBexDeepLinkHandler(homePathProvider, xOffActivation, user, GardaRoNavigatorImpl(),
            app.notificationcenter.di.PostLoginHomeResolver(homePathProvider, user), takeoverSuppressed))
    // subs: the manage-subscription deep link opens the manage page over the home tab.
    put(com.eldarix.subscriptions.implementation.deeplinks.SubscriptionManageAction::class.java,
        com.eldarix.subscriptions.implementation.deeplinks.SubscriptionManageDeepLinkHandler(homePathProvider))
    // subs: the subscription sign-up deep link opens the plans store over the home tab.
    put(com.eldarix.subscriptions.implementation.deeplinks.SubscriptionSignupAction::class.java,
        com.eldarix.subscriptions.implementation.deeplinks.SubscriptionSignupDeepLinkHandler(homePathProvider))
    // The envelope builders take a new Envelope for each link, as the activity's pages do, so it
    // carries the user signed in when the link opens.
    put(RefundActivityDeepLinkAction::class.java, ItemsFetcher {
      // The handler and the Envelope from envelope() exist only for this one fetchItems call, so
      // nothing built for an earlier link is reused for the next.
      deeplink.PelvoFenDeepLinkHandler(jsonConverter, localeProvider, tracker, homePathProvider, envelope()).fetchItems(it)
    })
    put(CardHelpDeepLinkAction::class.java, ItemsFetcher {
      // Both help() and envelope() are called per link, while cardState is the single relay
      // captured when create ran, so every card-help link reads the same relay.
      CardHelpDeepLinkHandler2(help(), cardHomePaths, ReorderCardPathBuilder(tracker, envelope(), localeProvider, jsonConverter),
          cardState).fetchItems(it)
    })
    put(TransferActivityDeepLinkAction::class.java, ItemsFetcher {
      // This works like the refund-activity entry: a new TransferDeepLinkHandler with a fresh
      // Envelope is built for each link.
      TransferDeepLinkHandler(jsonConverter, localeProvider, tracker, homePathProvider, envelope()).fetchItems(it)
    })
    put(CardIssuerDeeplinkAction::class.java, ItemsFetcher {
      // The fresh Envelope goes into an EnvelopePathProvider built for this link, and the handler
      // receives that provider rather than the Envelope itself.
      CardIssuerDeeplinkHandler(EnvelopePathProvider(tracker, envelope(), localeProvider, jsonConverter), homePathProvider)
          .fetchItems(it)
    })
    put(ConfirmCardAddressDeepLinkAction::class.java, ItemsFetcher {
      // A new ReorderCardPathBuilder is made per link here, apart from the one made inside the
      // card-help entry, so the two entries never share a builder.
      ConfirmCardAddressDeepLinkHandler(ReorderCardPathBuilder(tracker, envelope(), localeProvider, jsonConverter),
          homePathProvider).fetchItems(it)
    })
    put(ResetPinAction::class.java, ItemsFetcher {
      // The per-link Envelope is wrapped in a CreateCardPinPathProvider, which is handed to the
      // reset-pin paths along with homePathProvider.
      ResetPinDeepLinkPaths(homePathProvider, CreateCardPinPathProvider(tracker, envelope(), localeProvider, jsonConverter))
          .fetchItems(it)
    })
    put(PelvoFenStatementsAction::class.java, ItemsFetcher {
      // The per-link Envelope is wrapped in a RoutePathProvider for the statements handler.
      StatementsDeepLinkHandler(homePathProvider, RoutePathProvider(tracker, envelope(), localeProvider, jsonConverter))
          .fetchItems(it)
    })
    put(PelvoFenActivateAction::class.java, ItemsFetcher {
      // cardPinCodeRequired and ioScheduler are the single instances passed to create and are
      // reused across links, while the handler, its envelope path provider and the Envelope are
      // new each time.
      app.pelvofen.activation.PelvoFenDeepLinkHandler(homePathProvider,
          CardPinEnvelopePathProvider(tracker, envelope(), localeProvider, jsonConverter), cardPinCodeRequired, ioScheduler)
          .fetchItems(it)
    })
    // The location search handler is built once and gets the experiment registry directly.
    put(LocationSearchAction::class.java, LocationSearchDeepLinkHandler(homePathProvider, LocationSearchPathMapperImpl(), experimentation))
    // The shop, promo, story, plan and card builders take a new credit repository for each link, as the
    // activity's pages do, so the card and repayments it reads are the signed-in user's.
    fun withCredit(build: (CreditInfoRepository) -> ItemsFetcher) = ItemsFetcher { build(creditInfo()).fetchItems(it) }
    // withCredit returns a fetcher that calls creditInfo() and then build on every fetchItems
    // call. So, although this one wrapper is stored for two action classes, the ValviRo handler
    // and its ValviRoPathFactoryImpl are both rebuilt for each link.
    val valviRo = withCredit { ValviRoDeepLinkHandler(it, homePathProvider, ValviRoPathFactoryImpl(experimentation), experimentation) }
    put(ValviRoAction::class.java, valviRo)
    put(OffersAction::class.java, valviRo)
    // Inside each withCredit lambda, it is the credit repository fetched for the current link.
    put(ItemLogoHeroViewAllAction::class.java, withCredit { ItemLogoHeroViewAllDeepLinkHandler(it, homePathProvider) })
    put(MerchantDetailsAction::class.java, withCredit { MerchantDetailsDeepLinkHandler(it, MerchantPathFactory(), homePathProvider) })
    // Not wrapped in withCredit because this handler takes no credit repository, but
    // personalizationQuiz() is still called for each link. PersonalizationQuizPaths is passed
    // without a constructor call, so the same value serves every link.
    put(PersonalizationQuizAction::class.java, ItemsFetcher {
      PersonalizationQuizDeepLinkHandler(personalizationQuiz(), homePathProvider, PersonalizationQuizPaths).fetchItems(it)
    })
    put(EditorialDetailsAction::class.java, withCredit {
      // landingPages() is called inside the build lambda too, so each editorial link gets both a
      // new credit repository and a new LookupApi.
      EditorialDetailsDeepLinkHandler(it, homePathProvider, EditorialDetailsPathFactoryImpl(), landingPages(), experimentation)
    })
    // This GardaRoNavigatorImpl is created inside the build lambda, so, unlike the navigators of
    // the two promo entries above, it is new for every link.
    put(WeeklyObneVikPromoAction::class.java, withCredit { WeeklyObneVikHandler(GardaRoNavigatorImpl(), homePathProvider, it) })
    // The education gateway passed into create is shared across links, while the repository and
    // EducationStoryPathFactory are new for each one.
    put(EducationalStoryAction::class.java, withCredit {
      EducationalStoryHandler(homePathProvider, EducationStoryPathFactory(), it, educationGateway)
    })
    put(EditPlanDeepLinkAction::class.java, withCredit {
      // Edit plan and request plan each build their own CardLoanDetailsDependencies from the
      // per-link repository, so the two entries share no dependency bundle.
      EditPlanDeepLinkHandler2(CardLoanDetailsDependencies(it, cardHomePaths, LoanDetailsPathFactory()))
    })
    put(RequestPlanDeepLinkAction::class.java, withCredit {
      RequestPlanDeepLinkHandler2(CardLoanDetailsDependencies(it, cardHomePaths, LoanDetailsPathFactory()))
    })
    put(CardAction::class.java, withCredit {
      // virtualCards() is called per link alongside creditInfo(). ioScheduler, vcnPaths,
      // localeProvider, cardHomePaths and virtualCardConfiguration are the instances passed into
      // create and are the same for every link.
      VirtualCardActionHandler(ioScheduler, virtualCards(), it, homePathProvider, vcnPaths, localeProvider,
          LoanDetailsPathFactory(), cardHomePaths, virtualCardConfiguration)
    })
    // Built once. cardApi is passed directly rather than as a factory, so every link of this class
    // uses the same PelvoFenApi instance.
    put(MibeRaDetailsAction::class.java, MibeRaDetailsHistoryBuilder(MibeRaDetailsPathFactory(), homePathProvider, cardApi))
    // The TabUseCase passed into create goes straight into this handler, so every checkout link
    // shares it.
    put(CardStartCheckoutAction::class.java, CardStartCheckoutHandler(homePathProvider, experimentation, tabs))
    // The guarantee action is served by HomeDeepLinkHandler, which gets the user and the
    // experiment registry from create.
    put(GuaranteeJaldelinAction::class.java, HomeDeepLinkHandler(homePathProvider, user, experimentation))
    put(com.eldarix.superapp.implementation.deeplink.EndOfLoanCongratulationsAction::class.java, ItemsFetcher {
      // pastLoans() is called on each fetchItems call, so each link gets a new handler with a
      // newly fetched loans source.
      app.home.deeplink.EndOfLoanCongratulationsHandler(homePathProvider, pastLoans()).fetchItems(it)
    })
    // uslinks: the income refresh link opens the income refresh page over the home.
    put(com.eldarix.superapp.implementation.deeplink.IncomeRefreshAction::class.java,
        app.home.deeplink.IncomeRefreshHandler(homePathProvider, app.income.refresh.IncomeRefreshFactory()))
    // The registry gets the handler list and this builder map. The local put cannot be reached
    // once create returns, so this code adds no entries after this point.
    return DeepLinkRegistry(handlers, builders)
  }
}
