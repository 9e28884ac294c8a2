package app.config2

import actions.BiometricEnabled
import actions.PasscodeBiometricOption
import app.analytics.AnalyticsRecorder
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
import app.flags.EnabledFlag
import app.flags.constant.AlwaysEnabledFlag
import app.flags2.Checkable
import app.flags4.ToggleSource
import app.help.BlankHelpConfigAlt
import app.help.HelpConfig
import app.onboarding.flow.OnboardingSlideSource
import app.onboarding.flow.SignInOnboarding
import app.resources8.ArrayResIds
import session.SessionStore
import app.session.UserSession
import app.text.TextSource
import app.ui.model.DateFormatsUs
import app.ui.model.FieldRules
import icons.IconConfiguration
import app.ui.model.InputHintsUs
import app.validation.rules.FlagFalseP
import app.validation.rules.FlagFalseQ
import app.validation.rules.FlagTrueS
import app.validation.rules.MultiFlagU
import app.validation.rules.ProvinceFlagO
import app.validation.rules.SsnErrorFlag
import app.validation.rules.UsaStateCode
import app.verification.VerificationConfig
import app.verification.VerificationEnabled
import app.virtualcard.VirtualCardConfiguration
import app.web.nav.ActiveLoanFaqState
import com.eldarix.network.response.ShortlinkResponse
import feature.FeatureFlag
import feature.flags.EnabledFlagTwo
import feature.flags2.FeatureFlags
import flags2.FeatureOn
import melbevan.ConstantTrue
import melbevan.StringResources
import lifecycle.Toggleable
import java.util.Locale
import status.StatusSource
import wallet.googlepay.AlwaysEnabledFlagTwo

/**
 * Same interface list as UkRegionConfig. The values here differ by flipping the constant flags and
 * swapping in the US helper objects.
 */
object UsRegionConfig : UserSession,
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
     * SignInOnboarding takes the place of the UK welcome flow, and both L() and o() read from it.
     */
    private val textResources: SignInOnboarding = SignInOnboarding
    private val analytics = AnalyticsRecorder
    private val featureFlags: FlagTrueS = FlagTrueS
    private val errorMessages: SsnErrorFlag = SsnErrorFlag
    private val visibility: MultiFlagU = MultiFlagU
    private val dateFormats: DateFormatsUs = DateFormatsUs
    private val inputHints: InputHintsUs = InputHintsUs
    private val formatter: EnabledFlag = EnabledFlag.INSTANCE
    private val keyboards: FeatureOn = FeatureOn.INSTANCE
    private val pageLinks: EnabledFlagTwo = EnabledFlagTwo
    private val sessionRules: FlagFalseQ = FlagFalseQ

    private val loanRules: AlwaysEnabledFlag = AlwaysEnabledFlag.instance
    private val postalRules: FlagFalseP = FlagFalseP
    private val regionCodes: UsaStateCode = UsaStateCode
    private val stateRules: BiometricEnabled = BiometricEnabled.INSTANCE
    private val taxRules: ConstantTrue = ConstantTrue.instance
    private val verification: VerificationEnabled = VerificationEnabled
    private val identityRules: ProvinceFlagO = ProvinceFlagO
    private val helpLinks: BlankHelpConfigAlt = BlankHelpConfigAlt.INSTANCE
    private val consent: AlwaysEnabledFlagTwo = AlwaysEnabledFlagTwo

    override fun L(): Int = textResources.titleRes

    override fun o(locale: Locale): List<Any> = textResources.getSlides(locale)

    override fun c(): Boolean = true

    // Nothing to run for this region
    override fun q() {}

    /**
     * SSN wording, where the UK object returns the NIN variant.
     */
    override fun d(): Int = StringResources.additional_info_ssn_error

    override fun U(): Boolean = false

    /**
     * Month before day, the reverse of the UK object's pattern.
     */
    override fun getDateFormat(): String = "MM-dd-yyyy"

    override fun M(): Int = inputHints.phoneHintRes

    /**
     * State codes array, where the UK object returns province codes.
     */
    override fun i(): Int = ArrayResIds.usa_states_code

    override fun g(): Boolean = true

    override fun e(): Int = inputHints.ssnHintRes

    override fun N(): Boolean = true

    /**
     * 5 is exactly the digit count that ^\d{5}$ in F() requires, so input can't grow past what F()
     * allows. Shorter input still fails the check.
     */
    override val maxLength: Int get() = 5
    // InputType.TYPE_CLASS_NUMBER
    override val inputType: Int get() = 2

    override fun t(): Boolean = true

    override fun W(): Boolean = true

    override fun D(): Boolean = true

    override fun w(): Boolean = false

    override fun a(): Boolean = true

    override fun b(): Boolean = false

    override fun p(): Boolean = true

    override fun v(): Boolean = true

    override fun s(): Boolean = true

    /**
     * Anchored at both ends, with no delimiters or flags. "12345" matches, while "1234" and
     * "12345-6789" do not.
     */
    override fun F(): String = "^\\d{5}$"

    override fun A(): Boolean = true

    override fun j(): Boolean = true

    override fun Q(): Boolean = true

    override fun n(): Boolean = false

    override fun u(): Boolean = true

    override fun S(): Boolean = false

    override fun z(): Boolean = false

    override fun I(): Boolean = true

    override fun G(): Boolean = true

    override fun k(): Boolean = true

    override fun C(): String = ""

    override fun h(): Boolean = true

    override fun E(): Boolean = true

    override fun y(): Boolean = true

    override fun m(): Boolean = true

    override fun r(): Boolean = true

    override fun O(): Boolean = false

    override fun x(): Boolean = true

    override fun f(): Boolean = true

    override fun l(): Boolean = true

    override fun B(): Boolean = true

    override fun T(): Int = inputHints.postalCodeHintRes

    override fun K(): Boolean = true

    /**
     * values() yields every constant in declaration order, so a constant added to ActionType is
     * included here with no change. Each call builds a new list.
     */
    override fun H(): List<ShortlinkResponse.ActionType> = ShortlinkResponse.ActionType.values().toList()

    /**
     * Same rule as H(): every DeepLinkPage is returned, unlike the three-entry UK list.
     */
    override fun J(): List<DeepLinkPage> = DeepLinkPage.values().toList()

    override fun P(): Boolean = true

    override fun V(): Boolean = true
}
