// Page injector functions that only the registry entries in app/root/PendingPageInjectors.kt use.
// This file stays out of the build (build-excludes.txt); each function moves back, unchanged, into
// RootActivityInjectors.kt when its page comes into the build.
package app.di2

import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePageInjector
import com.eldarix.auth.implementation.identity.AdditionalInformationPageInjector
import com.eldarix.auth.implementation.identity.BlockscorePageInjector
import com.eldarix.auth.implementation.identity.ConfirmAddressPageInjector
import com.eldarix.auth.implementation.identity.ConfirmPiiPageInjector
import com.eldarix.auth.implementation.identity.EditEmailPageInjector
import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePageInjector
import com.eldarix.auth.implementation.identity.NewAddressPageInjector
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
import com.eldarix.browser.implementation.bottomsheet.activecard.BrowserActiveAffirmCardBottomSheetInjector
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPageInjector
import com.eldarix.pelvofen.implementation.card.ui.CardPageInjector
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainerInjector
import com.eldarix.chatbot.aiagent.AIAgentChatbotPageInjector
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPageComposeInjector
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPageInjector
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPageInjector
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageInjector
import com.eldarix.checkout.implementation.view.LoanTimelineViewInjector
import com.eldarix.checkout.implementation.view.SchumerBoxViewInjector
import com.eldarix.checkout.implementation.view.TimelineEventViewInjector
import com.eldarix.feed.editorialDetails.EditorialDetailsPageInjector
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPageInjector
import com.eldarix.feed.merchantDetails.MDPOfferViewInjector
import com.eldarix.feed.merchantDetails.MerchantDetailsAprViewInjector
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPageInjector
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinnerInjector
import com.eldarix.feed.shop.ShopDynamicSectionsPageInjector
import com.eldarix.feed.valviRo.ValviRoPageInjector
import com.eldarix.guarantee.implementation.compose.pages.ProvideIncomeComposePageInjector
import com.eldarix.guestmode.implementation.ui.GuestModePageInjector
import com.eldarix.identity.shared.pages.compose.SSN4PageComposeInjector
import com.eldarix.identity.shared.pages.compose.UpdateEmailPageInjector
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPageInjector
import com.eldarix.incentives.api.ui.GardaRoIncentiveCardViewInjector
import com.eldarix.incentives.implementation.GardaRoDetailPageInjector
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPageInjector
import com.eldarix.incentives.implementation.offers.GardaRoOffersPageInjector
import com.eldarix.loans.implementation.LoansUnloadVcnPageInjector
import com.eldarix.loans.implementation.LoansVerificationPageInjector
import com.eldarix.loans.implementation.details.CardTransactionsPageInjector
import com.eldarix.loans.implementation.details.MciLoanBarcodePageInjector
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPageInjector
import com.eldarix.loans.implementation.details.MciLoanProcessingPageInjector
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePageInjector
import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePageInjector
import com.eldarix.locationsearch.implementation.LocationSearchPageInjector
import com.eldarix.messaging.ui.OptinPageInjector
import com.eldarix.mobile.faq.implementation.ContextualFAQPageInjector
import com.eldarix.navigation.BlockingPageInjector
import com.eldarix.onboarding.implementation.OnboardingEducationPageInjector
import com.eldarix.onboarding.implementation.OnboardingPageInjector
import com.eldarix.painteddoor.implementation.PaintedDoorConfirmationPageInjector
import com.eldarix.painteddoor.implementation.PaintedDoorDetailPageInjector
import com.eldarix.passcode.CreatePasscodePageInjector
import com.eldarix.passcode.EditPasscodePageInjector
import com.eldarix.payment.implementation.addcard.EditAddCardPaymentPageInjector
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPageInjector
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPageInjector
import com.eldarix.payment.implementation.autopay.AutopayPageInjector
import com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPageInjector
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPageInjector
import com.eldarix.payment.implementation.loans.EditLoanPaymentPageInjector
import com.eldarix.payment.implementation.loans.VerifyPaymentPageInjector
import com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageComposeInjector
import com.eldarix.pelvofen.implementation.alvorio.ui.AffirmAlvoRioPageInjector
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPageInjector
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainerInjector
import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePageInjector
import com.eldarix.pelvofen.implementation.edu.ui.CardEduPageContainerInjector
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPageInjector
import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePageInjector
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPageInjector
import com.eldarix.pelvofen.implementation.income.ui.AddIncomePageInjector
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPageContainerInjector
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPageInjector
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPageInjector
import com.eldarix.pelvofen.implementation.loans.ui.LoanPageInjector
import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPageInjector
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletPageContainerInjector
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPageContainerInjector
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPageInjector
import com.eldarix.pelvofen.implementation.taa.upsell.details.TaaUpsellDetailsPageInjector
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePageInjector
import com.eldarix.search.implementation.aisearch.AiSearchPageInjector
import com.eldarix.search.implementation.universalsearch.UniversalSearchPageInjector
import com.eldarix.status.ConfirmationPageInjector
import com.eldarix.superapp.implementation.ca.IADorleNexPageInjector
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPageInjector
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2PageInjector
import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPageInjector
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPageInjector
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPageInjector
import com.eldarix.ui.components.row.AffirmRowInjector
import com.eldarix.user.education.EducationStoryPageInjector
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPageInjector
import com.eldarix.web.WebViewPageInjector

internal fun RootActivityComponentImpl.adaptiveTermsPageComposeInjector() =
  AdaptiveTermsPageComposeInjector(
      adaptiveTermsPresenterFactory, appComponent.errorHandler, pageDependencies, flowNavigation,
      rootActivity, appComponent.tracker,
  )

internal fun RootActivityComponentImpl.addPaymentMethodPageInjector() =
  AddPaymentMethodPageInjector(
      addPaymentMethodPresenterFactory, appComponent.presenterFactory, pageDependencies,
      flowNavigation, appComponent.errorHandler, rootActivity, appComponent.tracker,
  )

internal fun RootActivityComponentImpl.additionalInformationPageInjector() =
  AdditionalInformationPageInjector(
      appComponent.presenterFactory, flowNavigation, melbeVanPresenterFactory,
      appComponent.userSession, appComponent.errorHandler, appComponent.formValidatorFactory,
      pageDependencies, addressAutofillMapper,
  )

internal fun RootActivityComponentImpl.affirmRowInjector() =
  AffirmRowInjector(
      theme,
  )

internal fun RootActivityComponentImpl.aiSearchPageInjector() =
  AiSearchPageInjector(
      activity, pageDependencies, rootActivity, experimentation, flowNavigation,
      affirmHomePathProvider, navigationActionClickHandlerFactory, aiSearchPresenterFactory,
      appComponent.errorHandler, shopActionClickHandlerFactory, appComponent.tracker,
  )

internal fun RootActivityComponentImpl.browserActiveAffirmCardBottomSheetInjector() =
  BrowserActiveAffirmCardBottomSheetInjector(
      pageDependencies, browserActiveAffirmCardPresenter, flowNavigation,
  )

internal fun RootActivityComponentImpl.calvaFenCampaignPageInjector() =
  CalvaFenCampaignPageInjector(
      calvaFenCampaignPresenterFactory, screenFactory, pageDependencies, appComponent.errorHandler,
      flowNavigation, rootActivity, appComponent.tracker, tabsPathFactory, appComponent.featureFlags,
  )

internal fun RootActivityComponentImpl.cardEduPageContainerInjector() =
  CardEduPageContainerInjector(
      appComponent.errorHandler, flowNavigation, pageDependencies, cardEduPresenterFactory,
      rootActivity, appComponent.tracker,
  )

internal fun RootActivityComponentImpl.cardManagementPageContainerInjector() =
  CardManagementPageContainerInjector(
      flowNavigation, cardManagementPresenterPresenterFactory, appComponent.errorHandler,
      webLauncher, pageDependencies, lorvaTorLauncher, rootActivity, appComponent.tracker,
      appComponent.featureFlags,
  )





internal fun RootActivityComponentImpl.cardPageInjector() =
  CardPageInjector(
      flowNavigation, appComponent.featureFlags, tabsPathFactory, confirmationPathProvider,
      appComponent.errorHandler, cardTabPresenterFactory, pelvoFenPathFactory, limitsDetailsNavigator,
      shopPathFactory, cardManagementPathProvider, pageDependencies, activityPathFactory,
      educationStoryPathFactory, appComponent.tracker, appComponent.jsonConverter, localeProvider,
      receiptPathFactory, loanDetailsPathFactory, loanPathFactory, refundsPathFactory,
      lorvaTorLauncher, rootActivity, envelope, vcnUnloadPathFactory, paywallLauncher,
      shoppingScreenFactory, screenFactory, vcnPagePathFactory, liveChatCoordinator,
      appComponent.activityResultEventBus, mileZaEduPathProvider,
  )


internal fun RootActivityComponentImpl.digitalWalletPageContainerInjector() =
  DigitalWalletPageContainerInjector(
      flowNavigation, digitalWalletOnboardingController, webLauncher, pageDependencies, rootActivity,
      appComponent.tracker, appComponent.featureFlags, appComponent.timeProvider,
  )

internal fun RootActivityComponentImpl.editorialDetailsPageInjector() =
  EditorialDetailsPageInjector(
      appComponent.tracker, rootActivity, shopActionClickHandlerFactory,
      editorialDetailsPresenterPresenterFactory, appComponent.errorHandler, flowNavigation,
      appComponent.presenterFactory, homePathProvider, experimentation, pageDependencies,
      landingPageBottomSheetTracker,
  )

internal fun RootActivityComponentImpl.editorialDetailsPromoGridPageInjector() =
  EditorialDetailsPromoGridPageInjector(
      pageDependencies, appComponent.errorHandler, editorialDetailsPromoGridPagePresenterFactory,
      flowNavigation, rootActivity, appComponent.tracker, shopActionClickHandlerFactory,
      homePathProvider, experimentation, appComponent.dateProvider,
  )

internal fun RootActivityComponentImpl.educationStoryPageInjector() =
  EducationStoryPageInjector(
      flowNavigation, rootActivity, appComponent.tracker, educationStoryViewModelFactory,
      screenFactory, appComponent.errorHandler, pageDependencies, tabsPathFactory,
      appComponent.featureFlags,
  )

internal fun RootActivityComponentImpl.endOfLoanCongratulationsPageInjector() =
  EndOfLoanCongratulationsPageInjector(
      flowNavigation, rootActivity, tabsPathFactory, appComponent.featureFlags,
      appComponent.dateFormatter, appComponent.errorHandler,
      endOfLoanCongratulationsPresenterFactory, pageDependencies, shoppingScreenFactory,
      promotionalContentHandlerFactory,
  )

internal fun RootActivityComponentImpl.gardaRoDetailPageInjector() =
  GardaRoDetailPageInjector(
      gardaRoDetailPresenterFactory, flowNavigation, rootActivity, trackingListener,
      appComponent.errorHandler, shoppingScreenFactory, homePathProvider, appComponent.featureFlags,
      pageDependencies,
  )

internal fun RootActivityComponentImpl.gardaRoOffersPageInjector() =
  GardaRoOffersPageInjector(
      flowNavigation, rootActivity, appComponent.tracker, gardaRoOffersPresenterFactory,
      pageDependencies, appComponent.errorHandler,
  )

internal fun RootActivityComponentImpl.guestModePageInjector() =
  GuestModePageInjector(
      guestModeViewModel, rootActivity, appComponent.tracker, flowNavigation,
      appComponent.errorHandler, pageDependencies, appComponent.dateProvider,
  )

internal fun RootActivityComponentImpl.itemLogoHeroViewAllPageInjector() =
  ItemLogoHeroViewAllPageInjector(
      shoppingActionClickHandlerFactory, imageLoader, itemLogoHeroViewAllPresenterFactory,
      appComponent.errorHandler, homePathProvider, appComponent.tracker, flowNavigation,
      rootActivity, appComponent.featureFlags,
  )

internal fun RootActivityComponentImpl.limitsDetailsPageInjector() =
  LimitsDetailsPageInjector(
      flowNavigation, limitsDetailsDependenciesFactory, appComponent.errorHandler, pageDependencies,
      rootActivity, appComponent.tracker, recentPendingTransactionsPathFactory,
      howThisWorksPathProvider,
  )

internal fun RootActivityComponentImpl.loanPageInjector() =
  LoanPageInjector(
      flowNavigation, loanPresenterFactory, appComponent.errorHandler, pageDependencies,
      rootActivity, appComponent.tracker, vcnApiHelper, browserPathProvider,
  )

internal fun RootActivityComponentImpl.locationSearchPageInjector() =
  LocationSearchPageInjector(
      pageDependencies, rootActivity, experimentation, flowNavigation, defaultHomePathProvider,
      localeResolver, navigationActionClickHandlerFactory, locationSearchPresenterFactory,
      mileZaEduPathProvider, appComponent.errorHandler, shopActionClickHandlerFactory,
  )

internal fun RootActivityComponentImpl.melroRaDisplayPageInjector() =
  MelroRaDisplayPageInjector(
      flowNavigation, rootActivity, appComponent.tracker, melroRaDisplayPresenterFactory,
      screenFactory, appComponent.errorHandler, pageDependencies, homePathProvider, experimentation,
      linkBankAccountUseCase,
  )

internal fun RootActivityComponentImpl.newAddressPageInjector() =
  NewAddressPageInjector(
      authCoordinator, flowNavigation, experimentation, errorUtils, locale,
      newAddressPresenterFactory, rootActivity, backstackProvider, appComponent.challengeUrl,
      appComponent.signInUrl, appComponent.userSession, appComponent.slingshotFaqsUrl,
      appComponent.errorHandler, webPathProvider,
  )

internal fun RootActivityComponentImpl.onboardingIntroPageContainerInjector() =
  OnboardingIntroPageContainerInjector(
      flowNavigation, onboardingIntroPresenter, appComponent.errorHandler, pageDependencies,
      lorvaTorLauncher, cardTabVcnPageViewProvider, rootActivity, appComponent.tracker,
      appComponent.featureFlags,
  )

internal fun RootActivityComponentImpl.provideIncomeComposePageInjector() =
  ProvideIncomeComposePageInjector(
      pageDependencies, incomeComposeStoreFactory, appComponent.errorHandler, flowNavigation,
      appComponent.tracker, appComponent.featureFlags,
  )

internal fun RootActivityComponentImpl.renleVelAndPaymentPageInjector() =
  RenleVelAndPaymentPageInjector(
      appComponent.errorHandler, pageDependencies, reviewAndPaymentPresenterFactory, flowNavigation,
      rootActivity, appComponent.tracker, affirmCopyParser, affirmCopyToAnnotatedStringMapper,
      stringResolver, moneyFormatter, appComponent.presenterFactory, screenshotCapture,
      iconConfiguration,
  )

internal fun RootActivityComponentImpl.shopDynamicSectionsPageInjector() =
  ShopDynamicSectionsPageInjector(
      appComponent.tracker, shopFeedPresenterFactory, shoppingScreenFactory, referralPageController,
      authResultListener, appComponent.dateFormatter, rootActivity, appComponent.presenterFactory,
      flowNavigation, homePathProvider, appComponent.errorHandler, shopSectionsView,
      pageDependencies, dealsMallPresenterFactory, appComponent.featureFlags,
      appComponent.dateProvider, promotionalLandingPageTracker, supportChatLauncher,
      appComponent.activityResultEventBus, activity,
  )

internal fun RootActivityComponentImpl.universalSearchPageInjector() =
  UniversalSearchPageInjector(
      flowNavigation, shoppingScreenFactory, screenFactory, rootActivity,
      universalSearchPresenterPresenterFactory, appComponent.tracker, appComponent.errorHandler,
      defaultHomePathProvider, searchLabelProvider, pageDependencies, appComponent.featureFlags,
      activity,
  )

internal fun RootActivityComponentImpl.valviRoPageInjector() =
  ValviRoPageInjector(
      pageDependencies, searchLabelProvider, flowNavigation, valviRoControllerFactory,
      shopScreenFactory, appComponent.tracker, rootActivity, tabsPathFactory, experimentation,
      appComponent.errorHandler,
  )

internal fun RootActivityComponentImpl.verifyPaymentPageInjector() =
  VerifyPaymentPageInjector(
      flowNavigation, savingsGateway, appComponent.tracker, jsonToPojoSerializer,
      appComponent.dateProvider, locale, appComponent.baseUrl, rootActivity, loanPaymentVerifier,
      appComponent.errorHandler, appComponent.formValidatorFactory, appComponent.dateFormatter,
      paymentPathProvider, iaPathProvider, screenshotManager,
  )
