// Page injector functions that only the registry entries in app/root/PendingPageInjectors.kt use.
// This file stays out of the build (build-excludes.txt); each function moves back, unchanged, into
// RootActivityInjectors.kt when its page comes into the build.
package app.di2

import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePageInjector
import com.eldarix.auth.implementation.identity.BlockscorePageInjector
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
import com.eldarix.browser.implementation.bottomsheet.activecard.BrowserActiveAffirmCardBottomSheetInjector
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPageInjector
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPageContainerInjector
import com.eldarix.chatbot.aiagent.AIAgentChatbotPageInjector
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPageInjector
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageInjector
import com.eldarix.checkout.implementation.view.LoanTimelineViewInjector
import com.eldarix.checkout.implementation.view.SchumerBoxViewInjector
import com.eldarix.checkout.implementation.view.TimelineEventViewInjector
import com.eldarix.feed.merchantDetails.MDPOfferViewInjector
import com.eldarix.feed.merchantDetails.MerchantDetailsAprViewInjector
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPageInjector
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinnerInjector
import com.eldarix.identity.shared.pages.compose.SSN4PageComposeInjector
import com.eldarix.identity.shared.pages.compose.UpdateEmailPageInjector
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPageInjector
import com.eldarix.incentives.api.ui.GardaRoIncentiveCardViewInjector
import com.eldarix.loans.implementation.LoansUnloadVcnPageInjector
import com.eldarix.loans.implementation.LoansVerificationPageInjector
import com.eldarix.loans.implementation.details.CardTransactionsPageInjector
import com.eldarix.loans.implementation.details.MciLoanBarcodePageInjector
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPageInjector
import com.eldarix.loans.implementation.details.MciLoanProcessingPageInjector
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePageInjector
import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePageInjector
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
import com.eldarix.payment.implementation.autopay.AutopayPageInjector
import com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPageInjector
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPageInjector
import com.eldarix.payment.implementation.loans.EditLoanPaymentPageInjector
import com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageComposeInjector
import com.eldarix.pelvofen.implementation.alvorio.ui.AffirmAlvoRioPageInjector
import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePageInjector
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPageInjector
import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePageInjector
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPageInjector
import com.eldarix.pelvofen.implementation.income.ui.AddIncomePageInjector
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPageContainerInjector
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPageInjector
import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPageInjector
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPageInjector
import com.eldarix.pelvofen.implementation.taa.upsell.details.TaaUpsellDetailsPageInjector
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePageInjector
import com.eldarix.status.ConfirmationPageInjector
import com.eldarix.superapp.implementation.ca.IADorleNexPageInjector
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPageInjector
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2PageInjector
import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPageInjector
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPageInjector
import com.eldarix.web.WebViewPageInjector

internal fun RootActivityComponentImpl.affirmRowInjector() =
  AffirmRowInjector(
      theme,
  )

internal fun RootActivityComponentImpl.browserActiveAffirmCardBottomSheetInjector() =
  BrowserActiveAffirmCardBottomSheetInjector(
      pageDependencies, browserActiveAffirmCardPresenter, flowNavigation,
  )
