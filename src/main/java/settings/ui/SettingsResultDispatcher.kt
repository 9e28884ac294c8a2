/*
 * Result callback whose behavior is set by variant at construction, with target cast to the
 * receiver that variant expects. Variant 0 applies a language chosen in the language picker to the
 * settings presenter. Variant 1 handles an error from feature-data prefetch during startup. Any
 * other variant forwards the result to the in-app browser presenter's handler. A target or result
 * of the wrong type for the variant throws ClassCastException.
 */
package settings.ui

import analytics.TrackingListener
import analytics.areas.AnalyticsArea
import analytics.events5.AnalyticsEvent2
import app.inappbrowser.InAppBrowserPresenter
import com.eldarix.settings.SettingsPresenter
import com.eldarix.settings.envelope.LanguagePickerExperience
import app.network.errors.ErrorClassifier
import java.util.Locale
import app.input2.LocaleParser
import app.onboarding.state.PfResult
import products.ProductArea
import app.startup.ActivityStartupStateMachine
import app.analytics.event.PrefetchFeatureDataNetworkErrorEvent

class SettingsResultDispatcher(private val target: Any, private val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (variant) {
            0 -> {
                val data = result as LanguagePickerExperience.LanguagePickerData
                val presenter = target as SettingsPresenter
                val localeTag = data.localeTag
                // With a null tag nothing is set, logged or invalidated.
                if (localeTag != null) {
                    presenter.localeChanged = true
                    presenter.chosenLocale = LocaleParser.parse(localeTag)
                    val locale: Locale = presenter.localeResolver.currentLocale()
                    // localeChanged and chosenLocale are already set at this point, even when the
                    // choice equals the current locale; in that case only the unsupported-locale
                    // event is logged. Otherwise content and config are invalidated and the app
                    // switches to the Loans area.
                    if (locale == presenter.chosenLocale) {
                        TrackingListener.Defaults.logEventDefaults(
                            presenter.trackingGateway,
                            AnalyticsEvent2.SETTINGS_UNSUPPORTED_LOCALE,
                            mapOf("locale" to localeTag),
                            null,
                            4
                        )
                    } else {
                        presenter.contentFeature.invalidate()
                        presenter.configFeature.invalidate()
                        presenter.productAreaSwitcher.switchTo(ProductArea.Loans)
                    }
                }
            }
            1 -> {
                val e = result as Throwable
                // Errors that are not classed as network errors are rethrown to the caller; only
                // network errors are tracked and handled here.
                if (!ErrorClassifier.isNetworkError(e)) {
                    throw e
                }
                val stateMachine = target as ActivityStartupStateMachine
                TrackingListener.Defaults.trackEventWithAreaDefaults(
                    stateMachine.trackingGateway,
                    PrefetchFeatureDataNetworkErrorEvent,
                    AnalyticsArea.PLATFORM,
                    e,
                    null,
                    null,
                    null,
                    null,
                    120
                )
                // After a network error, every prefetch warm-up action is invalidated.
                for (feature in stateMachine.prefetchFeatureData.warmUpActions.values) {
                    feature.invalidate()
                }
            }
            else -> {
                (target as InAppBrowserPresenter).pfResultHandler.onResult(result as PfResult)
            }
        }
    }
}
