/*
 * Answers a large set of configuration and feature-flag queries from one object. Each method
 * either returns a fixed value written here or forwards to one of the private fields. Those fields
 * are taken once at construction and never reassigned, so the class keeps no mutable state of its
 * own. reset is handed straight to the hook field. The companion holds one shared instance.
 */
package app.config2

import account.UserSession
import identityconfig.AndroidPasskeySignInConfiguration
import identityconfig.CreateUserPageConfiguration
import identityconfig.ErrorConfiguration
import identityconfig.LogoutPolicy
import signup.PostalCodeConfiguration
import identityconfig.ProvincesConfiguration
import identityconfig.TermsDisclosureConfiguration
import hooks.NoOpHook
import formatting.DateFormatConfig
import formatting.FormatCodes
import icons.IconConfiguration
import formatting.TextConfiguration
import profile.DisabledGate
import profile.ProfileConfiguration
import actions.BiometricUnavailable
import actions.PasscodeBiometricOption
import app.config.ShortlinkDetails
import app.data.providers.DeepLinkPage
import app.feature.FeatureToggle
import app.flags.DisabledFlag
import app.flags.constant.AlwaysDisabledFlag
import app.flags2.Checkable
import app.flags4.ToggleSource
import app.help.BlankHelpConfig
import app.help.HelpConfig
import app.locale.LocaleDefaults
import app.onboarding.flow.LocaleAwareOnboarding
import app.onboarding.flow.OnboardingSlideSource
import app.validation.rules.CanadaProvinceCodes
import app.validation.rules.FlagFalseF
import app.validation.rules.FlagTrueB
import app.validation.rules.FlagTrueC
import app.validation.rules.MultiFlagG
import app.validation.rules.NoProvinceFlagA
import app.validation.rules.SinErrorFlag
import app.web.nav.ActiveLoanFaqState
import com.eldarix.network.response.ShortlinkResponse
import feature.FeatureFlag
import feature.flags.DisabledFlagOne
import feature.flags2.FeatureFlags
import flags2.FeatureOff
import java.util.Locale
import input.InputConfiguration
import lifecycle.Toggleable
import session.SessionStore
import status.StatusSource
import wallet.googlepay.AlwaysEnabledFlag
import vcnconfig.VirtualCardConfiguration
import phonechange.SelfServicePhoneChangeConfiguration

/**
 * Implements 29 interfaces, two of them named FeatureFlag and told apart by package. When several
 * interfaces declare the same signature, Kotlin lets one override serve all of them, so editing
 * such a method changes the answer every one of those interfaces gives.
 */
class AppConfig : UserSession, FeatureFlags, FeatureFlag, SessionStore, ShortlinkDetails, InputConfiguration, OnboardingSlideSource, ActiveLoanFaqState, ErrorConfiguration, PostalCodeConfiguration, TermsDisclosureConfiguration, TextConfiguration, IconConfiguration, StatusSource, ToggleSource, Checkable, CreateUserPageConfiguration, FeatureToggle, LogoutPolicy, ProvincesConfiguration, PasscodeBiometricOption, melbevan.FeatureFlag, ProfileConfiguration, AndroidPasskeySignInConfiguration, Toggleable, HelpConfig, VirtualCardConfiguration, SelfServicePhoneChangeConfiguration, RegionConfiguration {
    /**
     * Every field is a val read when the instance is built. To change what a delegated method
     * returns, change the source object or replace the delegation with a literal.
     */
    private val onboarding = LocaleAwareOnboarding
    private val hook = NoOpHook.instance
    private val localeDefaults = LocaleDefaults.INSTANCE
    private val dateFormat = DateFormatConfig.instance
    private val formatCodes = FormatCodes.instance
    private val disabledFlag = DisabledFlag.INSTANCE
    private val featureOff = FeatureOff.INSTANCE
    private val disabledFlagOne = DisabledFlagOne.INSTANCE
    private val validFlag = FlagTrueC.instance
    private val alwaysDisabled = AlwaysDisabledFlag.instance
    private val requiredFlag = FlagTrueB.instance
    private val canadaProvinceCodes = CanadaProvinceCodes.instance
    private val biometricUnavailable = BiometricUnavailable.INSTANCE
    private val disabledGate = DisabledGate.instance
    private val identityDisabledFlag = melbevan.DisabledFlag.instance
    private val multiFlag = MultiFlagG.instance
    private val sinError = SinErrorFlag.instance
    private val flagFalse = FlagFalseF.instance
    private val noProvinceFlag = NoProvinceFlagA.instance
    private val blankHelpConfig = BlankHelpConfig.INSTANCE
    private val alwaysEnabled = AlwaysEnabledFlag.INSTANCE

    /**
     * Expression body, so the return type is inferred from the hook's reset and must match what
     * the overridden declaration expects.
     */
    override fun reset() = this.hook.reset()
    override fun isChecked(): Boolean = this.disabledFlagOne.isChecked()
    override fun isEnabled(): Boolean = this.alwaysEnabled.isEnabled()
    override fun getHelpUrl(): String = this.blankHelpConfig.getHelpUrl()
    /**
     * FeatureFlag, Toggleable, VirtualCardConfiguration, AndroidPasskeySignInConfiguration and
     * SelfServicePhoneChangeConfiguration all name their switch isEnabled(), so isEnabled
     * (AlwaysEnabledFlag) answers for all five. FeatureToggle's switch is isEnabled3
     * (AlwaysDisabledFlag). isEnabled4 (fixed false, FeatureFlag's value) and isNoProvinceEnabled
     * (NoProvinceFlagA, the passkey value) keep the separate answers; no interface declares them.
     */
    fun isEnabled4(): Boolean = false
    override fun isSupported(): Boolean = false
    /**
     * Anchored and upper-case only: letter, digit, letter, then an optional space or hyphen, then
     * digit, letter, digit. The first letter may not be D, F, I, O, Q, U, W or Z, and the other
     * two may not be D, F, I, O, Q or U. For example, "A1B 2C3" and "A1B-2C3" match, but "D1B 2C3"
     * and "a1b 2c3" do not.
     */
    override fun getPostalCodeRegex(): String = "^[ABCEGHJ-NPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ -]?\\d[ABCEGHJ-NPRSTV-Z]\\d$"
    override fun isAutopayEnabled() = false
    /**
     * Builds a new list on each call. The order differs from getActions below, which puts
     * LOAN_AUTOPAY first, so callers should not pair the two lists by position.
     */
    override fun getActionTypes(): List<ShortlinkResponse.ActionType> = listOf(ShortlinkResponse.ActionType.LOANS, ShortlinkResponse.ActionType.LOAN_AUTOPAY, ShortlinkResponse.ActionType.LOAN_DETAILS)
    override fun isActive(): Boolean = this.featureOff.isActive()
    override fun getActions(): List<DeepLinkPage> = listOf(DeepLinkPage.LOAN_AUTOPAY, DeepLinkPage.LOANS, DeepLinkPage.LOAN_DETAILS)
    override fun isEnabled3(): Boolean = this.alwaysDisabled.isEnabled3()
    override fun getSlideCount(): Int = this.onboarding.getSlideCount()
    override fun getMinLength(): Int = this.formatCodes.getMinLength()
    override fun isPinRequired(): Boolean = this.disabledGate.isPinRequired()
    override fun isVisible(): Boolean = true
    fun isNoProvinceEnabled() = this.noProvinceFlag.isEnabled()
    override fun isSavingsEnabled(): Boolean = false
    override fun getDateFormat(): String = this.dateFormat.getDateFormat()
    override fun isLocaleSelectorVisible(): Boolean = this.onboarding.isLocaleSelectorVisible()
    override fun getPlaceholderRes(): Int = this.formatCodes.getPlaceholderRes()
    override fun isOptional(): Boolean = this.multiFlag.isOptional()
    override fun isVirtualCardEnabled(): Boolean = false
    /**
     * Reads a property of blankHelpConfig, while getHelpUrl calls a method on the same object.
     */
    override fun isChatAvailable(): Boolean = this.blankHelpConfig.isChatAvailable
    override fun isLoansEnabled(): Boolean = false
    override fun isBnplEnabled(): Boolean = true
    override fun isFlagActive(): Boolean = this.flagFalse.isActive()
    override fun errorCode(): Int = this.sinError.errorCode()
    override fun getHintRes(): Int = this.formatCodes.getHintRes()
    override fun isFraudCheckEnabled(): Boolean = true
    override fun isReady(): Boolean = this.disabledFlag.isReady()
    override fun getInputType(): Int = 4096
    /**
     * The maximum is fixed here, but getMinLength comes from formatCodes. Keep that minimum at or
     * below 7, or no length will satisfy both limits.
     */
    override fun getMaxLength(): Int = 7
    override fun isHidden(): Boolean = this.multiFlag.isHidden()
    override fun provinceCodes(): Int = this.canadaProvinceCodes.provinceCodes()
    override fun isKillswitchActive(): Boolean = false
    override fun isEnabled2(): Boolean = this.identityDisabledFlag.isEnabled2()
    override fun isLegacyFlowEnabled(): Boolean = false
    override fun isBiometricEnabled(): Boolean = this.biometricUnavailable.isBiometricEnabled()
    override fun isRequired(): Boolean = this.requiredFlag.isRequired()
    /**
     * Passes the caller's locale through unchanged. Slides, slide count and locale-selector
     * visibility all come from the same onboarding object, so they stay consistent with each
     * other.
     */
    override fun getSlides(locale: Locale): List<Any> = this.onboarding.getSlides(locale)
    override fun isPromoEnabled(): Boolean = true
    override fun isReadOnly(): Boolean = false
    override fun isSandboxMode(): Boolean = false
    override fun isTestMode(): Boolean = false
    override fun isUpdateRequired(): Boolean = true
    /**
     * errorCode and isRetryable both come from sinError, so an error's code and whether it may be
     * retried change together.
     */
    override fun isRetryable(): Boolean = this.sinError.isRetryable()
    override fun isWebViewEnabled(): Boolean = true
    override fun isExperimentOn(): Boolean = false
    override fun isRewardsEnabled(): Boolean = false
    override fun isValid(): Boolean = this.validFlag.isValid()
    /**
     * This region's own home tab is the Toggleable one (isEnabled), so the super-app home tab stays off.
     */
    override fun isSuperAppTabEnabled(): Boolean = false

    companion object {
        /**
         * Created once when the class is initialised. The constructor stays public, so AppConfig()
         * can still make more instances.
         */
        val instance = AppConfig()
    }
}
