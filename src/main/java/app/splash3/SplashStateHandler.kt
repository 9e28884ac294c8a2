/*
 * Runs once startup data is ready and routes the splash screen to a single outcome. It reads
 * everything through the presenter: experimentation flags, telnolix versioning data, Play update
 * info, clock, user and page. Control flows from top to bottom. Each branch that shows a dialog
 * either sits in an exclusive if/else or returns early, so later checks never run. Analytics go
 * through the presenter's tracking gateway throughout, starting with a splash-page event and the
 * killswitch test-mode state before any branching.
 */
package app.splash3

import analytics.events5.AnalyticsEvent2.APP_VERSION_NOT_VALID
import analytics.events5.AnalyticsEvent2.DARK_MODE_STATE
import analytics.events5.AnalyticsEvent2.TELNOLIX_KILLSWTITCH
import analytics.events5.AnalyticsEvent2.TELNOLIX_MANDATORY_UPDATE
import analytics.events5.AnalyticsEvent2.TELNOLIX_MIN_SDK_DEPRECATED
import analytics.events5.AnalyticsEvent2.TELNOLIX_OPTIONAL_UPDATE
import analytics.events5.AnalyticsEvent2.SPLASH_PERCEIVED_TIME
import analytics.page.AnalyticsPages
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import app.core.parse
import com.google.android.play.core.install.model.AppUpdateType
import app.dialog.options.ContextActionOptionListener
import app.dialog.options.SettingsOptionListener
import dialogs.DialogPresenter
import app.featureflags2.isFeatureOn
import app.killswitch.events.KillswitchEvents
import app.killswitch.flags.KillswitchFlag
import app.killswitch.flags.KillswitchTestModeFlag
import app.navigation.state.ApplicationInitializedData
import app.resources4.ResourceIds
import app.splash.SplashStrings
import app.splash2.BuildDateEvents
import app.splash2.ContinueEvents
import app.splash2.FormState
import app.splash2.StartupEvents
import com.eldarix.android.splash.implementation.ui.SplashPresenter
import com.eldarix.dialogutils.DialogOptions as AppDialog
import datetime.daysToMillis
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Picks one startup outcome in priority order: killswitch status page, telnolix killswitch
 * dialog, mandatory update, unsupported-SDK dialog, optional update, or continuing to the next
 * page. Each outcome that is reached stops the checks after it.
 */
class SplashStateHandler(private val presenter: SplashPresenter) : (ApplicationInitializedData) -> Unit {
    /**
     * Read once at construction, so every event in invoke goes to the gateway the presenter held
     * at that point.
     */
    private val eventTracker = presenter.trackingGateway
    override fun invoke(applicationInitData: ApplicationInitializedData) {
        val telnoLix = applicationInitData.telnoLix
        // An empty Optional becomes null; then every Play-based condition below is false and the
        // staleness falls back to 0.
        val androidAppUpdateInfo = applicationInitData.appUpdateInfo.orElse(null)

        eventTracker.logEvent(FormState.splashPage)
        // Logged on every call, whichever branch follows, with the test-mode flag state as a
        // boolean custom dimension.
        val killswitchTestModeEnabledParametersCustomDimensions = mapOf(Pair(
            "killswitchTestModeActivated",
            presenter.experimentation.isFeatureOn(KillswitchTestModeFlag)
        ))
        eventTracker.logEvent(
            KillswitchEvents.testModeActivated, killswitchTestModeEnabledParametersCustomDimensions
        )

        // With the remote killswitch flag on, no version or SDK checks run. Bus events go to
        // presenter.onResponse and errors to presenter.onError. The subscription joins
        // presenter.disposables, so it is disposed along with the presenter's other subscriptions.
        if (presenter.experimentation.isFeatureOn(KillswitchFlag)) {
            presenter.killswitchUseCase.killswitchEventBus.subject.subscribeBy(
                onError = presenter::onError,
                onNext = presenter::onResponse,
            ).addTo(presenter.disposables)
            eventTracker.logEvent(StartupEvents.startup)
            presenter.page.setupComposeContent()
        } else if (telnoLix.killswitch != null && telnoLix.killswitch!!.isKillswitched) {
            eventTracker.logEvent(TELNOLIX_KILLSWTITCH)
            val killswitch = telnoLix.killswitch!!
            val page = presenter.page
            val context = page.context
            val dialogBuilder = AppDialog.builder(context, page.dialogManager)
            // A missing title falls back to the default resource, and the message is one of two
            // fixed resources chosen only by whether killswitch.detail is null.
            val title = killswitch.title
                ?: context.resources.getString(SplashStrings.default_killswitch_title)
            val detail =
                if (killswitch.detail != null) {
                    context.resources.getString(SplashStrings.killswitch_detail_telnolix)
                } else {
                    context.resources.getString(SplashStrings.default_killswitch_detail)
                }
            dialogBuilder.setTitle(title)
            dialogBuilder.setMessage(detail)
            dialogBuilder.cancelable = false
            dialogBuilder.setIcon(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
            dialogBuilder.build().show()
        } else {
            val installedVersion = parse(presenter.versionName)
            val minimumMandatoryVersion = parse(telnoLix.versioning.forceUpgradeThroughVersion)
            val minimumSuggestedVersion = parse(telnoLix.versioning.suggestedMinimumVersion)
            // Play staleness counts only when present and at most 365 days; otherwise it is 0.
            // Example: 40 stays 40, while 400 becomes 0 and so cannot meet a positive max-stale
            // threshold.
            val stalenessClientVersionDays =
                if (androidAppUpdateInfo?.clientVersionStalenessDays() != null &&
                    androidAppUpdateInfo.clientVersionStalenessDays()!! <= 365
                )
                    androidAppUpdateInfo.clientVersionStalenessDays()!!
                else 0

            // Both versions must parse. If either is null, the mandatory check is skipped,
            // APP_VERSION_NOT_VALID is tracked, and flow continues to the SDK check.
            if (minimumMandatoryVersion != null && installedVersion != null) {
                // Check for an old unchanged build on the app
                val timeout = (presenter.clock.currentMillis() - presenter.buildDate.time) / daysToMillis(1)
                val forceMaxStale = telnoLix.versioning.forceMaxStale
                // Build age in days is compared against forceMaxStale. Example: with forceMaxStale
                // 30, a build 45 days old gives 45 >= 30, which forces the update even when the
                // versions match.
                val outdatedBuildCondition =
                    forceMaxStale != null &&
                        timeout >= forceMaxStale

                // updateAvailability 2: an update is available
                val mmnAppUpdateCondition =
                    androidAppUpdateInfo != null &&
                        (forceMaxStale != null) &&
                        androidAppUpdateInfo.updateAvailability() == 2 &&
                        stalenessClientVersionDays >= forceMaxStale &&
                        androidAppUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

                // The equality test makes the mandatory threshold inclusive: an installed version
                // equal to forceUpgradeThroughVersion must also update, alongside any version
                // isNewerThan reports below it.
                val requireUpdate = outdatedBuildCondition ||
                    mmnAppUpdateCondition || minimumMandatoryVersion == installedVersion ||
                    minimumMandatoryVersion.isNewerThan(installedVersion)

                if (requireUpdate) {
                    // The outdated-build event carries the build date and is logged only when
                    // build age was a trigger, ahead of the general mandatory-update event.
                    if (outdatedBuildCondition) {
                        eventTracker.logEvent(
                            BuildDateEvents.outdatedBuild,
                            mapOf("buildDate" to presenter.buildDate)
                        )
                    }
                    eventTracker.logEvent(TELNOLIX_MANDATORY_UPDATE)
                    presenter.page.showUpgradeDialog()
                    // Returning here skips the SDK, suggested-update and continue steps.
                    return
                }
            } else {
                eventTracker.trackEventWithArea(APP_VERSION_NOT_VALID, AnalyticsPages.platformArea)
            }
            val androidSdkSupport = telnoLix.androidMinSdkSupported

            // presenter.versionCode is compared with the telnolix minimum sdkVersion. When it is
            // lower, a non-cancelable dialog offers a positive option that opens webBaseUrl and a
            // neutral option that opens settings.
            if (androidSdkSupport != null && presenter.versionCode < androidSdkSupport.sdkVersion) {
                eventTracker.logEvent(TELNOLIX_MIN_SDK_DEPRECATED)
                val page = presenter.page
                val context = page.context
                val webBaseUrl = page.webBaseUrl
                val trackingGateway = page.trackingGateway
                val dialogBuilder = AppDialog.builder(context, page.dialogManager)
                dialogBuilder.setTitle(SplashStrings.splash_android_version_deprecated_title)
                val message = context.getString(
                    SplashStrings.splash_android_version_deprecated_text,
                    androidSdkSupport.osName,
                    androidSdkSupport.versionName,
                )
                dialogBuilder.setMessage(message)
                dialogBuilder.cancelable = false
                dialogBuilder.setIcon(ResourceIds.icon_warning, ResourceIds.icon_content_neutral_theme)
                dialogBuilder.addOption(
                    AppDialog.DialogOption(
                        SplashStrings.splash_go_to_web,
                        null,
                        AppDialog.DialogOption.OptionType.POSITIVE,
                        null,
                        ContextActionOptionListener(context, webBaseUrl),
                        false,
                    )
                )
                DialogPresenter.showWithOptions(
                    dialogBuilder,
                    AppDialog.DialogOption(
                        SplashStrings.splash_go_to_settings,
                        null,
                        AppDialog.DialogOption.OptionType.NEUTRAL,
                        null,
                        SettingsOptionListener(context, trackingGateway),
                        false,
                    )
                )
                return
            }

            val lastSignInMillis = presenter.user.lastLoginTime
            // A recent sign-in skips the suggestion entirely. Example: with a one-hour timeout, a
            // sign-in 20 minutes ago gives lastSignIn + 60 min > now, so no optional dialog
            // appears. A null login time never skips.
            val skipSuggestCheckForRecentActiveUser =
                lastSignInMillis != null &&
                    lastSignInMillis + TimeoutConstants.timeoutMillis >
                    presenter.clock.currentMillis()
            var requireSuggestUpdate = false

            if (!skipSuggestCheckForRecentActiveUser &&
                minimumSuggestedVersion != null && installedVersion != null
            ) {
                val suggestMaxStale = telnoLix.versioning.suggestMaxStale
                // Same shape as the mandatory Play condition, but it uses suggestMaxStale and
                // requires FLEXIBLE updates to be allowed. Equality with suggestedMinimumVersion
                // does not trigger a suggestion here.
                val staleBuildCondition =
                    androidAppUpdateInfo != null &&
                        (suggestMaxStale != null) &&
                        androidAppUpdateInfo.updateAvailability() == 2 &&
                        stalenessClientVersionDays >= suggestMaxStale &&
                        androidAppUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                requireSuggestUpdate =
                    staleBuildCondition || minimumSuggestedVersion.isNewerThan(installedVersion)
            }

            if (requireSuggestUpdate) {
                eventTracker.logEvent(TELNOLIX_OPTIONAL_UPDATE)
                presenter.page.showUpgradeAvailableDialog()
            } else {
                if (!presenter.debugMode) {
                    // Perceived time adds presenter.timeoutMillis to the time elapsed since
                    // appStartTime. Example: start 8000, now 10000 and timeoutMillis 500 give
                    // 2500.
                    val latency = presenter.clock.currentMillis() -
                        presenter.appStartTime + presenter.timeoutMillis
                    val latencyCustomDimensions = mapOf(Pair("latency", (latency)))

                    eventTracker.logEvent(SPLASH_PERCEIVED_TIME, latencyCustomDimensions)
                }
                val context = presenter.darkModeUtils.context
                // An explicit app-wide YES or NO decides directly; any other mode falls back to
                // the night bits of the current configuration's uiMode.
                val isDarkModeOn = when (AppCompatDelegate.getDefaultNightMode()) {
                    AppCompatDelegate.MODE_NIGHT_YES -> true
                    AppCompatDelegate.MODE_NIGHT_NO -> false
                    else ->
                        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                            Configuration.UI_MODE_NIGHT_YES
                }
                val defaultDarkModeSetting =
                    if (isDarkModeOn) {
                        "DarkModeOn"
                    } else {
                        "DarkModeOff"
                    }
                val customDimensions = mapOf(Pair("uiTheme", defaultDarkModeSetting))
                eventTracker.logEvent(DARK_MODE_STATE, customDimensions)
                eventTracker.logEvent(ContinueEvents.continued)
                // The duration passed on is measured from elapsedStartTime, a different baseline
                // from the appStartTime used for the latency event.
                presenter.page.continueToNextPage(
                    presenter.clock.currentMillis() - presenter.elapsedStartTime
                )
            }
        }
    }
}
