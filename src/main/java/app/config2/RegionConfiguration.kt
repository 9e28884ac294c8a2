@file:JvmName("Regions")

package app.config2

import account.UserSession
import actions.PasscodeBiometricOption
import app.config.ShortlinkDetails
import app.feature.FeatureToggle
import app.flags2.Checkable
import app.flags4.ToggleSource
import app.help.HelpConfig
import app.onboarding.flow.OnboardingSlideSource
import app.web.nav.ActiveLoanFaqState
import feature.FeatureFlag
import feature.flags2.FeatureFlags
import formatting.TextConfiguration
import icons.IconConfiguration
import identityconfig.AndroidPasskeySignInConfiguration
import identityconfig.CreateUserPageConfiguration
import identityconfig.ErrorConfiguration
import identityconfig.LogoutPolicy
import identityconfig.ProvincesConfiguration
import identityconfig.TermsDisclosureConfiguration
import input.InputConfiguration
import lifecycle.Toggleable
import phonechange.SelfServicePhoneChangeConfiguration
import profile.ProfileConfiguration
import session.SessionStore
import signup.PostalCodeConfiguration
import status.StatusSource
import vcnconfig.VirtualCardConfiguration

/**
 * Everything a region answers: the interfaces AppConfig (Canada), UsRegionConfig and UkRegionConfig
 * implement, so the DI hands any one of them to every caller of the region's settings.
 */
interface RegionConfiguration : UserSession, FeatureFlags, FeatureFlag, SessionStore, ShortlinkDetails, InputConfiguration,
    OnboardingSlideSource, ActiveLoanFaqState, ErrorConfiguration, PostalCodeConfiguration, TermsDisclosureConfiguration,
    TextConfiguration, IconConfiguration, StatusSource, ToggleSource, Checkable, CreateUserPageConfiguration, FeatureToggle,
    LogoutPolicy, ProvincesConfiguration, PasscodeBiometricOption, melbevan.FeatureFlag, ProfileConfiguration,
    AndroidPasskeySignInConfiguration, Toggleable, HelpConfig, VirtualCardConfiguration, SelfServicePhoneChangeConfiguration

/**
 * The region the system property `central.region` names (`us`, `uk`); unset or any other value,
 * Canada's AppConfig. Read on each call (AppComponentImpl.getRegion), never kept.
 */
fun selected(): RegionConfiguration = when (System.getProperty("central.region")) {
    "us" -> UsRegionConfig
    "uk" -> UkRegionConfig
    else -> AppConfig.instance
}
