/*
 * Hosts the chat web experience inside a loading layout and ties it to the controller while the
 * view is attached. On attach, the page registers itself with the controller and subscribes once
 * to activity-result events. It then builds a ChatbotExperience from the navigation key and
 * controller state, logs the show event and initializes the embedded envelope view. On detach, it
 * disposes the controller's subscriptions and hands itself to the leak watcher.
 */
package com.eldarix.chatbot.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.chatbot3.ChatbotEventFilter
import app.chatbot3.PageShowConsumer
import app.chatbot3.EnvelopeCloseHandler
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.chatbot.views.ChatbotEnvelopeViews
import app.bottomsheet.DialogCallbacks
import analytics.events5.AnalyticsEvent2
import envelope2.EnvelopeErrorReporter
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import app.analytics.eliza.LiveChatManager
import navigation3.NavigationHost
import navigation3.getKey
import android.view.View
import androidx.viewbinding.ViewBindings
import app.chatbot.exit.IdResources
import app.ui.FlowHost
import app.ui.ListView

class ChatbotEnvelopePage(
    context: Context,
    attrs: AttributeSet,
    internal val trackingGateway: CombinedAnalyticsTracker,
    private val presenter: ChatbotEnvelopeController,
    internal val activity: Activity,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
    internal val liveChatCoordinator: LiveChatManager,
    internal val dialogManager: DialogCallbacks
) : LoadingLayout(context, attrs),
    EnvelopeView.EnvelopeFileChooser,
    ListView,
    FlowHost {
    internal val binding: ChatbotEnvelopeViews by lazy(NONE) {
        // Holds the id of the lookup in progress; it is overwritten before the second lookup,
        // which is how the error below names the right view.
        var viewId = IdResources.envelopeView
        val envelopeView = ViewBindings.findChildViewById<EnvelopeView>(this, viewId)
        if (envelopeView != null) {
            // Both views must be found; the exception names whichever came back null.
            viewId = IdResources.overlayCover
            val overlayCover = ViewBindings.findChildViewById<View>(this, viewId)
            if (overlayCover != null) {
                return@lazy ChatbotEnvelopeViews(this, envelopeView, overlayCover)
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
    }

    private val path: ChatbotPath by lazy(NONE) {
        // The navigation key for this context must be a ChatbotPath; any other key type fails the
        // cast with ClassCastException.
        getKey(context) as ChatbotPath
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Gives the controller a reference to this page before the subscription and experience
        // below are created.
        presenter.page = this
        // Only the first event that passes ChatbotEventFilter reaches PageShowConsumer;
        // firstElement then ends the stream.
        val disposable = presenter.activityResultEventBus.subject
            .filter(ChatbotEventFilter)
            .firstElement()
            .subscribe(PageShowConsumer(presenter))
        // Kept in presenter.disposables together with the page's other subscriptions. Each attach
        // adds one entry, and onDetachedFromWindow clears the same collection.
        presenter.disposables += disposable

        val chatbotPath = path
        // The source name of the navigation key becomes the experience's source query parameter.
        val experience = ChatbotExperience(
            source = chatbotPath.source.name,
            envelope = presenter.envelope,
            jsonToPojoSerializer = presenter.jsonToPojoSerializer,
            onData = ChatbotEnvelopeDataHandler(presenter),
            onError = EnvelopeErrorReporter(
                trackingGateway = presenter.trackingGateway,
                event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                productArea = ProductArea("Self Service")
            ),
            localeResolver = presenter.localeResolver
        )
        // Logged before the view is initialized, with the same query parameters the experience
        // will report.
        trackingGateway.logEvent(
            event = AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
            data = mapOf(
                "experience" to "chat",
                "path" to "u/chat",
                "params" to experience.queryParams
            )
        )
        // The activity must be an AppCompatActivity or this cast throws; this page serves as the
        // file chooser, and the close handler gets both the experience and the page.
        binding.envelopeView.initialize(
            appCompatContext = activity as AppCompatActivity,
            experience = experience,
            fileChooser = this,
            onClose = EnvelopeCloseHandler(experience, this)
        )
    }

    /** Leaves the chat page once the live chat exit dialog is closed. */
    fun onFlowEnded() {
        flowNavigation.goBack(context)
    }

    override fun onDetachedFromWindow() {
        // Disposes every subscription collected in the controller, including the one added on
        // attach, so the next attach starts from an empty set.
        presenter.disposables.clear()
        // Registered for leak watching before super finishes the detach.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Returning false reports the request as unhandled; this page never invokes filePathCallback.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean = false

    companion object {
        /** Read by ViewBindingLambda before it binds this page's views. */
        const val initMarker = 0
    }
}
