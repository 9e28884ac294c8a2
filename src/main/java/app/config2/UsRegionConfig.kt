/*
 * UsRegionConfig is a stateless singleton that gives the US answers to the same interfaces
 * UkRegionConfig implements. Most Boolean switches here return true, where the UK mostly returns
 * false. Onboarding calls are passed to SignInOnboarding, and input length, placeholder and hint
 * values come from the shared FormatCodes.instance. Postal codes are five digits only, and dates
 * are month-first. The shortlink action and deep-link page lists return every enum constant rather
 * than a fixed subset. No state is kept and reset() does nothing, so the order of calls does not
 * matter.
 */
package app.config2

import actions.BiometricEnabled
import actions.PasscodeBiometricOption
import hooks.NoOpHook
import app.config.ShortlinkDetails
import identityconfig.AndroidPasskeySignInConfiguration
import identityconfig.CreateUserPageConfiguration
import identityconfig.ErrorConfiguration
import identityconfig.LogoutPolicy
import signup.PostalCodeConfiguration
import identityconfig.ProvincesConfiguration
import identityconfig.TermsDisclosureConfiguration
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
import account.UserSession
import input.InputConfiguration
import formatting.DateFormatConfig
import formatting.TextConfiguration
import icons.IconConfiguration
import formatting.FormatCodes
import app.validation.rules.FlagFalseP
import app.validation.rules.FlagFalseQ
import app.validation.rules.FlagTrueS
import app.validation.rules.MultiFlagU
import app.validation.rules.ProvinceFlagO
import app.validation.rules.SsnErrorFlag
import app.validation.rules.UsaStateCode
import profile.ProfileConfiguration
import app.verification.VerificationEnabled
import vcnconfig.VirtualCardConfiguration
import app.web.nav.ActiveLoanFaqState
import com.eldarix.network.response.ShortlinkResponse
import feature.FeatureFlag
import feature.flags.EnabledFlag as CheckedFlag
import feature.flags2.FeatureFlags
import flags2.FeatureOn
import melbevan.ConstantTrue
import melbevan.StringResources
import lifecycle.Toggleable
import java.util.Locale
import status.StatusSource
import wallet.googlepay.AlwaysEnabledFlagTwo

object UsRegionConfig : UserSession,
    FeatureFlags,
    FeatureFlag,
    SessionStore,
    ShortlinkDetails,
    InputConfiguration,
    OnboardingSlideSource,
    ActiveLoanFaqState,
    ErrorConfiguration,
    PostalCodeConfiguration,
    TermsDisclosureConfiguration,
    TextConfiguration,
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
    ProfileConfiguration,
    AndroidPasskeySignInConfiguration,
    Toggleable,
    HelpConfig,
    VirtualCardConfiguration,
    RegionConfiguration {

    /**
     * SignInOnboarding takes the place of the UK welcome flow, and both getSlideCount() and getSlides() read from it.
     */
    private val textResources: SignInOnboarding = SignInOnboarding
    private val analytics = NoOpHook.instance
    private val featureFlags: FlagTrueS = FlagTrueS.instance
    private val errorMessages: SsnErrorFlag = SsnErrorFlag.instance
    private val visibility: MultiFlagU = MultiFlagU.instance
    private val dateFormats: DateFormatConfig = DateFormatConfig.instance
    private val inputHints: FormatCodes = FormatCodes.instance
    private val formatter: EnabledFlag = EnabledFlag.INSTANCE
    private val keyboards: FeatureOn = FeatureOn.INSTANCE
    private val pageLinks: CheckedFlag = CheckedFlag.INSTANCE
    private val sessionRules: FlagFalseQ = FlagFalseQ.instance

    private val loanRules: AlwaysEnabledFlag = AlwaysEnabledFlag.instance
    private val postalRules: FlagFalseP = FlagFalseP.instance
    private val regionCodes: UsaStateCode = UsaStateCode.instance
    private val stateRules: BiometricEnabled = BiometricEnabled.INSTANCE
    private val taxRules: ConstantTrue = ConstantTrue.instance
    private val verification: VerificationEnabled = VerificationEnabled
    private val identityRules: ProvinceFlagO = ProvinceFlagO.instance
    private val helpLinks: BlankHelpConfigAlt = BlankHelpConfigAlt.INSTANCE
    private val consent: AlwaysEnabledFlagTwo = AlwaysEnabledFlagTwo.INSTANCE

    override fun getSlideCount(): Int = textResources.getSlideCount()

    override fun getSlides(locale: Locale): List<Any> = textResources.getSlides(locale)

    /**
     * This is the opposite of the UK answer for Checkable.
     */
    override fun isChecked(): Boolean = true

    // Nothing to run for this region
    override fun reset() {}

    /**
     * The value is a string resource id for the SSN field error, paired with the identity rule
     * this region uses. It is not a numeric code.
     */
    override fun errorCode(): Int = StringResources.additional_info_ssn_error

    override fun isOptional(): Boolean = false

    /**
     * Month comes before day, the reverse of the UK pattern. Reading a date string with the other
     * region's pattern swaps day and month whenever both are 12 or less.
     */
    override fun getDateFormat(): String = "MM-dd-yyyy"

    override fun getMinLength(): Int = inputHints.getMinLength()

    /**
     * The value is an array resource id holding the state codes, and callers load the actual
     * values from it.
     */
    override fun provinceCodes(): Int = ArrayResIds.usa_states_code

    /**
     * isEnabled4 is not an interface override, so only direct references to UsRegionConfig can
     * call it.
     */
    fun isEnabled4(): Boolean = true

    override fun getPlaceholderRes(): Int = inputHints.getPlaceholderRes()

    override fun isSupported(): Boolean = true

    /**
     * 5 is exactly the digit count that ^\d{5}$ in getPostalCodeRegex() requires, so input can't grow past what getPostalCodeRegex()
     * allows. Shorter input still fails the check.
     */
    override fun getMaxLength(): Int = 5
    // InputType.TYPE_CLASS_NUMBER
    override fun getInputType(): Int = 2

    /**
     * Each Boolean below is a literal, fixed for the life of the process.
     */
    override fun isAutopayEnabled(): Boolean = true

    override fun isActive(): Boolean = true

    override fun isEnabled3(): Boolean = true

    override fun isLocaleSelectorVisible(): Boolean = false

    override fun isPinRequired(): Boolean = true

    override fun isRequired(): Boolean = false

    override fun isVisible(): Boolean = true

    fun isNoProvinceEnabled(): Boolean = true

    override fun isSavingsEnabled(): Boolean = true

    /**
     * The anchors require exactly five digits and nothing else. "12345" passes, while "1234" and
     * "12345-6789" fail, which fits the 5-character cap and the numeric input type.
     */
    override fun getPostalCodeRegex(): String = "^\\d{5}$"

    override fun isVirtualCardEnabled(): Boolean = true

    override fun isChatAvailable(): Boolean = true

    override fun isLoansEnabled(): Boolean = true

    /**
     * isValid is false here and true in the UK, so code that gates on it takes the opposite branch
     * per region.
     */
    override fun isValid(): Boolean = false

    override fun isBnplEnabled(): Boolean = true

    override fun isEnabled(): Boolean = false

    override fun isTestMode(): Boolean = false

    override fun isFlagActive(): Boolean = true

    override fun isFraudCheckEnabled(): Boolean = true

    override fun isReady(): Boolean = true

    override fun getHelpUrl(): String = ""

    override fun isHidden(): Boolean = true

    override fun isEnabled2(): Boolean = true

    override fun isLegacyFlowEnabled(): Boolean = true

    override fun isBiometricEnabled(): Boolean = true

    override fun isPromoEnabled(): Boolean = true

    /**
     * isKillswitchActive is one of the few answers that is the same in both regions. isOptional is
     * another.
     */
    override fun isKillswitchActive(): Boolean = false

    override fun isReadOnly(): Boolean = true

    override fun isSandboxMode(): Boolean = true

    override fun isUpdateRequired(): Boolean = true

    override fun isRetryable(): Boolean = true

    override fun getHintRes(): Int = inputHints.getHintRes()

    override fun isWebViewEnabled(): Boolean = true

    /**
     * values() returns the constants in declaration order and builds a new list on each call. Any
     * constant added to the enum appears here with no change to this method.
     */
    override fun getActionTypes(): List<ShortlinkResponse.ActionType> = ShortlinkResponse.ActionType.values().toList()

    /**
     * Same rule as getActionTypes(): every DeepLinkPage is returned, unlike the three-entry UK list.
     */
    override fun getActions(): List<DeepLinkPage> = DeepLinkPage.values().toList()

    override fun isExperimentOn(): Boolean = true

    override fun isRewardsEnabled(): Boolean = true

    /**
     * The super-app home tab is this region's home (its Toggleable switch, isEnabled, is off).
     */
    override fun isSuperAppTabEnabled(): Boolean = true
}
