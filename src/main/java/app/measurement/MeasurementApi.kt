/*
 * Turns the callback-based MeasurementManager into suspend functions. The manager is looked up
 * from the Context once, when MeasurementManagerApi is built. Each status or registration call
 * suspends the coroutine and passes the platform method a fresh CallbackExecutor plus a
 * ContinuationOutcomeReceiver wrapping the continuation. The coroutine stays suspended until that
 * continuation is resumed.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import concurrent.CallbackExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

/**
 * Has no members of its own; MeasurementManagerApi, nested inside, is its subclass.
 */
abstract class MeasurementApi {

    class MeasurementManagerApi(context: Context) : MeasurementApi() {
        /**
         * JvmField exposes the manager to Java as a plain field with no getter.
         */
        @JvmField
        val measurementManager: MeasurementManager = context.getSystemService(
            MeasurementManager::class.java
        )

        suspend fun getMeasurementApiStatus(): Int {
            // The platform delivers the status Int through the receiver, not as a return value.
            return suspendCancellableCoroutine { continuation ->
                measurementManager.getMeasurementApiStatus(
                    CallbackExecutor(),
                    ContinuationOutcomeReceiver(continuation)
                )
            }
        }

        suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequestSupport.prepare()
                // Always fails once the call has been prepared
                throw NullPointerException()
            }
        }

        /**
         * A non-null inputEvent marks the source as a click on the platform side, while null
         * registers it as a view.
         */
        suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ) {
            return suspendCancellableCoroutine { continuation ->
                measurementManager.registerSource(
                    attributionSource,
                    inputEvent,
                    CallbackExecutor(),
                    ContinuationOutcomeReceiver(continuation)
                )
            }
        }

        suspend fun registerTrigger(trigger: Uri) {
            // No cancellation handler is installed, so cancelling the caller's coroutine leaves
            // the platform registration running.
            return suspendCancellableCoroutine { continuation ->
                measurementManager.registerTrigger(
                    trigger,
                    CallbackExecutor(),
                    ContinuationOutcomeReceiver(continuation)
                )
            }
        }

        suspend fun registerWebSource(
            request: WebSourceRegistrationRequest
        ) {
            suspendCancellableCoroutine<Unit> {
                WebSourceRegistrationSupport.prepare()
                // Always fails once the call has been prepared
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Unit> {
                WebTriggerRegistrationSupport.prepare()
                // Always fails once the call has been prepared
                throw NullPointerException()
            }
        }
    }
}
