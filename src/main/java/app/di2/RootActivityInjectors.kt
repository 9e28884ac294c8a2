/*
 * Each extension function here builds one injector or view factory for a page or widget from
 * RootActivityComponentImpl: bare names read the component's own members, and appComponent reaches
 * the application component that the root component holds. Nothing here caches a result, so each
 * call evaluates its construction expression again and returns what that yields, with the return
 * type inferred from that expression because none is declared. Some arguments go in as lambdas,
 * DaggerProvider wrappers or bound get references, so the member is read only when the injector
 * invokes them. Many functions read the same members, such as flowNavigation, savingsGateway or
 * copyRenderer, so their injectors receive whatever those members return. copySession, at the end,
 * supplies the session argument of the guarantee-success and ValviRo factories.
 */
package app.di2

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainerInjector
import com.eldarix.pelvofen.implementation.edu.ui.CardEduPageContainerInjector
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPageContainerInjector
import com.eldarix.locationsearch.implementation.LocationSearchPageInjector
import com.eldarix.feed.merchantCategoryDetails.MerchantCategoryDetailsPageInjector
import com.eldarix.feed.valviRo.ValviRoViewFactory
import com.eldarix.guestmode.implementation.ui.GuestModePageInjector
import com.eldarix.ixsafen.implementation.ShowIxsafenViewFactory
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPageInjector
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPageInjector
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPageInjector
import com.eldarix.user.education.EducationStoryPageInjector
import com.eldarix.card.implementation.cardtabvcn.CardTabVcnPageInjector
import com.eldarix.card.implementation.CardTabPageInjector
import com.eldarix.card.implementation.createcard.CreateCardPageInjector
import com.eldarix.pelvofen.implementation.card.ui.CardPageInjector
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPageInjector
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPageInjector
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletPageContainerInjector
import activity.ActivityPathFactory as CardTabActivityPathFactory
import com.eldarix.feed.shop.ShopDynamicSectionsPageInjector
import com.eldarix.feed.editorialDetails.EditorialDetailsPageInjector
import com.eldarix.incentives.implementation.GardaRoDetailPageInjector
import com.eldarix.incentives.implementation.offers.GardaRoOffersPageInjector
import com.eldarix.card.implementation.search.CardTabFenviRixPageInjector
import com.eldarix.virtualcard.implementation.VcnDisplayPageInjector
import com.eldarix.rewards.implementation.RewardsHubPageInjector
import com.eldarix.rewards.implementation.detail.RewardsHubDetailPageInjector
import com.eldarix.monolith.flow.referral.ReferralDetailPageInjector
import com.eldarix.ui.components.row.AffirmRowInjector
import com.eldarix.subscriptions.implementation.instrument.SubscriptionsInstrumentPageInjector
import com.eldarix.subscriptions.implementation.manage.SubscriptionsCancelPageInjector
import com.eldarix.subscriptions.implementation.manage.SubscriptionsManagePageInjector
import com.eldarix.subscriptions.implementation.signup.confirmation.SubscriptionsSignupConfirmationPageInjector
import com.eldarix.subscriptions.implementation.store.SubscriptionsStorePageInjector
import app.copy.render.CopySpanFactory
import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePageInjector
import com.eldarix.browser.implementation.BrowserPageViewFactory
import dagger.internal.Provider as DaggerProvider
import com.eldarix.auth.implementation.identity.VerifyEmailPageFactory
import com.eldarix.auth.implementation.identity.AdditionalInformationPageInjector
import com.eldarix.auth.implementation.identity.BlockscorePageInjector
import com.eldarix.auth.implementation.identity.NewAddressPageInjector
import com.eldarix.auth.implementation.identity.ConfirmAddressPageInjector
import com.eldarix.auth.implementation.identity.ConfirmPiiPageInjector
import com.eldarix.auth.implementation.identity.EditEmailPageInjector
import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePageInjector
import com.eldarix.auth.implementation.identity.UnfreezeExperianPageContainerInjector
import com.eldarix.auth.implementation.identity.VerifySsnPageInjector
import com.eldarix.auth.implementation.login.AuthEditEmailPageContainerInjector
import com.eldarix.auth.implementation.login.AuthVerifyEmailPageContainerInjector
import com.eldarix.auth.implementation.login.CreateUserPageInjector
import com.eldarix.auth.implementation.login.MfaEmailPinPageInjector
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPageInjector
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPageInjector
import com.eldarix.auth.implementation.login.VerifyUserPasscodePageInjector
import com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogViewInjector
import com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheetInjector
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheetInjector
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheetInjector
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetInjector
import com.eldarix.browser.implementation.ca.BrowserCanadaPageInjector
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPageInjector
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPageInjector
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.CashFlowAccountSelectionDeeplinkPageContainerInjector
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.CashFlowAccountSelectionPageContainerInjector
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainerInjector
import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroToCashFlowUnderwritingPageContainerInjector
import com.eldarix.chatbot.aiagent.AIAgentChatbotPageInjector
import com.eldarix.chatbot.envelope.ChatbotEnvelopePageInjector
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPageInjector
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPageComposeInjector
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPageInjector
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPageInjector
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageInjector
import com.eldarix.checkout.implementation.view.LoanTimelineViewInjector
import com.eldarix.checkout.implementation.view.SchumerBoxViewInjector
import com.eldarix.checkout.implementation.view.TimelineEventViewInjector
import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessComposePageInjector
import com.eldarix.dialogutils.DialogViewInjector
import com.eldarix.envelope.page.EnvelopePageInjector
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPageInjector
import com.eldarix.feed.merchantDetails.MDPOfferViewInjector
import com.eldarix.feed.merchantDetails.MerchantDetailsAprViewInjector
import com.eldarix.feed.merchantDetails.MerchantDetailsPageInjector
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPageInjector
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPageInjector
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPageInjector
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPageInjector
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinnerInjector
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedComposePageInjector
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePageInjector
import com.eldarix.guarantee.implementation.compose.pages.JaldelinViewCreator
import com.eldarix.guarantee.implementation.compose.pages.ProvideIncomeComposePageInjector
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessViewCreator
import com.eldarix.identity.shared.pages.compose.KbaPageInjector
import com.eldarix.identity.shared.pages.compose.SSN4PageComposeInjector
import com.eldarix.identity.shared.pages.compose.UpdateEmailPageInjector
import com.eldarix.identity.shared.pages.VerifySmsLinkPageInjector
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPageInjector
import com.eldarix.incentives.api.ui.GardaRoIncentiveCardViewInjector
import com.eldarix.loans.implementation.LoanItemViewInjector
import com.eldarix.loans.implementation.LoanUnloadVcnItemViewInjector
import com.eldarix.loans.implementation.LoansUnloadVcnPageInjector
import com.eldarix.loans.implementation.LoansVerificationPageInjector
import com.eldarix.loans.implementation.hometab.ManagePageInjector
import com.eldarix.loans.implementation.details.CardTransactionsPageInjector
import com.eldarix.loans.implementation.details.LoanGiftCardPageInjector
import com.eldarix.loans.implementation.details.MciLoanBarcodePageInjector
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPageInjector
import com.eldarix.loans.implementation.details.MciLoanProcessingPageInjector
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePageInjector
import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePageInjector
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePageInjector
import com.eldarix.messaging.ui.OptinPageInjector
import com.eldarix.mobile.faq.implementation.ContextualFAQPageInjector
import com.eldarix.navigation.BlockingPageInjector
import com.eldarix.navigation.core.FlowFrameLayoutInjector
import com.eldarix.navigation.ui.widget.BlockingViewInjector
import com.eldarix.navigation.ui.widget.NavBarInjector
import com.eldarix.onboarding.implementation.OnboardingEducationPageInjector
import com.eldarix.onboarding.implementation.OnboardingPageInjector
import com.eldarix.painteddoor.implementation.PaintedDoorConfirmationPageInjector
import com.eldarix.painteddoor.implementation.PaintedDoorDetailPageInjector
import com.eldarix.passcode.ConfirmEditPasscodePageInjector
import com.eldarix.passcode.ConfirmPasscodePageInjector
import com.eldarix.passcode.CreatePasscodePageInjector
import com.eldarix.passcode.EditPasscodePageInjector
import com.eldarix.payment.implementation.addcard.EditAddCardPaymentPageInjector
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPageInjector
import com.eldarix.payment.implementation.autopay.AutopayPageInjector
import com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPageInjector
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPageInjector
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPageInjector
import com.eldarix.payment.implementation.loans.EditLoanPaymentPageInjector
import com.eldarix.payment.implementation.loans.VerifyPaymentPageInjector
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageComposeInjector
import com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageComposeInjector
import com.eldarix.pelvofen.implementation.alvorio.ui.AffirmAlvoRioPageInjector
import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePageInjector
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPageInjector
import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePageInjector
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPageInjector
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPageInjector
import com.eldarix.pelvofen.implementation.income.ui.AddIncomePageInjector
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPageContainerInjector
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPageInjector
import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPageInjector
import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPageInjector
import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPageInjector
import com.eldarix.pelvofen.implementation.nsf.ui.NSFTransferPageInjector
import com.eldarix.pelvofen.implementation.oblavia.ui.LinkBankAccountDeepLinkPageInjector
import com.eldarix.pelvofen.implementation.refunds.ui.RefundMatchResultPageInjector
import com.eldarix.pelvofen.implementation.refunds.ui.RefundsPageInjector
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPageInjector
import com.eldarix.pelvofen.implementation.taa.upsell.details.TaaUpsellDetailsPageInjector
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadConfirmationPageInjector
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePageInjector
import com.eldarix.status.ConfirmationPageInjector
import com.eldarix.superapp.implementation.ca.IADorleNexPageInjector
import com.eldarix.superapp.implementation.ui.IAHomeV2PageInjector
import com.eldarix.superapp.implementation.income.IncomeRefreshPageInjector
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPageInjector
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2PageInjector
import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPageInjector
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPageInjector
import com.eldarix.tabs.implementation.IATabbedHomePageInjector
import com.eldarix.ui.components.button.AffirmButtonInjector
import com.eldarix.ui.components.checkbox.AffirmCheckboxInjector
import com.eldarix.ui.widget.CountDownTimerViewInjector
import com.eldarix.ui.widget.InfoMessageTextViewInjector
import com.eldarix.ui.widget.MessageTextViewInjector
import com.eldarix.validator.BirthDateFormattedEditTextInjector
import com.eldarix.validator.MoneyFormattedEditTextInjector
import com.eldarix.validator.MonthYearFormattedEditTextInjector
import com.eldarix.validator.PhoneNumberFormattedEditTextInjector
import com.eldarix.validator.SsnLastFourFormattedEditTextInjector
import com.eldarix.validator.ZipCodeFormattedEditTextInjector
import com.eldarix.web.LaunchChromePageInjector
import com.eldarix.web.WebViewPageInjector
import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaPageInjector
import com.eldarix.search.implementation.universalsearch.UniversalSearchPageInjector
import com.eldarix.search.implementation.aisearch.AiSearchPageInjector
import com.eldarix.loans.implementation.details.LoanDetailPageInjector
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPageInjector
import com.eldarix.pelvofen.implementation.loans.ui.LoanPageInjector
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPageInjector

// The page injectors that RootActivityBase.setUpContent registers by page class name. Each is
// built from the root activity component's members (and the application component's, through
// appComponent) in the order its constructor takes them.

internal fun RootActivityComponentImpl.addCardInstrumentPageInjector() =
  AddCardInstrumentPageInjector(
      flowNavigation, addCardInstrumentPresenterPresenterFactory, appComponent.presenterFactory,
      appComponent.timeProvider, locale, addCardPresenterFactory, rootActivity, appComponent.tracker,
      appComponent.errorHandler,
  )

/**
 * Reads addIncomeViewModelFactory, a view-model factory rather than a presenter factory, and
 * appComponent.billersService, the same application-level service that the two income-refresh
 * injectors further down receive.
 */
internal fun RootActivityComponentImpl.addIncomePageInjector() =
  AddIncomePageInjector(
      flowNavigation, addIncomeViewModelFactory, appComponent.errorHandler,
      appComponent.billersService, pageDependencies, rootActivity, appComponent.tracker,
  )

/**
 * Receives alvoRioPresenter itself, not a factory; it is read from the component when this
 * function runs, not later.
 */
internal fun RootActivityComponentImpl.affirmAlvoRioPageInjector() =
  AffirmAlvoRioPageInjector(
      pageDependencies, alvoRioPresenter, appComponent.errorHandler, appComponent.tracker,
      rootActivity, flowNavigation,
  )

/**
 * Needs only pageDependencies; the checkbox, row and GardaRo incentive card injectors are built
 * the same way from that one member.
 */
internal fun RootActivityComponentImpl.affirmButtonInjector() =
  AffirmButtonInjector(
      pageDependencies,
  )

/**
 * Same single-argument shape as the button injector above; both read the same pageDependencies
 * member.
 */
internal fun RootActivityComponentImpl.affirmCheckboxInjector() =
  AffirmCheckboxInjector(
      pageDependencies,
  )

/**
 * Takes stringResolver, and neither pageDependencies nor rootActivity appears in its five
 * arguments.
 */
internal fun RootActivityComponentImpl.aiAgentChatbotPageInjector() =
  AIAgentChatbotPageInjector(
      aiAgentChatbotPresenter, flowNavigation, appComponent.errorHandler, appComponent.tracker,
      stringResolver,
  )

/**
 * Differs from the verify-email container below only in its presenter factory;
 * editEmailPagePresenterFactory is a different member from the editEmailPresenterFactory that
 * editEmailPageInjector reads.
 */
internal fun RootActivityComponentImpl.authEditEmailPageContainerInjector() =
  AuthEditEmailPageContainerInjector(
      pageDependencies, editEmailPagePresenterFactory, appComponent.errorHandler, flowNavigation,
      rootActivity, appComponent.tracker,
  )

/**
 * emailLinkVerifyPresenterFactory is read here and again by emailConflictDialogViewInjector, so
 * both receive whatever that member yields.
 */
internal fun RootActivityComponentImpl.authVerifyEmailPageContainerInjector() =
  AuthVerifyEmailPageContainerInjector(
      pageDependencies, emailLinkVerifyPresenterFactory, appComponent.errorHandler,
      flowNavigation, rootActivity, appComponent.tracker,
  )

/**
 * Thirteen positional arguments mix application-level values (baseUrl, linkedAccountsRepository,
 * dateFormatter, formValidatorFactory) with component members such as autopayPresenter and
 * screenshotCapture; where two neighbouring parameters share a type, swapping them would still
 * compile, so check each position against the constructor.
 */
internal fun RootActivityComponentImpl.autopayPageInjector() =
  AutopayPageInjector(
      flowNavigation, rootActivity, autopayPresenter, appComponent.baseUrl, locale, moneyFormatter,
      appComponent.linkedAccountsRepository, appComponent.tracker, appComponent.errorHandler,
      faqPathProvider, appComponent.dateFormatter, appComponent.formValidatorFactory,
      screenshotCapture,
  )

/**
 * Each formatted edit-text injector takes one watcher or configuration: this one birthDateWatcher,
 * while the phone, SSN-last-four and zip-code injectors below take patternWatcher,
 * fourDigitWatcher and zipCodeConfiguration.
 */
internal fun RootActivityComponentImpl.birthDateFormattedEditTextInjector() =
  BirthDateFormattedEditTextInjector(
      birthDateWatcher,
  )

/**
 * Takes formValidatorFactory but neither pageDependencies nor rootActivity; the blocking-view
 * injector below shares none of these three arguments.
 */
internal fun RootActivityComponentImpl.blockingPageInjector() =
  BlockingPageInjector(
      flowNavigation, appComponent.errorHandler, appComponent.formValidatorFactory,
  )

/**
 * Reads the same copyRenderer member as the dialog, message-text and info-message injectors, then
 * pageDependencies.
 */
internal fun RootActivityComponentImpl.blockingViewInjector() =
  BlockingViewInjector(
      copyRenderer, pageDependencies,
  )

/**
 * Passes two presenter factories, the application-level appComponent.presenterFactory first and
 * the component's melbeVanPresenterFactory third, plus addressAutofillMapper, which no other
 * injector here takes.
 */
internal fun RootActivityComponentImpl.additionalInformationPageInjector() =
  AdditionalInformationPageInjector(
      appComponent.presenterFactory, flowNavigation, melbeVanPresenterFactory,
      appComponent.userSession, appComponent.errorHandler, appComponent.formValidatorFactory,
      pageDependencies, addressAutofillMapper,
  )

/**
 * Same services as additionalInformationPageInjector minus addressAutofillMapper, with
 * newAddressPresenterFactory as its own factory and flowNavigation moved to the front.
 */
internal fun RootActivityComponentImpl.newAddressPageInjector() =
  NewAddressPageInjector(
      flowNavigation, appComponent.presenterFactory, newAddressPresenterFactory,
      appComponent.userSession, appComponent.errorHandler, appComponent.formValidatorFactory,
      pageDependencies,
  )

/**
 * Two arguments only, the presenter factory and the error handler, with no flowNavigation.
 */
internal fun RootActivityComponentImpl.blockscorePageInjector() =
  BlockscorePageInjector(
      blockscorePresenterFactory, appComponent.errorHandler,
  )

/**
 * Receives copyRenderer alone; no navigation or tracking is passed in.
 */
internal fun RootActivityComponentImpl.browserGardaRoIncentiveBottomSheetInjector() =
  BrowserGardaRoIncentiveBottomSheetInjector(
      copyRenderer,
  )

/**
 * Nine arguments; it reads shoppingScreenFactory, whereas the two post-purchase bottom sheets
 * below read screenFactory, a separate member.
 */
internal fun RootActivityComponentImpl.browserMdpBottomSheetInjector() =
  BrowserMdpBottomSheetInjector(
      pageDependencies, browserMdpPresenterFactory, copyRenderer, shoppingScreenFactory,
      appComponent.featureFlags, rootActivity, homePathProvider, flowNavigation,
      appComponent.tracker,
  )

/**
 * Only browserPagePresenterFactory goes in as is; every other dependency is wrapped in a
 * DaggerProvider lambda or, for the ref watcher, a bound get reference, so each member is read
 * whenever the factory calls get() rather than when this function runs. The bound reference
 * evaluates appComponent.refWatcherProvider here and fixes it as the receiver, calling its get
 * later.
 */
internal fun RootActivityComponentImpl.browserPageInjector() =
  BrowserPageViewFactory(
      browserPagePresenterFactory, DaggerProvider { savingsGateway }, DaggerProvider { appComponent.presenterFactory },
      DaggerProvider { flowNavigation }, DaggerProvider { fillrSdk }, DaggerProvider { authResultListener },
      DaggerProvider { rootActivity }, DaggerProvider { appComponent.tracker }, appComponent.refWatcherProvider::get,
      DaggerProvider { copyRenderer }, DaggerProvider { experimentation }, DaggerProvider { shoppingScreenFactory },
      DaggerProvider { pageDependencies }, DaggerProvider { fulfillmentMerchants },
  )

/**
 * Nine arguments; navigationPresenterFactory, tabsPathFactory and stringResolver appear here but
 * in neither other bottom sheet.
 */
internal fun RootActivityComponentImpl.browserPostPurchasePromotionNavigationConfirmationBottomSheetInjector() =
  BrowserPostPurchasePromotionNavigationConfirmationBottomSheetInjector(
      rootActivity, flowNavigation, tabsPathFactory, appComponent.featureFlags, pageDependencies,
      screenFactory, navigationPresenterFactory, appComponent.tracker, stringResolver,
  )

/**
 * The only bottom sheet that gets landingPageService, which iaHomeV2PageInjector also reads.
 */
internal fun RootActivityComponentImpl.browserPostPurchasePromotionsBottomSheetInjector() =
  BrowserPostPurchasePromotionsBottomSheetInjector(
      screenFactory, promotionsPresenterFactory, pageDependencies, rootActivity, flowNavigation,
      homePathProvider, appComponent.featureFlags, landingPageService, appComponent.tracker,
  )

/**
 * Four arguments led by envelopeFileChooser and the component's activity member; the help-center
 * envelope below takes fileUploadState instead and adds tracker.
 */
internal fun RootActivityComponentImpl.cardDisputeEvidenceEnvelopePageInjector() =
  CardDisputeEvidenceEnvelopePageInjector(
      envelopeFileChooser, activity, flowNavigation, appComponent.errorHandler,
  )

/**
 * Five arguments with tracker first; fileUploadState is read only here.
 */
internal fun RootActivityComponentImpl.cardHelpCenterEnvelopePageInjector() =
  CardHelpCenterEnvelopePageInjector(
      appComponent.tracker, fileUploadState, activity, flowNavigation, appComponent.errorHandler,
  )

/**
 * Nine arguments including appComponent.versionName and versionCode, verbose, and the same
 * authResultListener member that the browser page factory and referralDetailPageInjector use;
 * unlike the browser page factory, nothing is wrapped, so every value is read now.
 */
internal fun RootActivityComponentImpl.browserCanadaPageInjector() =
  BrowserCanadaPageInjector(
      browserCanadaPage2Factory, rootActivity, appComponent.tracker, flowNavigation, verbose,
      appComponent.versionName, appComponent.versionCode, authResultListener, fillrSdk,
  )

/**
 * Eight arguments; locale is read from the component and placed after pageDependencies, while
 * loanAmountPageInjector below gets no locale at all.
 */
internal fun RootActivityComponentImpl.cardTabLoanAmountPageInjector() =
  CardTabLoanAmountPageInjector(
      rootActivity, appComponent.tracker, cardTabLoanAmountPresenterFactory,
      appComponent.errorHandler, appComponent.presenterFactory, pageDependencies, locale,
      flowNavigation,
  )

/**
 * Needs copyRenderer and the error handler only, with no navigation.
 */
internal fun RootActivityComponentImpl.cardTransactionsPageInjector() =
  CardTransactionsPageInjector(
      copyRenderer, appComponent.errorHandler,
  )

/**
 * Uses accountSelectionRouterFactory, a router factory, where the non-deeplink container below
 * uses accountSelectionPresenterFactory.
 */
internal fun RootActivityComponentImpl.cashFlowAccountSelectionDeeplinkPageContainerInjector() =
  CashFlowAccountSelectionDeeplinkPageContainerInjector(
      flowNavigation, appComponent.errorHandler, accountSelectionRouterFactory, pageDependencies,
  )

/**
 * Shares instrumentSelectionFlow with introToCashFlowUnderwritingPageContainerInjector, so both
 * see the same member of this component.
 */
internal fun RootActivityComponentImpl.cashFlowAccountSelectionPageContainerInjector() =
  CashFlowAccountSelectionPageContainerInjector(
      flowNavigation, appComponent.errorHandler, accountSelectionPresenterFactory, pageDependencies,
      rootActivity, instrumentSelectionFlow, appComponent.tracker,
  )

/**
 * Five arguments; homePathProvider is the only path provider passed and comes last.
 */
internal fun RootActivityComponentImpl.cashflowCelebrationPageContainerInjector() =
  CashflowCelebrationPageContainerInjector(
      cashflowCelebrationPresenterFactory, appComponent.errorHandler, flowNavigation,
      pageDependencies, homePathProvider,
  )

/**
 * Takes both rootActivity and activity, two distinct members, plus webViewDelegate, which the
 * identitypf, PelvoFen transaction and phone-change envelope injectors also read.
 */
internal fun RootActivityComponentImpl.checkoutEnvelopePageInjector() =
  CheckoutEnvelopePageInjector(
      checkoutEnvelopePresenterFactory, rootActivity, appComponent.errorHandler, flowNavigation,
      appComponent.tracker, activity, webViewDelegate,
  )

/**
 * Four arguments, the application presenterFactory beside its own confirmAddressPresenterFactory,
 * and no pageDependencies.
 */
internal fun RootActivityComponentImpl.confirmAddressPageInjector() =
  ConfirmAddressPageInjector(
      flowNavigation, appComponent.presenterFactory, confirmAddressPresenterFactory,
      appComponent.errorHandler,
  )

/**
 * Passes confirmEditPasscodePresenter directly, while the confirm and create passcode injectors
 * wrap their presenters in lambdas.
 */
internal fun RootActivityComponentImpl.confirmEditPasscodePageInjector() =
  ConfirmEditPasscodePageInjector(
      flowNavigation, appComponent.timeProvider, rootActivity, appComponent.dateFormatter,
      confirmEditPasscodePresenter, appComponent.errorHandler,
  )

/**
 * Uses confirmIncomePresenterFactory; provideIncomeComposePageInjector instead takes
 * incomeComposeStoreFactory, a store factory.
 */
internal fun RootActivityComponentImpl.confirmIncomeComposePageInjector() =
  ConfirmIncomeComposePageInjector(
      pageDependencies, confirmIncomePresenterFactory, appComponent.errorHandler, flowNavigation,
  )

/**
 * Receives guestModeViewModel itself and appComponent.dateProvider, a member distinct from the
 * dateFormatter that other injectors take.
 */
internal fun RootActivityComponentImpl.guestModePageInjector() =
  GuestModePageInjector(
      guestModeViewModel, rootActivity, appComponent.tracker, flowNavigation, appComponent.errorHandler,
      pageDependencies, appComponent.dateProvider,
  )

/**
 * Seven arguments ending in screenFactory, rootActivity and experimentation.
 */
internal fun RootActivityComponentImpl.guaranteeDeclinedComposePageInjector() =
  GuaranteeDeclinedComposePageInjector(
      pageDependencies, flowNavigation, guaranteeDeclinedPresenterFactory, appComponent.errorHandler,
      screenFactory, rootActivity, experimentation,
  )

/**
 * Mixes lambdas for the error handler, rootActivity and tracker, read only when called, with two
 * values fixed now: copySession() runs on every call, so this creator gets its own SessionFactory,
 * and guaranteeSuccessPresenterFactory is read immediately.
 */
internal fun RootActivityComponentImpl.guaranteeSuccessComposePageInjector() =
  GuaranteeSuccessViewCreator({ appComponent.errorHandler }, copySession(), guaranteeSuccessPresenterFactory, { rootActivity }, { appComponent.tracker })

/**
 * Takes incomeComposeStoreFactory plus tracker and featureFlags, neither of which
 * confirmIncomeComposePageInjector receives.
 */
internal fun RootActivityComponentImpl.provideIncomeComposePageInjector() =
  ProvideIncomeComposePageInjector(
      pageDependencies, incomeComposeStoreFactory, appComponent.errorHandler, flowNavigation,
      appComponent.tracker, appComponent.featureFlags,
  )

/**
 * rootActivity fills two consecutive parameters, and confirmPasscodePresenter sits behind a
 * lambda, so it is read only when the injector invokes it.
 */
internal fun RootActivityComponentImpl.confirmPasscodePageInjector() =
  ConfirmPasscodePageInjector(
      flowNavigation, p_2, appComponent.timeProvider, rootActivity, rootActivity,
      { confirmPasscodePresenter }, appComponent.errorHandler, appComponent.tracker,
  )

/**
 * Ten arguments and the only injector here that reads ssnConfiguration; copyRenderer and locale
 * are also passed.
 */
internal fun RootActivityComponentImpl.confirmPiiPageInjector() =
  ConfirmPiiPageInjector(
      confirmPiiPresenterFactory, flowNavigation, appComponent.featureFlags,
      appComponent.presenterFactory, locale, appComponent.userSession, appComponent.errorHandler,
      appComponent.formValidatorFactory, copyRenderer, ssnConfiguration,
  )

/**
 * Takes confirmationPresenter, a presenter instance, not the confirmationPresenterFactory that the
 * VCN unload confirmation injector reads.
 */
internal fun RootActivityComponentImpl.confirmationPageInjector() =
  ConfirmationPageInjector(
      flowNavigation, confirmationPresenter, appComponent.errorHandler,
  )

/**
 * Four arguments: linkedAccountsRepository and contextualFAQPresenterPresenterFactory beside
 * navigation and the error handler, with no pageDependencies.
 */
internal fun RootActivityComponentImpl.contextualFaqPageInjector() =
  ContextualFAQPageInjector(
      flowNavigation, appComponent.linkedAccountsRepository, contextualFAQPresenterPresenterFactory,
      appComponent.errorHandler,
  )

/**
 * Five arguments with the presenter factory leading.
 */
internal fun RootActivityComponentImpl.coreJaldelinSuccessComposePageInjector() =
  CoreJaldelinSuccessComposePageInjector(
      coreJaldelinSuccessPresenterFactory, pageDependencies, appComponent.errorHandler, rootActivity,
      appComponent.tracker,
  )

/**
 * Gets both schedulers, ioScheduler then mainScheduler, plus dateProvider and locale; if the two
 * schedulers share a type, swapping them would still compile.
 */
internal fun RootActivityComponentImpl.countDownTimerViewInjector() =
  CountDownTimerViewInjector(
      appComponent.ioScheduler, appComponent.mainScheduler, appComponent.dateProvider, locale,
  )

/**
 * rootActivity appears twice, at the second and seventh positions, createPasscodePresenter is
 * deferred behind a lambda, and pageContext comes last.
 */
internal fun RootActivityComponentImpl.createPasscodePageInjector() =
  CreatePasscodePageInjector(
      flowNavigation, rootActivity, { createPasscodePresenter }, appComponent.errorHandler,
      passcodePathFactory, appComponent.tracker, rootActivity, pageContext,
  )

/**
 * Seventeen arguments; pageContext fills the eleventh and twelfth slots and appComponent supplies
 * eSignUrl and accountDisclosureUrl, so after a constructor change each position must be rechecked
 * by hand.
 */
internal fun RootActivityComponentImpl.createUserPageInjector() =
  CreateUserPageInjector(
      flowNavigation, appComponent.presenterFactory, locale, rootActivity, onboardingPathFactory,
      createUserPresenterFactory, appComponent.userSession, appComponent.analyticsOverrides,
      appComponent.eSignUrl, appComponent.accountDisclosureUrl, pageContext, pageContext,
      appComponent.errorHandler, appComponent.formValidatorFactory, faqPathProvider, screenshotCapture,
      localeResolver,
  )

/**
 * One of the single-argument injectors that need only copyRenderer.
 */
internal fun RootActivityComponentImpl.dialogViewInjector() =
  DialogViewInjector(
      copyRenderer,
  )

/**
 * Reads disputeEnvelopeDependencies; refundMatchingEnvelopePageInjector has the same argument
 * order with refundEnvelopeDependencies.
 */
internal fun RootActivityComponentImpl.disputeEnvelopePageInjector() =
  DisputeEnvelopePageInjector(
      appComponent.tracker, disputeEnvelopeDependencies, activity, flowNavigation,
      appComponent.errorHandler,
  )

/**
 * Matches the add-card-instrument injector's argument list minus its second entry, so both read
 * the same addCardPresenterFactory member.
 */
internal fun RootActivityComponentImpl.editAddCardPaymentPageInjector() =
  EditAddCardPaymentPageInjector(
      flowNavigation, appComponent.presenterFactory, appComponent.timeProvider, locale,
      addCardPresenterFactory, rootActivity, appComponent.tracker, appComponent.errorHandler,
  )

/**
 * Uses editEmailPresenterFactory, not the editEmailPagePresenterFactory of the auth edit-email
 * container.
 */
internal fun RootActivityComponentImpl.editEmailPageInjector() =
  EditEmailPageInjector(
      flowNavigation, editEmailPresenterFactory, rootActivity, appComponent.presenterFactory,
      appComponent.errorHandler,
  )

/**
 * Five arguments led by locale and savingsGateway, with no presenter.
 */
internal fun RootActivityComponentImpl.editLoanPaymentPageInjector() =
  EditLoanPaymentPageInjector(
      locale, savingsGateway, appComponent.tracker, flowNavigation, appComponent.errorHandler,
  )

/**
 * Gets editPasscodeState rather than a presenter, rootActivity at the second and fifth positions,
 * and pageContext last.
 */
internal fun RootActivityComponentImpl.editPasscodePageInjector() =
  EditPasscodePageInjector(
      appComponent.timeProvider, rootActivity, flowNavigation, editPasscodeState, rootActivity,
      appComponent.errorHandler, pageContext,
  )

/**
 * Takes paymentInstrumentSelectPageFactory; selectAutopayInstrumentPageInjector follows nearly the
 * same order with autopayInstrumentSelectPageFactory, and moves moneyFormatter to the end after
 * instrumentRepository.
 */
internal fun RootActivityComponentImpl.editPaymentSelectInstrumentPageInjector() =
  EditPaymentSelectInstrumentPageInjector(
      flowNavigation, faqPathProvider, appComponent.linkedAccountsRepository,
      paymentInstrumentSelectPageFactory, rootActivity, appComponent.tracker, moneyFormatter,
      appComponent.errorHandler,
  )

/**
 * Five arguments, rootActivity first and authPathFactory last; providePhoneNumberPageInjector also
 * reads authPathFactory.
 */
internal fun RootActivityComponentImpl.emailConflictDialogViewInjector() =
  EmailConflictDialogViewInjector(
      rootActivity, appComponent.tracker, emailLinkVerifyPresenterFactory, flowNavigation,
      authPathFactory,
  )

/**
 * Four arguments and no presenter; activity comes last.
 */
internal fun RootActivityComponentImpl.envelopePageInjector() =
  EnvelopePageInjector(
      appComponent.tracker, flowNavigation, appComponent.errorHandler, activity,
  )

/**
 * Six arguments: linkedAccountsRepository and faqPathProvider follow the presenter factory, and
 * copyRenderer ends the list.
 */
internal fun RootActivityComponentImpl.exposureLimitDeclinationPageInjector() =
  ExposureLimitDeclinationPageInjector(
      exposureLimitDeclinationPresenterFactory, appComponent.linkedAccountsRepository, faqPathProvider,
      flowNavigation, appComponent.errorHandler, copyRenderer,
  )

/**
 * Only flowNavigation is needed.
 */
internal fun RootActivityComponentImpl.flowFrameLayoutInjector() =
  FlowFrameLayoutInjector(
      flowNavigation,
  )

/**
 * Single-argument injector over pageDependencies.
 */
internal fun RootActivityComponentImpl.gardaRoIncentiveCardViewInjector() =
  GardaRoIncentiveCardViewInjector(
      pageDependencies,
  )

/**
 * Every argument except guaranteeJaldelinPresenterFactory is a lambda, so pageDependencies, the
 * error handler, flowNavigation, rootActivity and tracker are read each time the creator calls
 * them.
 */
internal fun RootActivityComponentImpl.guaranteeJaldelinApplicationPromptComposePageInjector() =
  JaldelinViewCreator(
      { pageDependencies }, guaranteeJaldelinPresenterFactory, { appComponent.errorHandler }, { flowNavigation },
      { rootActivity }, { appComponent.tracker },
  )

/**
 * Nine arguments with a presenter factory and a router factory side by side at the front, then
 * imageLoader, pageDependencies and copyRenderer at the end.
 */
internal fun RootActivityComponentImpl.guestMerchantDetailsPageInjector() =
  GuestMerchantDetailsPageInjector(
      guestMerchantDetailsPresenterFactory, guestMerchantDetailsRouterFactory,
      appComponent.errorHandler, rootActivity, flowNavigation, appComponent.tracker, imageLoader,
      pageDependencies, copyRenderer,
  )

/**
 * Reads howThisWorksPresenterProvider, a provider rather than a factory; limitsDetailsPageInjector
 * reads howThisWorksPathProvider, a different member.
 */
internal fun RootActivityComponentImpl.howThisWorksPageContainerInjector() =
  HowThisWorksPageContainerInjector(
      flowNavigation, howThisWorksPresenterProvider, pageDependencies, rootActivity,
      appComponent.tracker, appComponent.errorHandler,
  )

/**
 * Twenty-one arguments; appComponent.tracker fills the eighth and eleventh positions, and
 * mileza.MileZaEduPathProvider() is built new on each call rather than read from the
 * mileZaEduPathProvider member that the merchant-details and card injectors use.
 */
internal fun RootActivityComponentImpl.iaHomeV2PageInjector() =
  IAHomeV2PageInjector(
      iaHomeV2PresenterFactory, shoppingScreenFactory, appComponent.errorHandler,
      flowNavigation, appComponent.dateFormatter, experimentation, rootActivity,
      appComponent.tracker, homePathProvider, superAppActionHandlerFactory,
      appComponent.tracker, lorvaTorLauncher, pageDependencies, landingPageService,
      screenFactory, paywallLauncher, supportChatLauncher, appComponent.activityResultEventBus,
      activity, mileza.MileZaEduPathProvider(), chatbotConfiguration,
  )

/**
 * Five arguments around homePresenterFactory, which no other injector here reads.
 */
internal fun RootActivityComponentImpl.iaDorleNexPageInjector() =
  IADorleNexPageInjector(
      pageDependencies, homePresenterFactory, rootActivity, appComponent.tracker, flowNavigation,
  )

/**
 * Ten arguments; reads iaPathProvider, as verifySsnPageInjector and verifyPaymentPageInjector do,
 * and takes both rootActivity and activity.
 */
internal fun RootActivityComponentImpl.identitypfEnvelopePageInjector() =
  IdentitypfEnvelopePageInjector(
      identityPfEnvelopePresenterFactory, rootActivity, appComponent.featureFlags,
      appComponent.presenterFactory, iaPathProvider, appComponent.errorHandler, flowNavigation,
      appComponent.tracker, activity, webViewDelegate,
  )

/**
 * Seven arguments, including the billersService that addIncomePageInjector also receives.
 */
internal fun RootActivityComponentImpl.incomeRefreshPageInjector() =
  IncomeRefreshPageInjector(
      incomeRefreshPresenterFactory, appComponent.errorHandler, flowNavigation, pageDependencies,
      appComponent.billersService, rootActivity, appComponent.tracker,
  )

/**
 * Takes tabsPathFactory and savingsGateway besides billersService, but no rootActivity or tracker.
 */
internal fun RootActivityComponentImpl.incomeRefreshSuccessPageInjector() =
  IncomeRefreshSuccessPageInjector(
      incomeRefreshSuccessPresenterFactory, appComponent.errorHandler, flowNavigation,
      pageDependencies, tabsPathFactory, appComponent.billersService, savingsGateway,
  )

/**
 * Single copyRenderer argument, like messageTextViewInjector.
 */
internal fun RootActivityComponentImpl.infoMessageTextViewInjector() =
  InfoMessageTextViewInjector(
      copyRenderer,
  )

/**
 * Seven arguments, with the application presenterFactory placed last, well after
 * kbaPresenterFactory.
 */
internal fun RootActivityComponentImpl.kbaPageInjector() =
  KbaPageInjector(
      pageDependencies, kbaPresenterFactory, appComponent.errorHandler, flowNavigation,
      rootActivity, appComponent.tracker, appComponent.presenterFactory,
  )

/**
 * Two arguments: flowNavigation and the error handler.
 */
internal fun RootActivityComponentImpl.launchChromePageInjector() =
  LaunchChromePageInjector(
      flowNavigation, appComponent.errorHandler,
  )

/**
 * Reads paywallLauncher and tabsPathFactory; no presenter factory is passed.
 */
internal fun RootActivityComponentImpl.linkBankAccountDeepLinkPageInjector() =
  LinkBankAccountDeepLinkPageInjector(
      pageDependencies, flowNavigation, appComponent.errorHandler, paywallLauncher, tabsPathFactory,
  )

/**
 * Six arguments with the presenter factory first and tracker last.
 */
internal fun RootActivityComponentImpl.adaptiveTermsPageComposeInjector() =
  AdaptiveTermsPageComposeInjector(
      adaptiveTermsPresenterFactory, appComponent.errorHandler, pageDependencies, flowNavigation,
      rootActivity, appComponent.tracker,
  )

/**
 * Thirteen arguments; the copy parser and its annotated-string mapper are read only here, and
 * iconConfiguration is shared with managePageInjector.
 */
internal fun RootActivityComponentImpl.renleVelAndPaymentPageInjector() =
  RenleVelAndPaymentPageInjector(
      appComponent.errorHandler, pageDependencies, reviewAndPaymentPresenterFactory, flowNavigation,
      rootActivity, appComponent.tracker, affirmCopyParser, affirmCopyToAnnotatedStringMapper,
      stringResolver, moneyFormatter, appComponent.presenterFactory, screenshotCapture,
      iconConfiguration,
  )

/**
 * Passes two component factories, loanAmountPresenterFactory and loanSubmitPresenterFactory, next
 * to the application presenterFactory; the order among these three must follow the constructor.
 */
internal fun RootActivityComponentImpl.loanAmountPageInjector() =
  LoanAmountPageInjector(
      appComponent.errorHandler, pageDependencies, loanAmountPresenterFactory,
      loanSubmitPresenterFactory, appComponent.presenterFactory, homePathProvider,
      flowNavigation, rootActivity, experimentation,
  )

/**
 * Twelve arguments including contextualFaqList, locale and timeZone, with giftCardPresenter passed
 * as an instance rather than a factory.
 */
internal fun RootActivityComponentImpl.loanGiftCardPageInjector() =
  LoanGiftCardPageInjector(
      appComponent.dateProvider, savingsGateway, flowNavigation, faqPathProvider, contextualFaqList,
      locale, timeZone, rootActivity, appComponent.formValidatorFactory, giftCardPresenter,
      appComponent.errorHandler, imageLoader,
  )

/**
 * Reads locale and timeZone together, as the timeline-event and rewards-hub injectors do.
 */
internal fun RootActivityComponentImpl.loanItemViewInjector() =
  LoanItemViewInjector(
      savingsGateway, locale, timeZone, pageDependencies, appComponent.tracker,
  )

/**
 * copyRenderer is the only dependency.
 */
internal fun RootActivityComponentImpl.loanTimelineViewInjector() =
  LoanTimelineViewInjector(
      copyRenderer,
  )

/**
 * Two arguments, savingsGateway then locale, the same pair moneyFormattedEditTextInjector takes.
 */
internal fun RootActivityComponentImpl.loanUnloadVcnItemViewInjector() =
  LoanUnloadVcnItemViewInjector(
      savingsGateway, locale,
  )

/**
 * Nine arguments including appComponent.applicationId, which loansVerificationPageInjector also
 * reads.
 */
internal fun RootActivityComponentImpl.loansUnloadVcnPageInjector() =
  LoansUnloadVcnPageInjector(
      flowNavigation, unloadVcnPresenter, appComponent.errorHandler, appComponent.presenterFactory,
      locale, savingsGateway, rootActivity, appComponent.applicationId, appComponent.featureFlags,
  )

/**
 * Six arguments: verificationPresenter as an instance, and applicationId last.
 */
internal fun RootActivityComponentImpl.loansVerificationPageInjector() =
  LoansVerificationPageInjector(
      flowNavigation, verificationPresenter, appComponent.errorHandler,
      appComponent.presenterFactory, rootActivity, appComponent.applicationId,
  )

/**
 * Fifteen arguments; shopSectionsModelFactory is shared with the end-of-loan congratulations
 * injector, and manageViewModelFactory is read only here.
 */
internal fun RootActivityComponentImpl.managePageInjector() =
  ManagePageInjector(
      appComponent.tracker, flowNavigation, rootActivity, homePathProvider,
      appComponent.featureFlags, appComponent.dateFormatter, supportChatLauncher,
      appComponent.activityResultEventBus, activity, shoppingScreenFactory, shopSectionsModelFactory,
      manageViewModelFactory, appComponent.errorHandler, pageDependencies, iconConfiguration,
  )

/**
 * Eight arguments and no presenter; envelopeLauncher and analyticsEvents are read only here, and
 * limitsDetailsNavigator is shared with cardPageInjector.
 */
internal fun RootActivityComponentImpl.manageSpendingAccountDeepLinkPageInjector() =
  ManageSpendingAccountDeepLinkPageInjector(
      pageDependencies, flowNavigation, lorvaTorLauncher, appComponent.errorHandler,
      envelopeLauncher, analyticsEvents, tabsPathFactory, limitsDetailsNavigator,
  )

/**
 * Eleven arguments, with locale and timeZone adjacent and barcodePresenter passed as an instance.
 */
internal fun RootActivityComponentImpl.mciLoanBarcodePageInjector() =
  MciLoanBarcodePageInjector(
      savingsGateway, flowNavigation, appComponent.linkedAccountsRepository, locale, timeZone, rootActivity, barcodePresenter,
      appComponent.errorHandler, faqPathProvider, appComponent.formValidatorFactory, imageLoader,
  )

/**
 * Six arguments with mciLoanMakeReturnPresenter as an instance and imageLoader last.
 */
internal fun RootActivityComponentImpl.mciLoanMakeReturnPageInjector() =
  MciLoanMakeReturnPageInjector(
      flowNavigation, rootActivity, mciLoanMakeReturnPresenter, appComponent.errorHandler,
      appComponent.formValidatorFactory, imageLoader,
  )

/**
 * Only flowNavigation and the error handler.
 */
internal fun RootActivityComponentImpl.mciLoanProcessingPageInjector() =
  MciLoanProcessingPageInjector(
      flowNavigation, appComponent.errorHandler,
  )

/**
 * Takes imageLoader, performanceTracker and eventSampler, the same trio that ends the
 * merchant-details-offers argument list.
 */
internal fun RootActivityComponentImpl.mdpOfferViewInjector() =
  MDPOfferViewInjector(
      imageLoader, performanceTracker, eventSampler,
  )

/**
 * Five arguments around merchantDeeplinkRedirectPresenterFactory, with experimentation but no
 * rootActivity.
 */
internal fun RootActivityComponentImpl.merchantDeeplinkRedirectPageInjector() =
  MerchantDeeplinkRedirectPageInjector(
      merchantDeeplinkRedirectPresenterFactory, appComponent.errorHandler, pageDependencies,
      experimentation, flowNavigation,
  )

/**
 * Needs only the error handler.
 */
internal fun RootActivityComponentImpl.merchantDetailsAprViewInjector() =
  MerchantDetailsAprViewInjector(
      appComponent.errorHandler,
  )

/**
 * Five arguments; unlike merchantDetailsPageInjector, the Canada page takes no imageLoader or
 * copyRenderer.
 */
internal fun RootActivityComponentImpl.merchantDetailsCanadaPageInjector() =
  MerchantDetailsCanadaPageInjector(
      pageDependencies, merchantDetailsCanadaPresenterFactory, rootActivity, appComponent.tracker,
      flowNavigation,
  )

/**
 * Fifteen arguments; it passes trackingListener rather than appComponent.tracker, its thirteenth
 * argument is a sampler member read only here where the offers page and offer view take
 * eventSampler, and it uses the mileZaEduPathProvider member instead of a new path provider.
 */
internal fun RootActivityComponentImpl.merchantDetailsPageInjector() =
  MerchantDetailsPageInjector(
      shopActionClickHandlerFactory, merchantDetailsPresenterFactory, trackingListener,
      flowNavigation, rootActivity, appComponent.errorHandler, copyRenderer, homePathProvider,
      appComponent.featureFlags, pageDependencies, imageLoader, performanceTracker,
      coilBenchmarkSampler, mileZaEduPathProvider, promotionalLandingPageTracker,
  )

/**
 * Eleven arguments led by shoppingScreenFactory, using appComponent.tracker, and with no
 * pageDependencies.
 */
internal fun RootActivityComponentImpl.merchantDetailsOffersPageInjector() =
  MerchantDetailsOffersPageInjector(
      shoppingScreenFactory, merchantDetailsOffersPresenterFactory, appComponent.tracker,
      flowNavigation, rootActivity, appComponent.errorHandler, homePathProvider,
      appComponent.featureFlags, imageLoader, performanceTracker, eventSampler,
  )

/**
 * Single copyRenderer argument.
 */
internal fun RootActivityComponentImpl.messageTextViewInjector() =
  MessageTextViewInjector(
      copyRenderer,
  )

/**
 * Three arguments with emailPinPresenterFactory in the middle.
 */
internal fun RootActivityComponentImpl.mfaEmailPinPageInjector() =
  MfaEmailPinPageInjector(
      flowNavigation, emailPinPresenterFactory, appComponent.errorHandler,
  )

/**
 * Seven arguments ending with cardTabFenviRixPathProvider, read only here.
 */
internal fun RootActivityComponentImpl.mibeRaDetailsPageInjector() =
  MibeRaDetailsPageInjector(
      flowNavigation, mibeRaDetailsPresenterFactory, appComponent.errorHandler, pageDependencies,
      rootActivity, appComponent.tracker, cardTabFenviRixPathProvider,
  )

/**
 * Reads mileZaEduPresenterPresenterFactory; the V2 injector below reads
 * mileZaEduV2PresenterFactory and adds rootActivity and tracker.
 */
internal fun RootActivityComponentImpl.mileZaEduPageInjector() =
  MileZaEduPageInjector(
      mileZaEduPresenterPresenterFactory, flowNavigation, appComponent.errorHandler,
      pageDependencies,
  )

/**
 * Five arguments; no error handler is passed.
 */
internal fun RootActivityComponentImpl.mileZaEduV2PageInjector() =
  MileZaEduV2PageInjector(
      mileZaEduV2PresenterFactory, pageDependencies, flowNavigation, rootActivity,
      appComponent.tracker,
  )

/**
 * savingsGateway and locale, in that order.
 */
internal fun RootActivityComponentImpl.moneyFormattedEditTextInjector() =
  MoneyFormattedEditTextInjector(
      savingsGateway, locale,
  )

/**
 * locale only.
 */
internal fun RootActivityComponentImpl.monthYearFormattedEditTextInjector() =
  MonthYearFormattedEditTextInjector(
      locale,
  )

/**
 * copyRenderer and flowNavigation.
 */
internal fun RootActivityComponentImpl.navBarInjector() =
  NavBarInjector(
      copyRenderer, flowNavigation,
  )

/**
 * Six arguments with the error handler first.
 */
internal fun RootActivityComponentImpl.notificationCenterPageInjector() =
  NotificationCenterPageInjector(
      appComponent.errorHandler, flowNavigation, notificationCenterPresenterFactory, rootActivity,
      appComponent.tracker, pageDependencies,
  )

/**
 * Five arguments ending with lorvaTorLauncher.
 */
internal fun RootActivityComponentImpl.nsfTransferPageInjector() =
  NSFTransferPageInjector(
      flowNavigation, nsfTransferPresenterFactory, appComponent.errorHandler, pageDependencies,
      lorvaTorLauncher,
  )

/**
 * Six arguments; imageLoader sits between the error handler and flowNavigation.
 */
internal fun RootActivityComponentImpl.onboardingEducationPageInjector() =
  OnboardingEducationPageInjector(
      rootActivity, appComponent.tracker, onboardingEducationPresenterFactory,
      appComponent.errorHandler, imageLoader, flowNavigation,
  )

/**
 * Nine arguments with no tracker or rootActivity; onboardingFlow, onboardingSlideUsecase,
 * guestModeConfiguration, localizationListener and onboardingConfiguration are read only here.
 */
internal fun RootActivityComponentImpl.onboardingPageInjector() =
  OnboardingPageInjector(
      flowNavigation, onboardingFlow, activity, appComponent.errorHandler, onboardingSlideUsecase,
      guestModeConfiguration, localeResolver, localizationListener, onboardingConfiguration,
  )

/**
 * Seven arguments; notificationPermissionContext and notificationPermissionChecker appear only
 * here.
 */
internal fun RootActivityComponentImpl.optinPageInjector() =
  OptinPageInjector(
      appComponent.tracker, appComponent.errorHandler, flowNavigation, notificationPermissionContext,
      notificationPermissionChecker, pageDependencies, locale,
  )

/**
 * Four arguments with paintedDoorConfirmationPresenter as an instance; the detail injector below
 * keeps the same order with paintedDoorDetailPresenter.
 */
internal fun RootActivityComponentImpl.paintedDoorConfirmationPageInjector() =
  PaintedDoorConfirmationPageInjector(
      pageDependencies, paintedDoorConfirmationPresenter, flowNavigation, appComponent.errorHandler,
  )

/**
 * Same order as the confirmation injector above.
 */
internal fun RootActivityComponentImpl.paintedDoorDetailPageInjector() =
  PaintedDoorDetailPageInjector(
      pageDependencies, paintedDoorDetailPresenter, flowNavigation, appComponent.errorHandler,
  )

/**
 * Same argument order as checkoutEnvelopePageInjector, differing only in the presenter factory.
 */
internal fun RootActivityComponentImpl.pelvoFenTransactionPageInjector() =
  PelvoFenTransactionPageInjector(
      pelvoFenTransactionPresenterPresenterFactory, rootActivity, appComponent.errorHandler,
      flowNavigation, appComponent.tracker, activity, webViewDelegate,
  )

/**
 * Takes imageLoader, then the io and main schedulers in that order.
 */
internal fun RootActivityComponentImpl.personalizationLoadingSpinnerInjector() =
  PersonalizationLoadingSpinnerInjector(
      imageLoader, appComponent.ioScheduler, appComponent.mainScheduler,
  )

/**
 * Six arguments; the presenter factory first, then imageLoader.
 */
internal fun RootActivityComponentImpl.personalizationQuizQuestionPageInjector() =
  PersonalizationQuizQuestionPageInjector(
      personalizationQuizQuestionPresenterFactory, imageLoader, flowNavigation, appComponent.tracker,
      rootActivity, appComponent.errorHandler,
  )

/**
 * Same six sources as the question page above, with flowNavigation moved first and the presenter
 * factory second.
 */
internal fun RootActivityComponentImpl.personalizationQuizSearchPageInjector() =
  PersonalizationQuizSearchPageInjector(
      flowNavigation, personalizationQuizSearchPresenterFactory, imageLoader, appComponent.tracker,
      rootActivity, appComponent.errorHandler,
  )

/**
 * Six arguments; envelopeFlowStarter is read only here, alongside webViewDelegate and activity.
 */
internal fun RootActivityComponentImpl.phoneChangeEnvelopePageInjector() =
  PhoneChangeEnvelopePageInjector(
      appComponent.tracker, envelopeFlowStarter, webViewDelegate, activity, flowNavigation,
      appComponent.errorHandler,
  )

/**
 * patternWatcher only.
 */
internal fun RootActivityComponentImpl.phoneNumberFormattedEditTextInjector() =
  PhoneNumberFormattedEditTextInjector(
      patternWatcher,
  )

/**
 * Eleven arguments; authPfPhoneNumberFlowFactory and selfServicePhoneChangeConfiguration are read
 * only here.
 */
internal fun RootActivityComponentImpl.providePhoneNumberPageInjector() =
  ProvidePhoneNumberPageInjector(
      appComponent.presenterFactory, flowNavigation, authPfPhoneNumberFlowFactory,
      appComponent.analyticsOverrides, appComponent.userSession, appComponent.errorHandler,
      appComponent.formValidatorFactory, localeResolver, activity,
      selfServicePhoneChangeConfiguration, authPathFactory,
  )

/**
 * Four arguments; recentPendingTransactionsPresenterFactory is a different member from the
 * recentPendingTransactionsPathFactory that the syroRen and limits-details injectors read.
 */
internal fun RootActivityComponentImpl.recentPendingTransactionsPageInjector() =
  RecentPendingTransactionsPageInjector(
      flowNavigation, recentPendingTransactionsPresenterFactory, appComponent.errorHandler,
      pageDependencies,
  )

/**
 * Same shape as disputeEnvelopePageInjector, with refundEnvelopeDependencies in second place.
 */
internal fun RootActivityComponentImpl.refundMatchingEnvelopePageInjector() =
  RefundMatchingEnvelopePageInjector(
      appComponent.tracker, refundEnvelopeDependencies, activity, flowNavigation,
      appComponent.errorHandler,
  )

/**
 * Seven arguments with repaymentEnvelopePresenter as an instance and dialogPresenter, which
 * loanPageInjector and cardPageInjector also read.
 */
internal fun RootActivityComponentImpl.repaymentEnvelopePageInjector() =
  RepaymentEnvelopePageInjector(
      repaymentEnvelopePresenter, appComponent.tracker, flowNavigation, dialogPresenter,
      appComponent.errorHandler, activity, appComponent.dateProvider,
  )

/**
 * copyRenderer, tracker and featureFlags.
 */
internal fun RootActivityComponentImpl.schumerBoxViewInjector() =
  SchumerBoxViewInjector(
      copyRenderer, appComponent.tracker, appComponent.featureFlags,
  )

/**
 * Nine arguments; appComponent.instrumentRepository is read only here.
 */
internal fun RootActivityComponentImpl.selectAutopayInstrumentPageInjector() =
  SelectAutopayInstrumentPageInjector(
      flowNavigation, faqPathProvider, appComponent.linkedAccountsRepository,
      autopayInstrumentSelectPageFactory, rootActivity, appComponent.tracker,
      appComponent.errorHandler, appComponent.instrumentRepository, moneyFormatter,
  )

/**
 * Nine arguments; CopySpanFactory is passed as a value, not constructed, and is the same imported
 * name that copySession's last lambda returns.
 */
internal fun RootActivityComponentImpl.paymentMethodPageComposeInjector() =
  PaymentMethodPageComposeInjector(
      appComponent.errorHandler, pageDependencies, paymentMethodPresenterFactory, CopySpanFactory,
      screenshotCapture, flowNavigation, copyRenderer, rootActivity, appComponent.tracker,
  )

/**
 * Reads paymentMethodPresenterPresenterFactory, a different member from the
 * paymentMethodPresenterFactory of the page above, together with stringResolver and
 * moneyFormatter.
 */
internal fun RootActivityComponentImpl.selectPaymentMethodPageComposeInjector() =
  SelectPaymentMethodPageComposeInjector(
      appComponent.errorHandler, pageDependencies, paymentMethodPresenterPresenterFactory,
      stringResolver, moneyFormatter, flowNavigation, rootActivity, appComponent.tracker,
  )

/**
 * Eight arguments ending with copyRenderer and then CopySpanFactory; the payment-method page above
 * puts CopySpanFactory fourth and copyRenderer seventh.
 */
internal fun RootActivityComponentImpl.ssn4PageComposeInjector() =
  SSN4PageComposeInjector(
      appComponent.errorHandler, pageDependencies, ssn4PresenterFactory, flowNavigation,
      rootActivity, appComponent.tracker, copyRenderer, CopySpanFactory,
  )

/**
 * fourDigitWatcher only.
 */
internal fun RootActivityComponentImpl.ssnLastFourFormattedEditTextInjector() =
  SsnLastFourFormattedEditTextInjector(
      fourDigitWatcher,
  )

/**
 * Seven arguments; limitsDetailsPathProvider is read only here.
 */
internal fun RootActivityComponentImpl.swipeAndDecideEduPageInjector() =
  SwipeAndDecideEduPageInjector(
      flowNavigation, pageDependencies, swipeAndDecidePresenterFactory, limitsDetailsPathProvider,
      appComponent.errorHandler, rootActivity, appComponent.tracker,
  )

/**
 * Seven arguments ending in recentPendingTransactionsPathFactory, which limitsDetailsPageInjector
 * also reads.
 */
internal fun RootActivityComponentImpl.syroRenDetailsPageInjector() =
  SyroRenDetailsPageInjector(
      flowNavigation, syroRenDetailsPresenterPresenterFactory, appComponent.errorHandler,
      pageDependencies, rootActivity, appComponent.tracker, recentPendingTransactionsPathFactory,
  )

/**
 * Six arguments; taaUpsellViewModelFactory is a view-model factory, as addIncomeViewModelFactory
 * is.
 */
internal fun RootActivityComponentImpl.taaUpsellDetailsPageInjector() =
  TaaUpsellDetailsPageInjector(
      flowNavigation, taaUpsellViewModelFactory, appComponent.errorHandler, pageDependencies,
      rootActivity, appComponent.tracker,
  )

/**
 * copyRenderer, locale and timeZone.
 */
internal fun RootActivityComponentImpl.timelineEventViewInjector() =
  TimelineEventViewInjector(
      copyRenderer, locale, timeZone,
  )

/**
 * Seven arguments with the presenter factory first and featureFlags last.
 */
internal fun RootActivityComponentImpl.unfreezeExperianPageContainerInjector() =
  UnfreezeExperianPageContainerInjector(
      experianUnfreezePresenterFactory, pageDependencies, appComponent.errorHandler, rootActivity,
      appComponent.tracker, flowNavigation, appComponent.featureFlags,
  )

/**
 * Six arguments with the error handler first.
 */
internal fun RootActivityComponentImpl.updateEmailPageInjector() =
  UpdateEmailPageInjector(
      appComponent.errorHandler, pageDependencies, updateEmailPresenterFactory, flowNavigation,
      rootActivity, appComponent.tracker,
  )

/**
 * Seven arguments; homePathFactory is read only here and is a different member from
 * homePathProvider.
 */
internal fun RootActivityComponentImpl.vcnUnloadConfirmationPageInjector() =
  VcnUnloadConfirmationPageInjector(
      flowNavigation, appComponent.tracker, pageDependencies, confirmationPresenterFactory,
      appComponent.errorHandler, rootActivity, homePathFactory,
  )

/**
 * Same first six argument sources as the confirmation injector above, with releasePresenterFactory
 * and no home path.
 */
internal fun RootActivityComponentImpl.vcnUnloadReleasePageInjector() =
  VcnUnloadReleasePageInjector(
      flowNavigation, appComponent.tracker, pageDependencies, releasePresenterFactory,
      appComponent.errorHandler, rootActivity,
  )

/**
 * Every argument but ixsafenCoordinatorFactory is deferred: the plain lambdas read their members
 * on call, the bound get reference fixes appComponent.refWatcherProvider now and calls get later,
 * and the last lambda asks localeProvider each time it runs, whereas locationSearchPageInjector
 * calls get() once when it is built.
 */
internal fun RootActivityComponentImpl.showIxsafenPageInjector() =
  ShowIxsafenViewFactory(
      { flowNavigation }, { experimentation }, { rootActivity }, ixsafenCoordinatorFactory,
      { ixsafenLauncher }, { appComponent.tracker }, appComponent.refWatcherProvider::get,
      { appComponent.localeProvider.get() },
  )

/**
 * The lambdas read storedUser, flowNavigation and the others on call, with rootActivity behind two
 * separate lambdas; only tracker uses a DaggerProvider wrapper, and verifyEmailPresenterFactory is
 * passed directly.
 */
internal fun RootActivityComponentImpl.verifyEmailPageInjector() =
  VerifyEmailPageFactory(
      { storedUser }, { flowNavigation }, { experimentation }, { appComponent.presenterFactory },
      { rootActivity }, { rootActivity }, verifyEmailPresenterFactory, DaggerProvider { appComponent.tracker },
      appComponent.refWatcherProvider::get,
  )

/**
 * Seven arguments, with the application presenterFactory after the page's own presenter factory.
 */
internal fun RootActivityComponentImpl.verifyEmailLinkPageInjector() =
  VerifyEmailLinkPageInjector(
      appComponent.errorHandler, pageDependencies, verifyEmailLinkPresenterFactory,
      appComponent.presenterFactory, flowNavigation, rootActivity, appComponent.tracker,
  )

/**
 * Six arguments; accountDetailsViewModelFactory and phonePinResendFlowFactory are read nowhere
 * else here.
 */
internal fun RootActivityComponentImpl.verifyPhoneNumberPageInjector() =
  VerifyPhoneNumberPageInjector(
      flowNavigation, appComponent.featureFlags, appComponent.presenterFactory,
      accountDetailsViewModelFactory, phonePinResendFlowFactory, appComponent.errorHandler,
  )

/**
 * Four arguments and no pageDependencies.
 */
internal fun RootActivityComponentImpl.verifySmsLinkPageInjector() =
  VerifySmsLinkPageInjector(
      flowNavigation, appComponent.presenterFactory, verifySmsLinkPresenterFactory,
      appComponent.errorHandler,
  )

/**
 * rootActivity fills the second and third positions; no flowNavigation is passed.
 */
internal fun RootActivityComponentImpl.verifySsnPageInjector() =
  VerifySsnPageInjector(
      ssnLast4PresenterFactory, rootActivity, rootActivity, appComponent.featureFlags,
      appComponent.presenterFactory, iaPathProvider, appComponent.errorHandler,
  )

/**
 * Eight arguments; biometricAuthController and mainScheduler appear alongside both rootActivity
 * and activity.
 */
internal fun RootActivityComponentImpl.verifyUserPasscodePageInjector() =
  VerifyUserPasscodePageInjector(
      flowNavigation, appComponent.tracker, biometricAuthController, appComponent.mainScheduler,
      rootActivity, activity, passcodeVerificationPresenter, appComponent.errorHandler,
  )

/**
 * Seven arguments with loanDetailsPathFactory and tabsPathFactory adjacent.
 */
internal fun RootActivityComponentImpl.wellaNexPageInjector() =
  WellaNexPageInjector(
      flowNavigation, wellaNexPresenterFactory, appComponent.errorHandler, loanDetailsPathFactory,
      tabsPathFactory, rootActivity, appComponent.tracker,
  )

/**
 * Eleven arguments; deviceIdentityStore, appComponent.apiEndpoint, webContentsDebuggingEnabled,
 * webViewPageHolder and activeLoanFaqState are read only here.
 */
internal fun RootActivityComponentImpl.webViewPageInjector() =
  WebViewPageInjector(
      deviceIdentityStore, appComponent.apiEndpoint, webContentsDebuggingEnabled,
      appComponent.versionName, appComponent.versionCode, appComponent.errorHandler,
      webViewPageHolder, flowNavigation, activeLoanFaqState, appComponent.tracker,
      appComponent.featureFlags,
  )

/**
 * zipCodeConfiguration only.
 */
internal fun RootActivityComponentImpl.zipCodeFormattedEditTextInjector() =
  ZipCodeFormattedEditTextInjector(
      zipCodeConfiguration,
  )

/**
 * Fifteen arguments in which appComponent.mainScheduler fills positions six and seven; storedUser
 * goes in as a value here, whereas verifyEmailPageInjector wraps it in a lambda.
 */
internal fun RootActivityComponentImpl.iaTabbedHomePageInjector() =
  IATabbedHomePageInjector(
      flowNavigation, iaTabbedHomePresenterFactory, rootActivity, appComponent.tracker,
      appComponent.errorHandler, appComponent.mainScheduler, appComponent.mainScheduler, storedUser,
      homePathProvider, appComponent.featureFlags, activity, appComponent.dateProvider,
      supportChatLauncher, eventRelay, chatbotConfiguration,
  )

/**
 * Seven arguments; chatbotEnvelopeController is read only here, next to supportChatLauncher.
 */
internal fun RootActivityComponentImpl.chatbotEnvelopePageInjector() =
  ChatbotEnvelopePageInjector(
      appComponent.tracker, chatbotEnvelopeController, activity, flowNavigation,
      appComponent.errorHandler, supportChatLauncher, rootActivity,
  )

/**
 * Seven arguments ending with refundMatchSource, read only here.
 */
internal fun RootActivityComponentImpl.refundsPageInjector() =
  RefundsPageInjector(
      flowNavigation, refundsPresenterFactory, appComponent.errorHandler,
      appComponent.presenterFactory, pageDependencies, locale, refundMatchSource,
  )

/**
 * Ten arguments; the services at positions seven, eight and ten come from appComponent and are the
 * same three that userActivitiesListPageInjector receives.
 */
internal fun RootActivityComponentImpl.refundMatchResultPageInjector() =
  RefundMatchResultPageInjector(
      flowNavigation, refundMatchPresenterFactory, appComponent.errorHandler,
      appComponent.presenterFactory, pageDependencies, appComponent.tracker, appComponent.plaidService,
      appComponent.billersService, homePathProvider, appComponent.sepaService,
  )

/**
 * Seven arguments; instrumentSelectionFlow comes before the presenter factory here, the reverse of
 * the account-selection container.
 */
internal fun RootActivityComponentImpl.introToCashFlowUnderwritingPageContainerInjector() =
  IntroToCashFlowUnderwritingPageContainerInjector(
      flowNavigation, appComponent.errorHandler, rootActivity, instrumentSelectionFlow,
      cashflowIntroPresenterFactory, pageDependencies, appComponent.tracker,
  )

/**
 * Eight arguments including vcnApiHelper, shared with loanPageInjector and cardPageInjector.
 */
internal fun RootActivityComponentImpl.fullScreenTakeoverPageInjector() =
  FullScreenTakeoverPageInjector(
      fullScreenTakeoverPresenterPresenterFactory, flowNavigation, rootActivity,
      appComponent.tracker, pageDependencies, appComponent.errorHandler, vcnApiHelper,
      appComponent.featureFlags,
  )

/**
 * Twelve arguments; loanDetailPresenter is an instance, and copyMapper is read only here.
 */
internal fun RootActivityComponentImpl.loanDetailPageInjector() =
  LoanDetailPageInjector(
      flowNavigation, loanDetailPresenter, appComponent.errorHandler, contextualFaqList,
      pageDependencies, rootActivity, appComponent.tracker, copyMapper, localeResolver,
      savingsGateway, activity, appComponent.dateProvider,
  )

/**
 * Seven arguments with cardTabFenviRixPresenter as an instance and webLauncher last.
 */
internal fun RootActivityComponentImpl.cardTabFenviRixPageInjector() =
  CardTabFenviRixPageInjector(
      cardTabFenviRixPresenter, appComponent.errorHandler, rootActivity, appComponent.tracker,
      flowNavigation, pageDependencies, webLauncher,
  )

/**
 * Nine arguments; the application presenterFactory comes second and
 * virtualCardPresenterPresenterFactory fourth.
 */
internal fun RootActivityComponentImpl.vcnDisplayPageInjector() =
  VcnDisplayPageInjector(
      pageDependencies, appComponent.presenterFactory, flowNavigation,
      virtualCardPresenterPresenterFactory, appComponent.dateFormatter, rootActivity,
      appComponent.tracker, appComponent.errorHandler, performanceTracker,
  )

/**
 * Eight arguments; createCardPresenterFactory third, tabsPathFactory last.
 */
internal fun RootActivityComponentImpl.createCardPageInjector() =
  CreateCardPageInjector(
      appComponent.errorHandler, flowNavigation, createCardPresenterFactory, pageDependencies,
      screenFactory, appComponent.featureFlags, rootActivity, tabsPathFactory,
  )

/**
 * Five arguments with cardTabPresenter as an instance, not the cardTabPresenterFactory that
 * cardPageInjector reads.
 */
internal fun RootActivityComponentImpl.cardTabPageInjector() =
  CardTabPageInjector(
      cardTabPresenter, appComponent.errorHandler, rootActivity, appComponent.tracker,
      flowNavigation,
  )

/**
 * Eight arguments; the lambda reads vcnEditPresenter only when the injector invokes it.
 */
internal fun RootActivityComponentImpl.cardTabVcnPageInjector() =
  CardTabVcnPageInjector(
      appComponent.presenterFactory, flowNavigation, rootActivity, appComponent.tracker,
      appComponent.errorHandler, { vcnEditPresenter }, pageDependencies, performanceTracker,
  )

/**
 * Eight arguments with locale and timeZone adjacent and the presenter factory last.
 */
internal fun RootActivityComponentImpl.rewardsHubPageInjector() =
  RewardsHubPageInjector(
      rootActivity, flowNavigation, appComponent.tracker, appComponent.errorHandler, locale, timeZone,
      pageDependencies, rewardsHubPresenterFactory,
  )

/**
 * Four arguments on one line, error handler first.
 */
internal fun RootActivityComponentImpl.rewardsHubDetailPageInjector() =
  RewardsHubDetailPageInjector(appComponent.errorHandler, rewardsHubDetailPresenterFactory, flowNavigation, pageDependencies)

/**
 * Seven arguments; referralDetailPresenter is deferred behind a lambda, and authResultListener is
 * the same member the browser injectors read.
 */
internal fun RootActivityComponentImpl.referralDetailPageInjector() =
  ReferralDetailPageInjector(
      savingsGateway, locale, { referralDetailPresenter }, authResultListener, appComponent.presenterFactory,
      flowNavigation, appComponent.errorHandler,
  )

/**
 * Single pageDependencies argument, written on one line.
 */
internal fun RootActivityComponentImpl.affirmRowInjector() = AffirmRowInjector(pageDependencies)

/**
 * Eleven arguments; loanPathFactory and vcnUnloadPathFactory are also read by cardPageInjector.
 */
internal fun RootActivityComponentImpl.userActivitiesListPageInjector() =
  UserActivitiesListPageInjector(
      flowNavigation, userActivitiesListPresenterPresenterFactory, appComponent.errorHandler,
      pageDependencies, appComponent.tracker, appComponent.plaidService, appComponent.billersService,
      loanPathFactory, rootActivity, appComponent.sepaService, vcnUnloadPathFactory,
  )

/**
 * Five arguments around searchPresenterFactory, read only here.
 */
internal fun RootActivityComponentImpl.universalSearchCanadaPageInjector() =
  UniversalSearchCanadaPageInjector(
      pageDependencies, searchPresenterFactory, rootActivity, appComponent.tracker, flowNavigation,
  )

/**
 * Fifteen arguments; jsonToPojoSerializer, loanPaymentVerifier, paymentPathProvider and
 * screenshotManager are read only here, and appComponent.baseUrl is shared with
 * autopayPageInjector.
 */
internal fun RootActivityComponentImpl.verifyPaymentPageInjector() =
  VerifyPaymentPageInjector(
      flowNavigation, savingsGateway, appComponent.tracker, jsonToPojoSerializer,
      appComponent.dateProvider, locale, appComponent.baseUrl, rootActivity, loanPaymentVerifier,
      appComponent.errorHandler, appComponent.formValidatorFactory, appComponent.dateFormatter,
      paymentPathProvider, iaPathProvider, screenshotManager,
  )

/**
 * Seven arguments with the page's presenter factory first and the application presenterFactory
 * second.
 */
internal fun RootActivityComponentImpl.addPaymentMethodPageInjector() =
  AddPaymentMethodPageInjector(
      addPaymentMethodPresenterFactory, appComponent.presenterFactory, pageDependencies,
      flowNavigation, appComponent.errorHandler, rootActivity, appComponent.tracker,
  )

/**
 * Twenty arguments, the longest list after cardPageInjector and iaHomeV2PageInjector;
 * referralPageController, shopAuthResultListener, shopSectionsView and dealsMallPresenterFactory
 * are read only here.
 */
internal fun RootActivityComponentImpl.shopDynamicSectionsPageInjector() =
  ShopDynamicSectionsPageInjector(
      appComponent.tracker, shopFeedPresenterFactory, shoppingScreenFactory, referralPageController,
      shopAuthResultListener, appComponent.dateFormatter, rootActivity, appComponent.presenterFactory,
      flowNavigation, homePathProvider, appComponent.errorHandler, shopSectionsView,
      pageDependencies, dealsMallPresenterFactory, appComponent.featureFlags,
      appComponent.dateProvider, promotionalLandingPageTracker, supportChatLauncher,
      appComponent.activityResultEventBus, activity,
  )

/**
 * Six arguments with the presenter factory fourth.
 */
internal fun RootActivityComponentImpl.gardaRoOffersPageInjector() =
  GardaRoOffersPageInjector(
      flowNavigation, rootActivity, appComponent.tracker, gardaRoOffersPresenterFactory,
      pageDependencies, appComponent.errorHandler,
  )

/**
 * Nine arguments; it passes trackingListener instead of appComponent.tracker, as
 * merchantDetailsPageInjector does.
 */
internal fun RootActivityComponentImpl.gardaRoDetailPageInjector() =
  GardaRoDetailPageInjector(
      gardaRoDetailPresenterFactory, flowNavigation, rootActivity, trackingListener,
      appComponent.errorHandler, shoppingScreenFactory, homePathProvider, appComponent.featureFlags,
      pageDependencies,
  )

/**
 * Eleven arguments ending with landingPageBottomSheetTracker, read only here.
 */
internal fun RootActivityComponentImpl.editorialDetailsPageInjector() =
  EditorialDetailsPageInjector(
      appComponent.tracker, rootActivity, shopActionClickHandlerFactory,
      editorialDetailsPresenterPresenterFactory, appComponent.errorHandler, flowNavigation,
      appComponent.presenterFactory, homePathProvider, experimentation, pageDependencies,
      landingPageBottomSheetTracker,
  )

/**
 * Twelve arguments; uses defaultHomePathProvider, shared with aiSearchPageInjector, rather than
 * homePathProvider, plus searchLabelProvider, read only here.
 */
internal fun RootActivityComponentImpl.universalSearchPageInjector() =
  UniversalSearchPageInjector(
      flowNavigation, shoppingScreenFactory, screenFactory, rootActivity,
      universalSearchPresenterPresenterFactory, appComponent.tracker, appComponent.errorHandler,
      defaultHomePathProvider, searchLabelProvider, pageDependencies, appComponent.featureFlags,
      activity,
  )

/**
 * appComponent.localeProvider.get() runs when this function runs, so the injector receives the
 * value returned at that moment, and mileza.MileZaEduPathProvider() is built new on each call.
 */
internal fun RootActivityComponentImpl.locationSearchPageInjector() =
  LocationSearchPageInjector(
      pageDependencies, rootActivity, experimentation, flowNavigation, homePathProvider,
      appComponent.localeProvider.get(), screenFactory, locationSearchPresenterFactory,
      mileza.MileZaEduPathProvider(), appComponent.errorHandler, shopActionClickHandlerFactory,
  )

/**
 * Five arguments and no presenter factory.
 */
internal fun RootActivityComponentImpl.merchantCategoryDetailsPageInjector() =
  MerchantCategoryDetailsPageInjector(
      appComponent.errorHandler, pageDependencies, flowNavigation, rootActivity, appComponent.tracker,
  )

/**
 * Eight arguments ending with a new app.browser.ui.EventType() built on each call.
 */
internal fun RootActivityComponentImpl.loanPageInjector() =
  LoanPageInjector(
      flowNavigation, loanPresenterFactory, appComponent.errorHandler, pageDependencies,
      dialogPresenter, trackingListener, vcnApiHelper, app.browser.ui.EventType(),
  )

/**
 * Ten arguments; shoppingScreenFactory and shopSectionsModelFactory come last, the latter shared
 * with managePageInjector.
 */
internal fun RootActivityComponentImpl.endOfLoanCongratulationsPageInjector() =
  EndOfLoanCongratulationsPageInjector(
      flowNavigation, rootActivity, tabsPathFactory, appComponent.featureFlags, appComponent.dateFormatter,
      appComponent.errorHandler, endOfLoanCongratulationsPresenterFactory, pageDependencies,
      shoppingScreenFactory, shopSectionsModelFactory,
  )

/**
 * Nine arguments; educationStoryViewModelFactory is a view-model factory, and experimentation
 * comes last.
 */
internal fun RootActivityComponentImpl.educationStoryPageInjector() =
  EducationStoryPageInjector(
      flowNavigation, rootActivity, appComponent.tracker, educationStoryViewModelFactory, screenFactory,
      appComponent.errorHandler, pageDependencies, tabsPathFactory, experimentation,
  )

/**
 * Nine arguments led by shoppingScreenFactory and imageLoader.
 */
internal fun RootActivityComponentImpl.itemLogoHeroViewAllPageInjector() =
  ItemLogoHeroViewAllPageInjector(
      shoppingScreenFactory, imageLoader, itemLogoHeroViewAllPresenterFactory, appComponent.errorHandler,
      homePathProvider, appComponent.tracker, flowNavigation, rootActivity, experimentation,
  )

/**
 * Ten arguments; shopActionClickHandlerFactory, homePathProvider, experimentation and dateProvider
 * follow tracker in that order.
 */
internal fun RootActivityComponentImpl.editorialDetailsPromoGridPageInjector() =
  EditorialDetailsPromoGridPageInjector(
      pageDependencies, appComponent.errorHandler, editorialDetailsPromoGridPresenterFactory, flowNavigation,
      rootActivity, appComponent.tracker, shopActionClickHandlerFactory, homePathProvider, experimentation,
      appComponent.dateProvider,
  )

/**
 * Ten arguments with paywallLauncher last.
 */
internal fun RootActivityComponentImpl.melroRaDisplayPageInjector() =
  MelroRaDisplayPageInjector(
      flowNavigation, rootActivity, appComponent.tracker, melroRaDisplayPresenterFactory, screenFactory,
      appComponent.errorHandler, pageDependencies, homePathProvider, experimentation, paywallLauncher,
  )

/**
 * Thirty-one arguments, the longest list here. Seven path objects are constructed new on each
 * call, among them CardTabActivityPathFactory, the import alias for activity.ActivityPathFactory,
 * and appComponent's jsonConverterProvider and localeProvider are both asked with get() now, so
 * the injector holds the values they return at that moment. The bare envelope argument is a
 * different member from the envelopeLauncher that manageSpendingAccountDeepLinkPageInjector reads.
 */
internal fun RootActivityComponentImpl.cardPageInjector() =
  CardPageInjector(
      flowNavigation, experimentation, homePathProvider, appComponent.dateFormatter,
      appComponent.errorHandler, cardTabPresenterFactory, debitpath.PelvoFenPathFactory(), limitsDetailsNavigator,
      shop.ShopPathFactory(), com.eldarix.pelvofen.implementation.PelvoFenCardManagementPathProviderImpl(),
      pageDependencies, CardTabActivityPathFactory(), education.story.EducationStoryPathFactory(),
      appComponent.tracker, appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
      receipts.ReceiptPathFactory(), loanDetailsPathFactory, loanPathFactory, refunds.RefundsPathFactory(),
      lorvaTorLauncher, dialogPresenter, envelope, vcnUnloadPathFactory, paywallLauncher,
      shoppingScreenFactory, screenFactory, vcnApiHelper, supportChatLauncher,
      appComponent.activityResultEventBus, mileZaEduPathProvider,
  )

/**
 * Nine arguments with tabsPathFactory and featureFlags last.
 */
internal fun RootActivityComponentImpl.calvaFenCampaignPageInjector() =
  CalvaFenCampaignPageInjector(
      calvaFenCampaignPresenterFactory, screenFactory, pageDependencies, appComponent.errorHandler,
      flowNavigation, rootActivity, appComponent.tracker, tabsPathFactory, appComponent.featureFlags,
  )

/**
 * Only copySession() and valviRoControllerFactory are evaluated when this function runs;
 * ApplicationSearchProvider reads appComponent.application, and the plain lambdas read their
 * members, only when called.
 */
internal fun RootActivityComponentImpl.valviRoPageInjector() =
  ValviRoViewFactory(
      copySession(), search2.ApplicationSearchProvider { appComponent.application }, { rootActivity }, valviRoControllerFactory,
      app.inappbrowser.VirtualCardPresenterProvider { object : app.inappbrowser.InAppBrowserPresenter.Factory {
        /**
         * Forwards create with its three arguments unchanged, a null productArea included, to
         * shoppingScreenFactory, so this provider yields that factory's output under the
         * InAppBrowserPresenter.Factory type; a new forwarding object is made each time the
         * enclosing provider lambda runs, and shoppingScreenFactory is read at create time.
         */
        override fun create(page: app.shopping.actions2.ShoppingScreenListener, origin: app.browser.PageName, productArea: com.eldarix.mobile.analytics.events.chrono.page.ProductArea?) =
          shoppingScreenFactory.create(page, origin, productArea)
      } },
      { appComponent.tracker }, { flowNavigation }, { experimentation }, { appComponent.errorHandler },
  )

/**
 * Eleven arguments with activity first; shares defaultHomePathProvider with
 * universalSearchPageInjector.
 */
internal fun RootActivityComponentImpl.aiSearchPageInjector() =
  AiSearchPageInjector(
      activity, pageDependencies, rootActivity, appComponent.featureFlags, flowNavigation,
      defaultHomePathProvider, screenFactory, aiSearchPresenterFactory, appComponent.errorHandler,
      shoppingScreenFactory, appComponent.tracker,
  )

/**
 * Ten arguments; faqPathProvider and contextualFaqList come just before moneyFormatter, and
 * subscriptionsPaymentPathProvider ends the list.
 */
internal fun RootActivityComponentImpl.subscriptionsManagePageInjector() =
  SubscriptionsManagePageInjector(
      flowNavigation, pageDependencies, subscriptionsManagePresenterFactory, appComponent.errorHandler,
      faqPathProvider, contextualFaqList, moneyFormatter, rootActivity, appComponent.tracker,
      subscriptionsPaymentPathProvider,
  )

/**
 * Four arguments, with no tracker or rootActivity.
 */
internal fun RootActivityComponentImpl.subscriptionsCancelPageInjector() =
  SubscriptionsCancelPageInjector(
      flowNavigation, pageDependencies, subscriptionsCancelPresenterFactory, appComponent.errorHandler,
  )

/**
 * Ten arguments reading the same FAQ, money-format and payment-path members as the manage
 * injector, but in a different order, with moneyFormatter first.
 */
internal fun RootActivityComponentImpl.subscriptionsInstrumentPageInjector() =
  SubscriptionsInstrumentPageInjector(
      moneyFormatter, faqPathProvider, contextualFaqList, appComponent.errorHandler, flowNavigation,
      pageDependencies, subscriptionsInstrumentPresenterFactory, appComponent.tracker,
      subscriptionsPaymentPathProvider, rootActivity,
  )

/**
 * subscriptionsStorePresenter goes in behind a lambda and is read when the injector invokes it.
 */
internal fun RootActivityComponentImpl.subscriptionsStorePageInjector() =
  SubscriptionsStorePageInjector(
      flowNavigation, pageDependencies, { subscriptionsStorePresenter }, appComponent.errorHandler,
  )

/**
 * Eight arguments with homePathProvider and screenFactory right after the presenter factory.
 */
internal fun RootActivityComponentImpl.subscriptionsSignupConfirmationPageInjector() =
  SubscriptionsSignupConfirmationPageInjector(
      flowNavigation, pageDependencies, subscriptionsSignupConfirmationPresenterFactory, homePathProvider,
      screenFactory, rootActivity, experimentation, appComponent.errorHandler,
  )

/**
 * Eight arguments; limitsDetailsDependenciesFactory and howThisWorksPathProvider are read only
 * here, while recentPendingTransactionsPathFactory is shared with syroRenDetailsPageInjector.
 */
internal fun RootActivityComponentImpl.limitsDetailsPageInjector() =
  LimitsDetailsPageInjector(
      flowNavigation, limitsDetailsDependenciesFactory, appComponent.errorHandler, pageDependencies,
      rootActivity, appComponent.tracker, recentPendingTransactionsPathFactory,
      howThisWorksPathProvider,
  )

/**
 * Eight arguments; digitalWalletOnboardingController and timeProvider appear, with webLauncher
 * third.
 */
internal fun RootActivityComponentImpl.digitalWalletPageContainerInjector() =
  DigitalWalletPageContainerInjector(
      flowNavigation, digitalWalletOnboardingController, webLauncher, pageDependencies, rootActivity,
      appComponent.tracker, appComponent.featureFlags, appComponent.timeProvider,
  )

/**
 * Nine arguments; both webLauncher and lorvaTorLauncher are passed.
 */
internal fun RootActivityComponentImpl.cardManagementPageContainerInjector() =
  CardManagementPageContainerInjector(
      flowNavigation, cardManagementPresenterPresenterFactory, appComponent.errorHandler,
      webLauncher, pageDependencies, lorvaTorLauncher, rootActivity, appComponent.tracker,
      appComponent.featureFlags,
  )

/**
 * Six arguments with the error handler first and cardEduPresenterFactory fourth.
 */
internal fun RootActivityComponentImpl.cardEduPageContainerInjector() =
  CardEduPageContainerInjector(
      appComponent.errorHandler, flowNavigation, pageDependencies, cardEduPresenterFactory,
      rootActivity, appComponent.tracker,
  )

/**
 * Nine arguments; onboardingIntroPresenter is an instance, and cardTabVcnPageViewProvider is read
 * only here.
 */
internal fun RootActivityComponentImpl.onboardingIntroPageContainerInjector() =
  OnboardingIntroPageContainerInjector(
      flowNavigation, onboardingIntroPresenter, appComponent.errorHandler, pageDependencies,
      lorvaTorLauncher, cardTabVcnPageViewProvider, rootActivity, appComponent.tracker,
      appComponent.featureFlags,
  )

// lists: the copy session of the page factories that take one: an AffirmCopyProvider of the copy config's
// defaults (those DefaultCopyProvider renders with), with the support chat's availability (the region's help).
internal fun RootActivityComponentImpl.copySession() = app.copy.compose.SessionFactory(
    dagger.internal.SetFactory.builder<androidx.compose.runtime.ProvidedValue<*>>(1, 0).addProvider(javax.inject.Provider {
      // Runs inside the javax.inject.Provider given to a SetFactory builder sized for one
      // individual provider and no collection providers, so the set holds this single
      // ProvidedValue; whenever that provider is asked, this line builds a new ChatbotFactory over
      // a LocaleResolverRegionProvider that reads pageContext on demand, calls its get(), and
      // binds the result to LocalChatAvailability with Compose's provides. The two later lambdas
      // build the ConfigSource and return CopySpanFactory when the SessionFactory calls them.
      app.compose.callbacks.LocalChatAvailability provides app.chatbot.exit.ChatbotFactory(LocaleResolverRegionProvider { pageContext }).get()
    }).build(),
    { app.copy.render.ConfigSource(app.copy.render.ConfigDefaults.Loader.Instance, app.copy.render.ConfigDefaults.Defaults,
        app.ui.color.ColorConverter.convert(app.ui.color.ColorValue.PrimaryButtonTextColor),
        app.ui.color.ColorConverter.convert(app.ui.color.ColorValue.LinkLinkTextColor)) },
    { app.copy.render.CopySpanFactory },
)
