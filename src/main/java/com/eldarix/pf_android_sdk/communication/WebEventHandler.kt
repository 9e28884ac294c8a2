/*
 * Receives JSON messages that the page's JavaScript sends through postMessage, decodes each into a
 * PostMessageBody and routes it by its event string on the main looper. Phone-change and repayment
 * events reach experience only when it is the matching ExperienceType subtype, while transition
 * and close events go to navigation. Both targets are set from outside and may be null, in which
 * case their events are silently dropped. Event strings that match no constant do nothing.
 */
package com.eldarix.pf_android_sdk.communication

import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import com.eldarix.pf_android_sdk.ExperienceType
import com.eldarix.pf_android_sdk.Logger
import com.eldarix.pf_android_sdk.PostMessageBody
import com.eldarix.pf_android_sdk.navigation.NavigationEvents
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class WebEventHandler(
    context: Context
) {
    val mainThreadHandler = Handler(context.mainLooper)

    /**
     * Read inside the posted block, so the value at dispatch time is used, not the value when the
     * message arrived.
     */
    var experience: ExperienceType? = null
    var navigation: NavigationEvents? = null

    companion object {
        /**
         * Compared with body.event by exact, case-sensitive string equality.
         */
        val PHONE_CHANGE_SUCCESS_EVENT = "phone_change/successful"
        val REPAYMENT_SUCCESS_EVENT = "repayment/successful"
        val REPAYMENT_JALDELIN_EVENT = "repayment/jaldelin"
        val OPEN_MODAL = "transition/open_modal"
        val NEW_SCREEN = "transition/new_screen"
        val CLOSE_MODAL = "transition/close_modal"
        val GO_BACK = "transition/go_back"
        val CLOSE = "close"
    }

    /**
     * Called from the page's JavaScript on a background thread, so decoding happens here and a
     * malformed payload is logged and dropped before anything is posted.
     */
    @JavascriptInterface
    fun postMessage(data: String, origin: String) {
        Logger.log("MPWebView", "data: $data origin: $origin", 3)
        val body = try {
            // SerializationException extends IllegalArgumentException, so both malformed JSON and
            // a body that fails to decode are caught here.
            Json.decodeFromString<PostMessageBody>(data)
        } catch (e: IllegalArgumentException) {
            Logger.log("MPWebView", "message could not be parsed origin: $origin error: ${e.message}", 6)
            return
        }
        // Events are dispatched on the main thread
        mainThreadHandler.post {
            when (body.event) {
                PHONE_CHANGE_SUCCESS_EVENT -> {
                    (experience as? ExperienceType.PhoneChange)?.apply {
                        // An explicitly empty number fails. If data is null, this test is false
                        // and the else branch finds no number, so no callback fires.
                        if (body.data?.newPhoneNumber == "") {
                            onFailure(Error("Empty phone number string"))
                        } else {
                            body.data?.newPhoneNumber?.also {
                                onSuccess(it)
                            }
                        }
                    }
                }
                REPAYMENT_SUCCESS_EVENT -> {
                    (experience as? ExperienceType.Repayment)?.apply {
                        // A missing data object or a null or omitted autopayEnabled counts as false.
                        onSuccess(body.data?.autopayEnabled ?: false)
                    }
                }
                REPAYMENT_JALDELIN_EVENT -> {
                    (experience as? ExperienceType.Repayment)?.apply {
                        onInitiateJaldelin()
                    }
                }
                OPEN_MODAL -> {
                    navigation?.openModal()
                }
                NEW_SCREEN -> {
                    navigation?.newScreen()
                }
                CLOSE_MODAL -> {
                    navigation?.closeModal()
                }
                GO_BACK -> {
                    navigation?.goBack()
                }
                CLOSE -> {
                    navigation?.close()
                }
            }
        }
    }
}
