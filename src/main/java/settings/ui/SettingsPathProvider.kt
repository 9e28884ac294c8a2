/*
 * Builds the navigation paths for the settings screens behind SettingsNavigationComponent. Simple
 * screens get a new path instance, or a shared object for the app refresh, legal and email
 * verification paths. Phone change and card management are handed to the injected factories. The
 * notifications, mailing address, reported income and billing address screens are envelope pages.
 * Each call creates a fresh EnvelopeErrorReporter, tagged with the product flows SDK error event
 * and the account area page, and combines it with the shared envelope, locale resolver and JSON
 * converter.
 */
package settings.ui

import alerts.CardManagementPathProvider
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.pages2.SecurityCenterPages
import app.auth.contracts.AuthPathFactory
import app.featureflags2.ExperimentRegistry
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.settings.pages.NotificationsPage
import app.settings.pages.ReportedIncomePage
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.settings.LinkedAccountsPath
import com.eldarix.settings.NameChangePath
import com.eldarix.settings.PersonalInformationPath
import com.eldarix.settings.SecurityCenterPath
import com.eldarix.settings.SettingsMoreInformationPath
import com.eldarix.settings.SettingsSupportPathImpl
import com.eldarix.settings.apprefresh.AppRefreshLegalPath
import com.eldarix.settings.apprefresh.AppRefreshOtherSettingsPath
import com.eldarix.settings.apprefresh.AppRefreshProfilePath
import com.eldarix.settings.apprefresh.AppRefreshSignInOptionsPath
import com.eldarix.settings.envelope.BillingAddressExperience
import com.eldarix.settings.envelope.MailingAddressExperience
import com.eldarix.settings.envelope.emailverification.EmailVerificationPath
import envelope2.EnvelopeErrorReporter
import origin.Origin
import paths.PageOptions

class SettingsPathProvider(
    private val experimentation: ExperimentRegistry,
    private val authPathProvider: AuthPathFactory,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val jsonToPojoSerializer: JsonConverter,
    private val localeResolver: LocaleProvider,
    private val pelvoFenCardManagementPathProvider: CardManagementPathProvider,
    private val envelope: Envelope
) : SettingsNavigationComponent {

  override fun personalInformationPath() = PersonalInformationPath()

  override fun appRefreshProfilePath() = AppRefreshProfilePath

  /**
   * The flag passed to the phone change factory is always false here.
   */
  override fun phoneChangePath() = authPathProvider.createPhoneChangePath(false)

  override fun securityCenterPath() = SecurityCenterPath()

  override fun nameChangePath() = NameChangePath()

  override fun appRefreshSignInOptionsPath() = AppRefreshSignInOptionsPath

  /**
   * Returns the card management provider's path unchanged, so this class builds nothing for
   * payment.
   */
  override fun paymentPath(): PageOptions {
    return pelvoFenCardManagementPathProvider.getCardManagementPath()
  }

  override fun moreInformationPath() = SettingsMoreInformationPath()

  /**
   * A new error reporter and page are created on each call, so nothing is reused between calls
   * from this provider.
   */
  override fun notificationsPath(): EnvelopePath {
    val envelopeErrorReporter = EnvelopeErrorReporter(
        trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, SecurityCenterPages.accountArea)
    return EnvelopePath(
        NotificationsPage(envelopeErrorReporter, envelope, localeResolver, jsonToPojoSerializer))
  }

  override fun supportPath(originPage: Origin) = SettingsSupportPathImpl(originPage)

  /**
   * The handler's lambda calls onData every time it runs, with no success check, unlike the
   * billing address path.
   */
  override fun mailingAddressPath(onData: () -> Any?): EnvelopePath {
    val callbackHandler = MailingAddressCallbackHandler { onData() }
    val envelopeErrorReporter = EnvelopeErrorReporter(
        trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, SecurityCenterPages.accountArea)
    return EnvelopePath(
        MailingAddressExperience(
            jsonToPojoSerializer, envelope, localeResolver, callbackHandler, envelopeErrorReporter))
  }

  override fun appRefreshLegalPath() = AppRefreshLegalPath

  override fun emailVerificationPath() = EmailVerificationPath

  override fun appRefreshOtherSettingsPath() = AppRefreshOtherSettingsPath

  /**
   * Builds the same kind of ReportedIncomePage that PersonalIncomeClickListener builds, but from
   * this provider's own dependencies.
   */
  override fun reportedIncomePath(): EnvelopePath {
    val envelopeErrorReporter = EnvelopeErrorReporter(
        trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, SecurityCenterPages.accountArea)
    return EnvelopePath(
        ReportedIncomePage(envelopeErrorReporter, envelope, localeResolver, jsonToPojoSerializer))
  }

  override fun linkedAccountsPath() = LinkedAccountsPath()

  /**
   * title may be null and is passed through unchanged. onData runs once the envelope reports a
   * successful update.
   */
  override fun billingAddressPath(title: String?, onData: () -> Any?): EnvelopePath {
    // The reporter is created before the experience and passed to it after the success callback,
    // ahead of title.
    val envelopeErrorReporter = EnvelopeErrorReporter(
        trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, SecurityCenterPages.accountArea)
    return EnvelopePath(
        BillingAddressExperience(jsonToPojoSerializer, envelope, localeResolver,
            { data ->
              // Comparing to true makes a null success count as not done.
              if (data.success == true) {
                // Whatever onData returns is discarded, because only its side effect matters here.
                onData()
              }
            }, envelopeErrorReporter, title)
    )
  }
}
