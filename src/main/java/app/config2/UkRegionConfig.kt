package app.config2

import actions.BiometricDisabled
import actions.PasscodeBiometricOption
import app.analytics.AnalyticsTracker
import app.config.ShortlinkDetails
import app.config.policy.AndroidPasskeySignInConfiguration
import app.config.policy.CreateUserPageConfiguration
import app.config.policy.EmailConfiguration
import app.config.policy.LogoutPolicy
import app.config.policy.PostalConfiguration
import app.config.policy.ProvincesConfiguration
import app.config.policy.TermsDisclosureConfiguration
import app.data.providers.DeepLinkPage
import app.feature.FeatureToggle
import app.flags.DefaultFlag
import app.flags.constant.NeverActiveFlag
import app.flags2.Checkable
import app.flags4.ToggleSource
import app.help.HelpConfig
import app.help.UkHelpConfig
import app.onboarding.flow.OnboardingSlideSource
import app.onboarding.flow.WelcomeGetStartedOnboarding
import app.resources8.ArrayResIds
import session.SessionStore
import app.session.UserSession
import app.text.TextSource
import app.ui.model.DateFormats
import app.ui.model.FieldRules
import icons.IconConfiguration
import app.ui.model.InputHints
import app.validation.rules.FlagFalseM
import app.validation.rules.FlagTrueI
import app.validation.rules.FlagTrueJ
import app.validation.rules.MultiFlagN
import app.validation.rules.NinErrorFlag
import app.validation.rules.NoProvinceFlagH
import app.validation.rules.UkProvinceCodes
import app.verification.VerificationConfig
import app.verification.VerificationDisabled
import app.virtualcard.VirtualCardConfiguration
import app.web.nav.ActiveLoanFaqState
import com.eldarix.network.response.ShortlinkResponse
import feature.FeatureFlag
import feature.flags.DisabledFlagTwo
import feature.flags2.FeatureFlags
import flags2.FeatureDisabled
import melbevan.ConstantFalse
import melbevan.StringResources
import lifecycle.Toggleable
import java.util.Locale
import status.StatusSource
import wallet.googlepay.NeverEnabledFlag

/**
 * Singleton holding the UK answers for every interface in this list. UsRegionConfig implements the
 * same list, so a caller holding any one of these types can be given either object.
 */
object UkRegionConfig : UserSession,
    FeatureFlags,
    FeatureFlag,
    SessionStore,
    ShortlinkDetails,
    TextSource,
    OnboardingSlideSource,
    ActiveLoanFaqState,
    EmailConfiguration,
    PostalConfiguration,
    TermsDisclosureConfiguration,
    FieldRules,
    IconConfiguration,
    StatusSource,
    ToggleSource,
    Checkable,
    CreateUserPageConfiguration,
    FeatureToggle,
    LogoutPolicy,
    ProvincesConfiguration,
    PasscodeBiometricOption,
    melbevan.FeatureFlag,
    VerificationConfig,
    AndroidPasskeySignInConfiguration,
    Toggleable,
    HelpConfig,
    VirtualCardConfiguration {

    /**
     * One onboarding source backs both L() and o(), so the title and the slides always come from
     * the same flow.
     */
    private val textResources: WelcomeGetStartedOnboarding = WelcomeGetStartedOnboarding
    private val analytics = AnalyticsTracker
    private val featureFlags: FlagFalseM = FlagFalseM
    private val errorMessages: NinErrorFlag = NinErrorFlag
    private val visibility: MultiFlagN = MultiFlagN
    private val dateFormats: DateFormats = DateFormats
    private val inputHints: InputHints = InputHints
    private val formatter: DefaultFlag = DefaultFlag.INSTANCE
    private val keyboards: FeatureDisabled = FeatureDisabled.INSTANCE
    private val pageLinks: DisabledFlagTwo = DisabledFlagTwo
    private val sessionRules: FlagTrueJ = FlagTrueJ

    private val loanRules: NeverActiveFlag = NeverActiveFlag.instance
    private val postalRules: FlagTrueI = FlagTrueI
    private val regionCodes: UkProvinceCodes = UkProvinceCodes
    private val stateRules: BiometricDisabled = BiometricDisabled.INSTANCE
    private val taxRules: ConstantFalse = ConstantFalse.instance
    private val verification: VerificationDisabled = VerificationDisabled
    private val identityRules: NoProvinceFlagH = NoProvinceFlagH
    private val helpLinks: UkHelpConfig = UkHelpConfig.INSTANCE
    private val consent: NeverEnabledFlag = NeverEnabledFlag

    override fun L(): Int = textResources.titleRes

    /**
     * The locale is passed straight through, and WelcomeGetStartedOnboarding decides which slides
     * a locale gets.
     */
    override fun o(locale: Locale): List<Any> = textResources.getSlides(locale)

    override fun c(): Boolean = false

    // Nothing to run for this region
    override fun q() {}

    override fun d(): Int = StringResources.additional_info_nin_error

    override fun U(): Boolean = false

    /**
     * Day first, then month, then a four-digit year. The US object puts the month first, so
     * "03-04" reads as 3 April here and 4 March there.
     */
    override fun getDateFormat(): String = "dd-MM-yyyy"

    override fun M(): Int = inputHints.phoneHintRes

    override fun i(): Int = ArrayResIds.uk_provinces_codes

    override fun g(): Boolean = false

    override fun e(): Int = inputHints.ssnHintRes

    override fun N(): Boolean = false

    /**
     * With one space, the longest value F() accepts is 8 characters, as in "AB1C 2DE"
     * (2+1+1+1+1+2). A cap of 8 leaves no room for a second space.
     */
    override val maxLength: Int get() = 8
    // InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    override val inputType: Int get() = 4096

    override fun t(): Boolean = false

    override fun W(): Boolean = false

    override fun D(): Boolean = false

    override fun w(): Boolean = true

    override fun a(): Boolean = false

    override fun b(): Boolean = true

    override fun p(): Boolean = false

    override fun v(): Boolean = false

    override fun s(): Boolean = false

    /**
     * Written with slash delimiters and a trailing i flag, so case is ignored. It wants 1–2
     * letters, a digit, an optional letter or digit, any run of whitespace, a digit, then two
     * letters. "ab1c 2de" and "AB12DE" both match.
     */
    override fun F(): String = "/^[a-z]{1,2}\\d[a-z\\d]?\\s*\\d[a-z]{2}$/i"

    override fun A(): Boolean = false

    override fun j(): Boolean = false

    override fun Q(): Boolean = false

    override fun n(): Boolean = true

    override fun u(): Boolean = false

    override fun S(): Boolean = true

    override fun z(): Boolean = true

    override fun I(): Boolean = false

    override fun G(): Boolean = false

    override fun k(): Boolean = false

    override fun C(): String = "https://help.uk.example"

    override fun h(): Boolean = false

    override fun E(): Boolean = false

    override fun y(): Boolean = false

    override fun m(): Boolean = false

    override fun r(): Boolean = false

    override fun O(): Boolean = false

    override fun x(): Boolean = false

    override fun f(): Boolean = false

    override fun l(): Boolean = false

    override fun B(): Boolean = false

    override fun T(): Int = inputHints.postalCodeHintRes

    override fun K(): Boolean = false

    /**
     * Only these three action types are returned. Any other enum constant, including ones added
     * later, is left out. The order differs from J().
     */
    override fun H(): List<ShortlinkResponse.ActionType> = listOf(
        ShortlinkResponse.ActionType.LOANS,
        ShortlinkResponse.ActionType.LOAN_AUTOPAY,
        ShortlinkResponse.ActionType.LOAN_DETAILS
    )

    override fun J(): List<DeepLinkPage> = listOf(
        DeepLinkPage.LOAN_AUTOPAY,
        DeepLinkPage.LOANS,
        DeepLinkPage.LOAN_DETAILS
    )

    override fun P(): Boolean = false

    override fun V(): Boolean = false
}
