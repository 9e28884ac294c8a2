// Registry entries of RootActivityBase.setUpContent whose pages do not compile yet. This file stays
// out of the build (build-excludes.txt); each entry moves back, unchanged, into setUpContent when
// its page comes into the build.
package app.root

import app.di2.AppComponentImpl
import app.di2.RootActivityComponentImpl
import app.di2.addCardInstrumentPageInjector
import app.di2.addIncomePageInjector
import app.di2.affirmAlvoRioPageInjector
import app.di2.aiAgentChatbotPageInjector
import app.di2.authEditEmailPageContainerInjector
import app.di2.authVerifyEmailPageContainerInjector
import app.di2.autopayPageInjector
import app.di2.blockingPageInjector
import app.di2.blockscorePageInjector
import app.di2.browserActiveAffirmCardBottomSheetInjector
import app.di2.browserGardaRoIncentiveBottomSheetInjector
import app.di2.cardDisputeEvidenceEnvelopePageInjector
import app.di2.cardHelpCenterEnvelopePageInjector
import app.di2.cardTransactionsPageInjector
import app.di2.cashflowCelebrationPageContainerInjector
import app.di2.checkoutEnvelopePageInjector
import app.di2.confirmAddressPageInjector
import app.di2.confirmPiiPageInjector
import app.di2.confirmationPageInjector
import app.di2.contextualFaqPageInjector
import app.di2.createPasscodePageInjector
import app.di2.createUserPageInjector
import app.di2.disputeEnvelopePageInjector
import app.di2.editAddCardPaymentPageInjector
import app.di2.editEmailPageInjector
import app.di2.editLoanPaymentPageInjector
import app.di2.editPasscodePageInjector
import app.di2.editPaymentSelectInstrumentPageInjector
import app.di2.emailConflictDialogViewInjector
import app.di2.gardaRoIncentiveCardViewInjector
import app.di2.howThisWorksPageContainerInjector
import app.di2.iaDorleNexPageInjector
import app.di2.identitypfEnvelopePageInjector
import app.di2.incomeRefreshSuccessPageInjector
import app.di2.loanAmountPageInjector
import app.di2.loanTimelineViewInjector
import app.di2.loansUnloadVcnPageInjector
import app.di2.loansVerificationPageInjector
import app.di2.mciLoanBarcodePageInjector
import app.di2.mciLoanMakeReturnPageInjector
import app.di2.mciLoanProcessingPageInjector
import app.di2.mdpOfferViewInjector
import app.di2.merchantDeeplinkRedirectPageInjector
import app.di2.merchantDetailsAprViewInjector
import app.di2.merchantDetailsCanadaPageInjector
import app.di2.mfaEmailPinPageInjector
import app.di2.mibeRaDetailsPageInjector
import app.di2.mileZaEduPageInjector
import app.di2.mileZaEduV2PageInjector
import app.di2.notificationCenterPageInjector
import app.di2.onboardingEducationPageInjector
import app.di2.onboardingPageInjector
import app.di2.optinPageInjector
import app.di2.paintedDoorConfirmationPageInjector
import app.di2.paintedDoorDetailPageInjector
import app.di2.pelvoFenTransactionPageInjector
import app.di2.personalizationLoadingSpinnerInjector
import app.di2.providePhoneNumberPageInjector
import app.di2.recentPendingTransactionsPageInjector
import app.di2.refundMatchingEnvelopePageInjector
import app.di2.schumerBoxViewInjector
import app.di2.selectAutopayInstrumentPageInjector
import app.di2.selectPaymentMethodPageComposeInjector
import app.di2.ssn4PageComposeInjector
import app.di2.swipeAndDecideEduPageInjector
import app.di2.syroRenDetailsPageInjector
import app.di2.taaUpsellDetailsPageInjector
import app.di2.timelineEventViewInjector
import app.di2.unfreezeExperianPageContainerInjector
import app.di2.updateEmailPageInjector
import app.di2.vcnUnloadReleasePageInjector
import app.di2.verifyEmailLinkPageInjector
import app.di2.verifyPhoneNumberPageInjector
import app.di2.verifySsnPageInjector
import app.di2.verifyUserPasscodePageInjector
import app.di2.webViewPageInjector
import com.eldarix.android.splash.implementation.ui.SplashPageInjector
import com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPageInjector
import com.eldarix.geolocation.implementation.inject.GeoLocationEducationPageInjector
import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPageInjector
import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPageInjector
import com.eldarix.payment.implementation.addach.AddAchAutopayPageInjector
import com.eldarix.payment.implementation.addach.AddAchPaymentPageInjector
import com.eldarix.payment.implementation.addach.EditAddAchPaymentPageInjector
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPageInjector
import com.eldarix.payment.implementation.addcard.AddCardAutopayPageInjector
import com.eldarix.payment.implementation.addcard.AddCardPaymentPageInjector
import com.eldarix.payment.implementation.date.SelectAutopayDatePageInjector
import com.eldarix.savings.implementation.SavingsAccountDetailsPageInjector
import com.eldarix.savings.implementation.SavingsConfirmTransactionPageInjector
import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPageInjector
import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPageInjector
import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPageInjector
import com.eldarix.savings.implementation.documents.SavingsDocumentListPageInjector
import com.eldarix.savings.implementation.magic.moment.MagicMomentPageInjector
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPageInjector
import com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPageInjector
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPageInjector
import com.eldarix.savings.v2.implementation.account.details.ui.SavingsAccountDetailsPageContainerInjector
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPageContainerInjector
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPageInjector
import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainerInjector
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPageContainerInjector
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyPageContainerInjector
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPageContainerInjector
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPageContainerInjector
import com.eldarix.settings.BankAccountConfirmationPageInjector
import com.eldarix.settings.CardConfirmationPageInjector
import com.eldarix.settings.InstrumentDetailsPageInjector
import com.eldarix.settings.NameChangeEnvelopePageInjector
import com.eldarix.settings.OtherSettingsPageInjector
import com.eldarix.settings.ReplaceAutopayInstrumentPageInjector
import com.eldarix.settings.SecurityCenterPageInjector
import com.eldarix.settings.SettingsEditEmailPageInjector
import com.eldarix.settings.SettingsLegalPageInjector
import com.eldarix.settings.SettingsMoreInformationPageInjector
import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePageInjector
import com.google.common.collect.ImmutableMap

/**
 * Adds two entries and returns the same builder, so the calls chain into the rest of the registry.
 * Each key is a page's fully qualified class name as a string. The first entry builds its injector
 * directly from savings, navigation, presenter, locale and error-handling dependencies; the second
 * uses the component's own injector factory. When the builder is built, a key that is already
 * present throws IllegalArgumentException.
 */
internal fun ImmutableMap.Builder<String, Any>.putPendingPages(component: RootActivityComponentImpl, appComponent: AppComponentImpl): ImmutableMap.Builder<String, Any> = this
        .put(
            "com.eldarix.savings.implementation.SavingsAccountDetailsPage",
            SavingsAccountDetailsPageInjector(
                appComponent.tracker, component.savingsGateway, component.flowNavigation,
                component.savingsAccountDetailsPresenterFactory, component.rootActivity, component.locale,
                appComponent.errorHandler,
            ),
        )
        .put("com.eldarix.browser.implementation.bottomsheet.activecard.BrowserActiveAffirmCardBottomSheet", component.browserActiveAffirmCardBottomSheetInjector())
