/*
 * Fills in Sentry's Android options from the initializer. It sets the environment, a fixed
 * release, the DSN from a string resource, full trace sampling with profiling off, and automatic
 * activity and user-interaction tracing and breadcrumbs off. It then routes all three before-send
 * hooks to the initializer's processor.
 */
package app.sentry

import app.root.StringResources
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.timber.SentryTimberIntegration

class SentryConfigurator(private val context: SentryInitializer) {
    fun configure(options: SentryOptions) {
        // The cast throws if the options are not SentryAndroidOptions, so configure must only be
        // given the Android options object.
        with (options as SentryAndroidOptions) {
            environment = context.environmentName.lowercase()
            release = "3.402.1"
            dsn = context.application.getString(StringResources.sentry_url)
            // With a rate of 1.0, every transaction reaches beforeSendTransaction, where the
            // processor decides what to keep.
            tracesSampleRate = 1.0
            profilesSampleRate = 0.0
            isEnableActivityLifecycleTracingAutoFinish = false
            isEnableAutoActivityLifecycleTracing = false
            isEnableTimeToFullDisplayTracing = false
            isEnableUserInteractionTracing = false
            isEnableUserInteractionBreadcrumbs = false
            // Timber logs at FATAL become Sentry events, while logs at INFO or above are recorded
            // as breadcrumbs.
            addIntegration(SentryTimberIntegration(SentryLevel.FATAL, SentryLevel.INFO))
            // Events, transactions and breadcrumbs all pass through the initializer's processor.
            beforeSend = SentryOptions.BeforeSendCallback { event, hint -> context.sentryEventProcessor.processEvent(event, hint) }
            // A null from the processor tells Sentry to discard the item, and the same holds for
            // the breadcrumb hook below.
            beforeSendTransaction = SentryOptions.BeforeSendTransactionCallback { transaction, hint ->
                context.sentryEventProcessor.processTransaction(transaction, hint)
            }
            beforeBreadcrumb = SentryOptions.BeforeBreadcrumbCallback { breadcrumb, hint ->
                context.sentryEventProcessor.processItem(breadcrumb, hint)
            }
        }
    }
}
