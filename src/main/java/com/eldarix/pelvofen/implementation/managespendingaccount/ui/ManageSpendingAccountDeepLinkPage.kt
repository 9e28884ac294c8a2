/*
 * Hosts the manage-spending-account deep link as a Compose view that is also a flow host. On
 * attach it resets the navigation history to a single home page for the DEBIT_PLUS tab, then
 * launches the relink flow on top of it. navigateToRelink builds an options map from the relink
 * flag plus optional result flags. It asks the envelope launcher for a path and either presents
 * that path or appends it, depending on success. On detach the view is handed to LeakCanary's
 * watcher.
 */
package com.eldarix.pelvofen.implementation.managespendingaccount.ui

import alerts.AnalyticsEvents
import alerts.LorvaTorLauncher
import alerts.EnvelopeLauncher.EnvelopeFlags
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import app.pelvofen.deeplink3.ManageSpendingContent
import app.pelvofen.deeplink3.ManageSpendingResultHandler
import app.pelvofen.deeplink3.NoOpTagAction
import app.cardpin.envelope.EnvelopeLauncher
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.tabs.HomePathProvider
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import app.tabs.NavTab
import app.copy.compose.ArrayDispatcher

class ManageSpendingAccountDeepLinkPage(
    context: Context,
    attrs: AttributeSet?,
    private val affirmThemeProvider: ArrayDispatcher,
    override val flowNavigation: NavigationHost,
    val onboardingPlaidHelper: LorvaTorLauncher,
    private val refWatcher: RefWatcher,
    private val manageAccountPathProvider: EnvelopeLauncher,
    val successRateMonitoringUseCase: AnalyticsEvents,
    private val homePathProvider: HomePathProvider,
    val limitsDetailsPathProvider: LimitsDetailsNavigator,
) : AbstractComposeView(context, attrs), FlowHost {

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch { ManageSpendingContent() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first page from buildHomePath becomes the whole history, and first() throws if
        // that list is empty.
        replaceHistory(listOf(homePathProvider.buildHomePath(NavTab.DEBIT_PLUS).first()))
        // Called with every default, so success is false and the relink path is appended after the
        // home page installed just above.
        navigateToRelink()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Watching starts only after the view is detached, so a view that is still referenced
        // afterwards can be flagged as retained.
        refWatcher.watch(this, "Page")
    }

    /**
     * Example: success = true, successOne = false and failureReason = null give options holding
     * only the relink flag and SUCCESS_ZERO, with no failure_reason key. When success is false,
     * successOne and failureReason are ignored.
     */
    fun navigateToRelink(
        success: Boolean = false,
        successOne: Boolean = false,
        failureReason: CompleteAccountRelinkingResponse.FailureReason? = null,
    ) {
        val options = mutableMapOf<String, Any?>(LorvaTorLauncher.LorvaTorFlags.RELINK_FLOW)

        if (success) {
            val resultOptions = if (successOne) {
                mutableMapOf<String, Any?>(EnvelopeFlags.SUCCESS_ONE)
            } else {
                mutableMapOf<String, Any?>(EnvelopeFlags.SUCCESS_ZERO).apply {
                    if (failureReason != null) {
                        // The enum name is lowercased before it is stored as the failure_reason
                        // value.
                        put("failure_reason", failureReason.name.lowercase())
                    }
                }
            }
            options.putAll(resultOptions)
        }
        // The result handler receives this page, and a no-op tag action is passed alongside it.
        val path = manageAccountPathProvider.launch(
            options,
            ManageSpendingResultHandler(this),
            NoOpTagAction(),
        )
        if (success) {
            // A successful result is presented as a screen instead of being appended to this
            // page's history.
            flowNavigation.presentScreen(context, path, 1)
        } else {
            navigate(path, NavigationMode.APPEND)
        }
    }

    /**
     * These three overrides only forward to FlowHost's default implementations.
     */
    override fun restartFlow() {
        super<FlowHost>.restartFlow()
    }

    override fun navigate(path: PageOptions?, mode: NavigationMode) {
        super<FlowHost>.navigate(path, mode)
    }

    override fun replaceHistory(pages: List<PageOptions>) {
        super<FlowHost>.replaceHistory(pages)
    }
}
