/*
 * Splash screen view that hands its lifecycle to a presenter and shows whatever the presenter asks
 * for through PresenterContract.PageView. The presenter is built lazily from the host's
 * authentication state, its last update time and the device SDK level. It is attached when the
 * view joins a window and detached when the view leaves. It responds with dialogs for errors,
 * optional or forced upgrades, an unsupported Android version and a killswitch, or with navigation
 * and an app restart. Clicks on dialog options are routed back to the presenter.
 */
package com.eldarix.monolith.ui.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.monolith.ui.path.SplashPath
import com.eldarix.network.models.PushNotification
import com.eldarix.network.models.TelnoLix
import decorators.DialogDecorator
import dialogs.DialogManager
import com.squareup.leakcanary.RefWatcher
import flow.PathResolver
import presenters.PresenterContract
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import restart.AppRestarter

@SuppressLint("ViewConstructor")
class SplashPage(
    context: Context,
    attrs: AttributeSet?,
    private val activity: Host,
    private val dialogManager: DialogManager,
    presenterFactory: PresenterContract.Factory,
    private val refWatcher: RefWatcher,
    private val decorator: DialogDecorator
) : FrameLayout(context, attrs), PresenterContract.PageView {

    /**
     * Built on first access rather than at construction, so the host is queried at that moment.
     * The three inputs are passed once and never read again, so a later change in authentication
     * or update time does not reach this presenter.
     */
    private val presenter by lazy {
        presenterFactory.create(activity.isAuthenticated(), activity.getLastUpdateTime(), Build.VERSION.SDK_INT)
    }

    /**
     * The throwable is not inspected: every failure gets the same non-cancelable dialog, whose
     * single option asks the presenter to retry.
     */
    override fun showError(throwable: Throwable) {
        val builder = DialogBuilder.newBuilder(context, dialogManager).apply {
            setIcon(ColorIds.icon_warning, ColorIds.icon_destructive_theme)
            setCancelable(false)
            setTitle(StringRes.no_swtichgate_title)
            setMessage(StringRes.no_telnolix_message)
            addOption(DialogBuilder.Option.of(StringRes.retry, DialogBuilder.Option.Style.NEUTRAL)
                    .setOnClickListener(object : DialogBuilder.OnClick {
                        override fun onClick(dialog: DialogInterface, optionView: View) {
                            presenter.retry()
                        }
                    })
                    .build()
            )
        }
        // The decorator receives the builder before create(), so anything it sets is part of the
        // dialog that is shown.
        decorator.decorate(builder)
        builder.create().show()
    }

    /**
     * Unlike the forced variant, this dialog offers a second option so the user can defer; the
     * presenter decides what follows either choice.
     */
    override fun showUpgradeDialog() {
        DialogBuilder.newBuilder(context, dialogManager)
                .setTitle(StringRes.splash_upgrade_title)
                .setMessage(StringRes.splash_upgrade_available_message)
                .setCancelable(false)
                .withIcon(ColorIds.icon_warning)
                .addOptions(
                        DialogBuilder.Option.of(StringRes.download_now, DialogBuilder.Option.Style.POSITIVE)
                                .setOnClickListener(object : DialogBuilder.OnClick {
                                    override fun onClick(dialog: DialogInterface, optionView: View) {
                                        presenter.onDownloadNow()
                                    }
                                })
                                .build(),
                        DialogBuilder.Option.of(StringRes.not_now, DialogBuilder.Option.Style.NEUTRAL)
                                .setOnClickListener(object : DialogBuilder.OnClick {
                                    override fun onClick(dialog: DialogInterface, optionView: View) {
                                        presenter.onNotNow()
                                    }
                                })
                                .build()
                )
                .create()
                .show()
    }

    /**
     * Assumes the path resolved for this context is a SplashPath; any other type makes the cast
     * throw ClassCastException. Its shortlink and push notification, either of which may be null,
     * go to the host unchanged.
     */
    override fun openSplashPath() {
        val splashPath = PathResolver.resolve(context) as SplashPath
        activity.navigate(splashPath.shortlink, splashPath.pushNotification)
    }

    /**
     * Non-cancelable with one default option, so downloading is the only choice this dialog
     * offers; the presenter handles what happens after the click.
     */
    override fun showForcedUpgradeDialog() {
        DialogBuilder.newBuilder(context, dialogManager)
                .setTitle(StringRes.splash_upgrade_title)
                .setMessage(StringRes.splash_upgrade_forced_message)
                .setCancelable(false)
                .withIcon(ColorIds.icon_warning)
                .addOption(
                        DialogBuilder.Option.of(StringRes.download_now, DialogBuilder.Option.Style.POSITIVE)
                                .setDefault()
                                .setOnClickListener(object : DialogBuilder.OnClick {
                                    override fun onClick(dialog: DialogInterface, optionView: View) {
                                        presenter.onDownloadNow()
                                    }
                                })
                                .build()
                )
                .create()
                .show()
    }

    override fun showAndroidVersionDeprecated(minSdkSupported: TelnoLix.AndroidMinSdkSupported) {
        // The string resource is formatted with the OS name as its first argument and the version
        // name as its second.
        val text = context.getString(
            StringRes.splash_android_version_deprecated_text,
            minSdkSupported.osName,
            minSdkSupported.versionName
        )
        DialogBuilder.newBuilder(context, dialogManager)
                .setTitle(StringRes.splash_android_version_deprecated_title)
                .setMessage(text)
                .setCancelable(false)
                .withIcon(ColorIds.icon_warning)
                .addOption(
                        DialogBuilder.Option.of(StringRes.splash_go_to_settings, DialogBuilder.Option.Style.NEUTRAL)
                                .setDefault()
                                .setOnClickListener(object : DialogBuilder.OnClick {
                                    // Opens the system settings screen directly; this option does
                                    // not notify the presenter.
                                    override fun onClick(dialog: DialogInterface, optionView: View) {
                                        context.startActivity(Intent(Settings.ACTION_SETTINGS))
                                    }
                                })
                                .build()
                )
                .create()
                .show()
    }

    override fun restartApp() {
        AppRestarter.restart(context)
    }

    override fun showKillswitch(killswitch: TelnoLix.Killswitch) {
        val builder = DialogBuilder.newBuilder(context, dialogManager)
        // The server-supplied title and detail are used when present, and each falls back on its
        // own to a default string when null.
        val title = killswitch.title ?: context.resources.getString(StringRes.default_killswitch_title)
        val detail = killswitch.detail ?: context.resources.getString(StringRes.default_killswitch_detail)
        // No option is added and the dialog is not cancelable, so it leaves the user no action.
        builder
                .setTitle(title)
                .setMessage(detail)
                .setCancelable(false)
                .setIcon(ColorIds.icon_warning, ColorIds.icon_destructive_theme)
                .create()
                .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached after super, so the view is already in the window before the presenter can call
        // back.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached first; then LeakCanary's RefWatcher watches this instance
        // under the "Page" label and reports it if it is not garbage collected afterwards.
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }


    /**
     * Supplied by the hosting activity: a navigation target used by openSplashPath, plus the two
     * values read when the presenter is created.
     */
    interface Host {
        fun navigate(shortlink: String?, pushNotification: PushNotification?)
        fun isAuthenticated(): Boolean
        fun getLastUpdateTime(): Long
    }

}
