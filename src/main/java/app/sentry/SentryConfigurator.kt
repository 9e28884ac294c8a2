package app.sentry

import app.breadcrumbs.BreadcrumbFilter
import app.events.EventFilter
import app.di.factories.CardsTransformer
import app.root.StringResources
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.timber.SentryTimberIntegration

class SentryConfigurator(private val context: SentryInitializer) {
    fun configure(options: SentryOptions) {
        // This cast throws if the options are not SentryAndroidOptions.
        with (options as SentryAndroidOptions) {
            environment = context.environmentName.lowercase()
            release = "3.402.1"
            dsn = context.application.getString(StringResources.sentry_url)
            // Every transaction is traced at the SDK level, and profiling is off.
            tracesSampleRate = 1.0
            profilesSampleRate = 0.0
            isEnableActivityLifecycleTracingAutoFinish = false
            isEnableAutoActivityLifecycleTracing = false
            isEnableTimeToFullDisplayTracing = false
            isEnableUserInteractionTracing = false
            isEnableUserInteractionBreadcrumbs = false
            // Timber logs at FATAL become events, and logs at INFO and above become breadcrumbs.
            addIntegration(SentryTimberIntegration(SentryLevel.FATAL, SentryLevel.INFO))
            beforeSend = EventFilter(context)
            beforeSendTransaction = CardsTransformer(context)
            beforeBreadcrumb = BreadcrumbFilter(context)
        }
    }
}
