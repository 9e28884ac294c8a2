/*
 * Receives JSON messages posted from the web page through a JavaScript interface and decodes each
 * into a PostMessageBody. Each message is dispatched by its event string to the lifecycle, the
 * navigation or the experience object. Parsing and the first log happen on the calling WebKit
 * thread, and the dispatch itself is posted to the main looper. The three dispatch targets are
 * assigned from outside and may be null, in which case events meant for them are dropped. A
 * hasMounted flag, set by the mount event, is passed to failure tracking when
 * authentication-failure or error events arrive.
 */
package com.eldarix.envelope_sdk.communication

import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.HapticFeedbackEvent
import com.eldarix.envelope_sdk.PostMessageBody
import com.eldarix.envelope_sdk.exceptions.trackFailedMount
import com.eldarix.envelope_sdk.lifecycle.EnvelopeLifecycleEvents
import com.eldarix.envelope_sdk.logging.Log
import com.eldarix.envelope_sdk.navigation.EnvelopeNavigator
import kotlinx.serialization.json.Json

/**
 * Helper class to handle event messages from the web dom when received.
 */
internal class WebEventHandler(context: Context) {

    /**
     * These are the exact strings matched against the message's event field. The haptic keys are
     * private, and the others are visible within the module.
     */
    companion object {
        const val DATA = "envelope/response/data"
        const val ERROR = "envelope/response/error"
        const val SEND_NATIVE_DATA = "envelope/native/data"
        const val AUTHENTICATION_FAILURE = "envelope/authenticationFailure"

        const val LOAD = "envelope/load"
        const val CLOSE = "envelope/close"
        const val MOUNT = "envelope/mount"

        const val PUSH = "envelope/transition/forward/push"
        const val PRESENT_FULL = "envelope/transition/forward/present/full"
        const val PRESENT_HALF = "envelope/transition/forward/present/half"
        const val PRESENT_TERMINAL_PAGE = "envelope/transition/forward/terminalPage"

        const val DISMISS = "envelope/transition/back/dismiss"
        const val POP = "envelope/transition/back/pop"

        private const val HAPTIC_FEEDBACK_SELECTION = "envelope/haptic/selection"
        private const val HAPTIC_FEEDBACK_SUCCESS = "envelope/haptic/success"
        private const val HAPTIC_FEEDBACK_FAILURE = "envelope/haptic/failure"
        private const val HAPTIC_FEEDBACK_NOTIFICATION = "envelope/haptic/notification"
    }

    /**
     * These targets are read inside the posted block, so a value assigned after an event is posted
     * but before it runs still receives that event.
     */
    var experience: ExperienceType? = null
    var lifecycle: EnvelopeLifecycleEvents? = null
    var navigation: EnvelopeNavigator? = null

    /**
     * This flag is only ever set to true and is never reset, so any failure reported after the
     * first mount carries true.
     */
    private var hasMounted: Boolean = false

    /**
     * The handler is bound to the context's main looper, and posted blocks run one at a time in
     * posting order.
     */
    private val mainThreadHandler = Handler(context.mainLooper)

    /**
     * JavaScript on the page can call this method once the object is added to a WebView, and it
     * runs on a WebKit thread rather than the main thread.
     */
    @JavascriptInterface
    @Suppress("LongMethod", "ComplexMethod")
    fun postMessage(data: String, origin: String) {
        // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
        // malformed JSON or a missing required field is logged and the message is dropped.
        val jsonString = try {
            Json.decodeFromString(PostMessageBody.serializer(), data)
        } catch (e: IllegalArgumentException) {
            Log.error("Envelope Web Page Message could not be parsed origin: $origin error: ${e.message}")
            return
        }
        val event = jsonString.event

        /**
         * Android Webkit callback messages from JavaScriptInterface are executed on a
         * non-main thread.
         * Current list of handled events:
         *  Navigation events
         * - envelope/transition/forward/push
         * - envelope/transition/forward/present/full
         * - envelope/transition/forward/present/half
         * - envelope/transition/forward/terminalPage
         * - envelope/transition/back/dismiss
         * - envelope/transition/back/pop
         *
         *  Result events indicating state
         * - envelope/load
         * - envelope/mount
         * - envelope/close
         *
         * Result event responses
         * - envelope/response/data
         * - envelope/response/error
         * - envelope/authenticationFailure
         *
         *  Haptic events
         * - envelope/haptic/selection
         * - envelope/haptic/success
         * - envelope/haptic/failure
         * - envelope/haptic/notification
         */
        Log.debug("Envelope Web Page Message Received origin: $origin event: ${event}body: $jsonString")

        // Post to the main thread, otherwise we are stuck on the WebKit thread.
        mainThreadHandler.post {
            // Matching compares the whole event string exactly, and any value not listed falls to
            // the else branch.
            when (event) {
                LOAD -> lifecycle?.didLoad()

                CLOSE -> lifecycle?.shouldClose()

                MOUNT -> {
                    // The flag is set even when lifecycle is null, so mount state is still
                    // recorded for later failure tracking.
                    hasMounted = true
                    lifecycle?.didMount()
                }

                AUTHENTICATION_FAILURE -> {
                    experience?.let {
                        // takeIf turns data whose text is "null" into a Kotlin null, but string
                        // interpolation prints that as "null" again. For example, absent data
                        // yields "Error message from web: null".
                        val errorMessage = "Error message from web: ${jsonString.data?.toString().takeIf { text ->
                                text != "null"
                            }
                        }"
                        Log.error("Authentication failure event, data: $errorMessage")
                        trackFailedMount(errorMessage, it, hasMounted)
                        // Unlike the log message, this second argument stays a real null when data
                        // is absent or its text is "null".
                        it.didError(EnvelopeException.AuthenticationFailure(errorMessage), jsonString.data?.toString().takeIf { text ->
                            text != "null"
                        })
                    }
                }

                ERROR -> {
                    experience?.let {
                        val error = "Experience error: $event data: ${jsonString.data}"
                        Log.error(error)
                        trackFailedMount(error, it, hasMounted)
                        // Here data goes through toString without the takeIf filter, so absent
                        // data arrives as the four-character string "null" rather than null.
                        it.didError(EnvelopeException.WebEnvelopeException("Error received"), jsonString.data.toString())
                    }
                }

                // Handle experience data callbacks
                DATA -> {
                    experience?.let {
                        // Any non-null data counts as a result, and only absent data becomes a
                        // ResultParseException reported through didError.
                        jsonString.data?.let { data ->
                            it.didReceiveData(data.toString())
                        } ?: run {
                            val error = EnvelopeException.ResultParseException()
                            Log.error("${error.message}: event: $event")
                            it.didError(error)
                        }
                    }
                }

                // Navigation events
                PUSH -> navigation?.push()
                // Full and half presentation both call the same present() with no argument, so the
                // navigator cannot tell them apart from this call.
                PRESENT_FULL -> navigation?.present()
                PRESENT_HALF -> navigation?.present()
                PRESENT_TERMINAL_PAGE -> navigation?.presentTerminalPage()

                DISMISS -> navigation?.dismiss()

                POP -> navigation?.pop()


                // Each haptic key maps to one HapticFeedbackEvent value and is routed to
                // lifecycle, not to navigation.
                HAPTIC_FEEDBACK_SELECTION -> lifecycle?.onHapticFeedback(HapticFeedbackEvent.SELECTION)
                HAPTIC_FEEDBACK_SUCCESS -> lifecycle?.onHapticFeedback(HapticFeedbackEvent.SUCCESS)
                HAPTIC_FEEDBACK_FAILURE -> lifecycle?.onHapticFeedback(HapticFeedbackEvent.FAILURE)
                HAPTIC_FEEDBACK_NOTIFICATION -> lifecycle?.onHapticFeedback(HapticFeedbackEvent.NOTIFICATION)

                else -> {
                    // Unknown events are logged and forwarded only when an experience is attached.
                    // Otherwise they are dropped without any log beyond the earlier debug line.
                    experience?.let {
                        Log.error("Unhandled event: $event data: ${jsonString.data}")
                        it.didReceiveUnhandledEvent(event, jsonString.data.toString())
                    }
                }
            }
        }
    }
}
