/*
 * Launches the transact SDK activity for a deposit task and wires its broadcast events back to the
 * caller's callbacks. startSession builds a Config, registers a TransactEventReceiver for the
 * SDK's event action, keeps that receiver in eventReceiver and starts TransactActivity with the
 * config encoded as a token. initialize later unregisters the stored receiver. The same launcher
 * instance is handed to the receiver, so interaction analytics go through trackingGateway.
 */
package app.sdk.init

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import analytics.CombinedAnalyticsTracker
import display.DisplayModeHelper
import events.AtomicCloseEvent
import events.AtomicFinishEvent
import events.AtomicInteractionEvent
import financial.atomic.transact.Config
import financial.atomic.transact.activity.TransactActivity

/**
 * Wrapper to launch the Atomic SDK
 */
class TransactLauncherImpl(
    val trackingGateway: CombinedAnalyticsTracker
) : SdkInitializer {

    /**
     * Holds the receiver from the latest startSession so initialize can unregister it. It stays
     * null until the first session, and in that case initialize does nothing.
     */
    private var eventReceiver: TransactEventReceiver? = null

    override fun startSession(
        context: Context,
        userToken: String,
        company: String?,
        selected: Boolean,
        onClose: (event: AtomicCloseEvent) -> Unit,
        onFinish: (event: AtomicFinishEvent) -> Unit,
        onInteraction: (event: AtomicInteractionEvent) -> Unit
    ) {
        val scope = Config.Scope.USER_LINK
        val paycheckConfig = listOf(Config.Task(Config.Product.DEPOSIT))
        val navigationOptions = Config.NavigationOptions(selected)
        val theme = Config.Theme(navigationOptions = navigationOptions)
        // With no company the flow opens on company search. For example, company "X" instead opens
        // the login deeplink with payroll "X".
        val deeplinkType = if (company == null) Config.Deeplink.Type.SEARCH_COMPANY else Config.Deeplink.Type.LOGIN_COMPANY
        val deeplink = Config.Deeplink(type = deeplinkType, payroll = company)

        val env = Config.Environment.PRODUCTION

        val transactConfig =
            Config(
                publicToken = userToken,
                type = Config.Product.NONE,
                environment = env,
                tasks = paycheckConfig,
                theme = theme,
                deeplink = deeplink,
                clearCookies = false,
                scope = scope,
                logo = null
            )

        // The receiver is stored before it is registered, so initialize can find it even if the
        // activity launch below throws.
        val receiver = TransactEventReceiver(
            onClose = onClose,
            onFinish = onFinish,
            onInteraction = onInteraction,
            launcher = this
        )
        this.eventReceiver = receiver

        // From API 33 on, the receiver only accepts broadcasts from this app
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(
                receiver,
                IntentFilter("financial.atomic.transact.EVENT"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(receiver, IntentFilter("financial.atomic.transact.EVENT"))
        }

        // Used only when the config carries no theme of its own
        val defaultTheme = Config.Theme(dark = DisplayModeHelper.isDarkMode(context))
        val intent = Intent(context, TransactActivity::class.java)
        intent.flags = intent.flags
        intent.putExtra("environment", env.name)
        intent.putExtra("environmentURL", null as String?)
        intent.putExtra("token", transactConfig.withTheme(defaultTheme).toToken())
        intent.putExtra("clearCookies", false)
        intent.putExtra("show", true)
        // Starts the SDK activity with the platform's fade-in and fade-out animations instead of
        // the default transition.
        context.startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        )
    }

    override fun initialize(context: Context) {
        // eventReceiver is not cleared here. A second call tries to unregister the same receiver
        // again, and the IllegalArgumentException that follows is caught and ignored.
        eventReceiver?.let { receiver ->
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered
            }
        }
    }
}
