/*
 * Sets up a TransactController: start attaches a handler for each event type listed, then loads
 * the controller's config, optionally turns off caching and finally observes the activity
 * lifecycle. Handlers are of three kinds: action or lambda objects built around the controller,
 * inline lambdas that pass a JSON payload back through dispatchPayload under the same type's
 * value, and method references that hand the event to broadcast. All handlers are attached before
 * loadConfig runs. The activity must be a LifecycleOwner or the final cast throws, and an androidx
 * observer added to an already-started activity receives onStart at once, sending FOREGROUND.
 */
package financial.atomic.transact

import androidx.lifecycle.LifecycleOwner
import org.json.JSONObject

class TransactStartup(
    private val transact: TransactController,
    private val checkTransact: Boolean
) {

    /**
     * Registers the event handlers, loads the config and observes the activity lifecycle.
     * */
    suspend fun start() {

        transact.on(TransactController.EventType.UPDATE_URL, UpdateUrlAction(transact)::invoke)
        transact.on(TransactController.EventType.AUTOMATION_HANDOFF, MessageDispatchAction(transact)::invoke)
        transact.on(TransactController.EventType.USER_AUTHENTICATED, AuthenticatedAction(transact)::invoke)

        // A null payload skips the forward, while a non-null payload that is not a JSONObject
        // makes the cast throw ClassCastException; the next four types repeat this pattern.
        transact.on(TransactController.EventType.EVALUATE_RESPONSE) { event ->
            (event.payload as JSONObject?)?.let {
                transact.dispatchPayload(it, TransactController.EventType.EVALUATE_RESPONSE.value)
            }

        }

        transact.on(TransactController.EventType.NETWORK_RESPONSE) { event ->
            (event.payload as JSONObject?)?.let {
                transact.dispatchPayload(it, TransactController.EventType.NETWORK_RESPONSE.value)
            }

        }

        transact.on(TransactController.EventType.NATIVE_NAVIGATE_FINISHED) { event ->
            (event.payload as JSONObject?)?.let {
                transact.dispatchPayload(it, TransactController.EventType.NATIVE_NAVIGATE_FINISHED.value)
            }
        }

        transact.on(TransactController.EventType.NATIVE_NETWORK_RESPONSE) { event ->
            (event.payload as JSONObject?)?.let {
                transact.dispatchPayload(it, TransactController.EventType.NATIVE_NETWORK_RESPONSE.value)
            }
        }

        transact.on(TransactController.EventType.NATIVE_SHOW) { event ->
            (event.payload as JSONObject?)?.let {
                transact.dispatchPayload(it, TransactController.EventType.NATIVE_SHOW.value)
            }
        }

        transact.on(TransactController.EventType.NATIVE_HIDE, HideNativeLambda(transact))
        transact.on(TransactController.EventType.UPDATE_DOM_STATE, UpdateDomStateLambda(transact))
        transact.on(TransactController.EventType.RR_WEB, RrWebResponseLambda(transact))
        transact.on(TransactController.EventType.INTERNAL_INTERCEPTED_REQUEST, InterceptedRequestLambda(transact))
        transact.on(TransactController.EventType.INTERNAL_LOG, LogLambda(transact))
        transact.on(TransactController.EventType.STORAGE_RESPONSE, StorageResponseLambda(transact))
        transact.on(TransactController.EventType.INTERACTION, AuthenticationClickLambda(transact))
        transact.on(TransactController.EventType.SDK_ERROR, SdkErrorLambda(transact))
        // These five types go straight to the controller's broadcast.
        transact.on(TransactController.EventType.CLOSE, this.transact::broadcast)
        transact.on(TransactController.EventType.FINISH, this.transact::broadcast)
        transact.on(TransactController.EventType.OPEN_URL, this.transact::broadcast)
        transact.on(TransactController.EventType.DATA_REQUEST, this.transact::broadcast)
        transact.on(TransactController.EventType.LAUNCH, this.transact::broadcast)

        val config = transact.config
        transact.loadConfig(config)

        // When checkTransact is true, caching on the underlying _transact is switched off after
        // the config has loaded.
        if (this.checkTransact) {
            transact._transact.setCacheEnabled(false)
        }

        (transact.activity as LifecycleOwner).lifecycle.addObserver(financial.atomic.transact.LifecycleForegroundObserver(transact))
    }
}
