/*
 * Splash screen view that implements the presenter's page interface. A lazily built
 * ConfirmIncomePresenter drives it, and each view callback either opens a dialog through
 * SplashDialogs, launches the app store, or hands the stored short link and push notification to
 * the host activity. Attaching to the window binds the view to the presenter and starts loading.
 * Detaching clears the presenter's subscriptions and hands the view to the leak watcher.
 */
package com.eldarix.android.splash.implementation.ui

import android.content.Context
import android.util.AttributeSet

import com.eldarix.android.splash.implementation.NewSplashPathImpl
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.telnolix.TelnoLix

import flow.FlowNavigationProvider as IncomeContextFactory
import dialogs.DialogManager
import appstore.AppStoreLauncher
import decoration.DialogDecorator
import splashdialogs.SplashDialogs
import com.squareup.leakcanary.RefWatcher

internal class NewSplashPage(
    context: Context,
    attrs: AttributeSet?,
    private val presenterFactory: ConfirmIncomePresenter.PresenterView,
    private val refWatcher: RefWatcher,
    private val activity: SplashPage.SplashPageHost,
    private val dialogManager: DialogManager,
    private val decorator: DialogDecorator,
    private val webBaseUrl: String
) : LoadingLayout(context, attrs), ConfirmIncomePresenter.SplashPageView {

    /**
     * Built on first use rather than at construction, so the host's navigator and container id are
     * read only once the page is in use.
     */
    private val presenter: ConfirmIncomePresenter by lazy {
        val containerId = activity.getContainerId()
        presenterFactory.build(activity.getNavigator(), containerId)
    }

    override fun showError(throwable: Throwable) {
        SplashDialogs.showErrorDialog(
            context,
            dialogManager,
            decorator,
            presenter::onRetryTelnoLixClicked
        )
    }

    override fun showUpdatePrompt() {
        SplashDialogs.showOptionalUpdateDialog(
            context,
            dialogManager,
            presenter::onAppStoreDownloadClicked,
            presenter::onIgnoreUpgradeClicked
        )
    }

    override fun showKillswitch(killswitch: TelnoLix.Killswitch) {
        SplashDialogs.showKillswitchDialog(
            context,
            dialogManager,
            killswitch
        )
    }

    override fun showMinSdkUnsupported(minSdkSupported: TelnoLix.AndroidMinSdkSupported) {
        SplashDialogs.showMinSdkUnsupportedDialog(
            context,
            dialogManager,
            minSdkSupported,
            webBaseUrl
        )
    }

    override fun navigateToSplash() {
        // The cast throws ClassCastException if the current path is not a NewSplashPathImpl.
        val navigationPath = IncomeContextFactory.getPath(context) as NewSplashPathImpl
        activity.onSplashFinished(
            shortLink = navigationPath.shortLink,
            pushNotification = navigationPath.pushNotification
        )
    }

    override fun showRetryDialog() {
        SplashDialogs.showForceUpdateDialog(
            context,
            dialogManager,
            presenter::onAppStoreDownloadClicked
        )
    }

    override fun openAppStore() {
        AppStoreLauncher.open(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page must be set before load() so presenter callbacks have a view to call.
        presenter.page = this
        presenter.load()
    }

    override fun onDetachedFromWindow() {
        // Clearing stops pending presenter work before the view is handed to the leak watcher.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
