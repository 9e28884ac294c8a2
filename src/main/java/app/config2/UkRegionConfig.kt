/*
 * UkRegionConfig is a stateless singleton that answers every interface the app asks of a region
 * with fixed UK values. Most Boolean switches return constant false, and a smaller set return
 * true. Onboarding calls are passed to WelcomeGetStartedOnboarding, and the input length,
 * placeholder and hint values come from the shared FormatCodes.instance. Error text and province
 * lists are returned as resource ids for the caller to resolve. The methods hold no mutable state
 * and reset() does nothing, so callers may query them in any order and as often as they like.
 */
package app.config2

import actions.BiometricDisabled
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
import account.UserSession
import input.InputConfiguration
import formatting.DateFormatConfig
import formatting.TextConfiguration
import icons.IconConfiguration
import formatting.FormatCodes
import app.validation.rules.FlagFalseM
import app.validation.rules.FlagTrueI
import app.validation.rules.FlagTrueJ
import app.validation.rules.MultiFlagN
import app.validation.rules.NinErrorFlag
import app.validation.rules.NoProvinceFlagH
import app.validation.rules.UkProvinceCodes
import profile.ProfileConfiguration
import profile.DisabledGate
import vcnconfig.VirtualCardConfiguration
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

object UkRegionConfig : UserSession,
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
     * One onboarding source backs both getSlideCount() and getSlides(), so the title and the slides always come from
     * the same flow.
     */
    private val textResources: WelcomeGetStartedOnboarding = WelcomeGetStartedOnboarding
    private val analytics = NoOpHook.instance
    private val featureFlags: FlagFalseM = FlagFalseM.instance
    private val errorMessages: NinErrorFlag = NinErrorFlag.instance
    private val visibility: MultiFlagN = MultiFlagN.instance
    private val dateFormats: DateFormatConfig = DateFormatConfig.instance
    /**
     * This FormatCodes instance backs getMinLength(), getPlaceholderRes() and getHintRes().
     * UsRegionConfig reads the same instance, so those three values are equal in both regions,
     * while getMaxLength() and getInputType() are set per region below.
     */
    private val inputHints: FormatCodes = FormatCodes.instance
    private val formatter: DefaultFlag = DefaultFlag.INSTANCE
    private val keyboards: FeatureDisabled = FeatureDisabled.INSTANCE
    private val pageLinks: DisabledFlagTwo = DisabledFlagTwo.INSTANCE
    private val sessionRules: FlagTrueJ = FlagTrueJ.instance

    private val loanRules: NeverActiveFlag = NeverActiveFlag.instance
    private val postalRules: FlagTrueI = FlagTrueI.instance
    private val regionCodes: UkProvinceCodes = UkProvinceCodes.instance
    private val stateRules: BiometricDisabled = BiometricDisabled.INSTANCE
    private val taxRules: ConstantFalse = ConstantFalse.instance
    private val verification: DisabledGate = DisabledGate.instance
    private val identityRules: NoProvinceFlagH = NoProvinceFlagH.instance
    private val helpLinks: UkHelpConfig = UkHelpConfig.INSTANCE
    private val consent: NeverEnabledFlag = NeverEnabledFlag.INSTANCE

    /**
     * The count takes no locale but getSlides(locale) does, so both calls depend on the onboarding
     * flow keeping its slide count the same across locales.
     */
    override fun getSlideCount(): Int = textResources.getSlideCount()

    override fun getSlides(locale: Locale): List<Any> = textResources.getSlides(locale)

    /**
     * This is the Checkable answer, and it is the opposite of UsRegionConfig, which returns true.
     */
    override fun isChecked(): Boolean = false

    // Nothing to run for this region
    override fun reset() {}

    /**
     * The value is a string resource id, not a numeric error code. Callers must resolve it through
     * resources to get the identity-field error text.
     */
    override fun errorCode(): Int = StringResources.additional_info_nin_error

    override fun isOptional(): Boolean = false

    /**
     * The pattern is day-first with dashes. Case matters: MM is month while mm would be minutes,
     * and yyyy is the four-digit year.
     */
    override fun getDateFormat(): String = "dd-MM-yyyy"

    override fun getMinLength(): Int = inputHints.getMinLength()

    /**
     * The value is an array resource id. The province codes themselves live in that resource, not
     * in this class.
     */
    override fun provinceCodes(): Int = ArrayResIds.uk_provinces_codes

    /**
     * isEnabled4 has no override modifier, so it belongs to no implemented interface. Only callers
     * that reference UkRegionConfig directly can see it.
     */
    fun isEnabled4(): Boolean = false

    override fun getPlaceholderRes(): Int = inputHints.getPlaceholderRes()

    override fun isSupported(): Boolean = false

    /**
     * With one space, the longest value getPostalCodeRegex() accepts is 8 characters, as in "AB1C 2DE"
     * (2+1+1+1+1+2). A cap of 8 leaves no room for a second space.
     */
    override fun getMaxLength(): Int = 8
    // InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    override fun getInputType(): Int = 4096

    /**
     * From here down, each Boolean override returns a literal and reads no field, so its answer is
     * the same on every call.
     */
    override fun isAutopayEnabled(): Boolean = false

    override fun isActive(): Boolean = false

    override fun isEnabled3(): Boolean = false

    override fun isLocaleSelectorVisible(): Boolean = true

    override fun isPinRequired(): Boolean = false

    override fun isRequired(): Boolean = true

    override fun isVisible(): Boolean = false

    /**
     * Like isEnabled4, isNoProvinceEnabled is a plain member. It is unreachable through any
     * interface type this object is used as.
     */
    fun isNoProvinceEnabled(): Boolean = false

    override fun isSavingsEnabled(): Boolean = false

    /**
     * Between the slashes, the pattern wants one or two letters, a digit, an optional letter or
     * digit, any whitespace, then a digit and two letters. Traced on "SW1A 1AA": SW, 1, A, space,
     * 1, AA.
     */
    override fun getPostalCodeRegex(): String = "/^[a-z]{1,2}\\d[a-z\\d]?\\s*\\d[a-z]{2}$/i"

    override fun isVirtualCardEnabled(): Boolean = false

    override fun isChatAvailable(): Boolean = false

    override fun isLoansEnabled(): Boolean = false

    override fun isValid(): Boolean = true

    override fun isBnplEnabled(): Boolean = false

    override fun isEnabled(): Boolean = true

    /**
     * isTestMode is true here, while isSandboxMode below is false. The two are separate switches,
     * and UsRegionConfig returns the reverse of both.
     */
    override fun isTestMode(): Boolean = true

    override fun isFlagActive(): Boolean = false

    override fun isFraudCheckEnabled(): Boolean = false

    override fun isReady(): Boolean = false

    /**
     * This is a fixed string. The helpLinks field is not consulted for it.
     */
    override fun getHelpUrl(): String = "https://help.uk.example"

    override fun isHidden(): Boolean = false

    override fun isEnabled2(): Boolean = false

    override fun isLegacyFlowEnabled(): Boolean = false

    override fun isBiometricEnabled(): Boolean = false

    override fun isPromoEnabled(): Boolean = false

    override fun isKillswitchActive(): Boolean = false

    override fun isReadOnly(): Boolean = false

    override fun isSandboxMode(): Boolean = false

    override fun isUpdateRequired(): Boolean = false

    override fun isRetryable(): Boolean = false

    override fun getHintRes(): Int = inputHints.getHintRes()

    override fun isWebViewEnabled(): Boolean = false

    /**
     * Only these three action types are returned. Any other enum constant, including ones added
     * later, is left out. The order differs from getActions().
     */
    override fun getActionTypes(): List<ShortlinkResponse.ActionType> = listOf(
        ShortlinkResponse.ActionType.LOANS,
        ShortlinkResponse.ActionType.LOAN_AUTOPAY,
        ShortlinkResponse.ActionType.LOAN_DETAILS
    )

    /**
     * These are the loan pages matched to getActionTypes() by name, not by position. Zipping the
     * two lists by index would pair LOAN_AUTOPAY with LOANS.
     */
    override fun getActions(): List<DeepLinkPage> = listOf(
        DeepLinkPage.LOAN_AUTOPAY,
        DeepLinkPage.LOANS,
        DeepLinkPage.LOAN_DETAILS
    )

    override fun isExperimentOn(): Boolean = false

    override fun isRewardsEnabled(): Boolean = false

    /**
     * This region's home tab is the Toggleable one (isEnabled), so the super-app home tab stays off.
     */
    override fun isSuperAppTabEnabled(): Boolean = false
}
