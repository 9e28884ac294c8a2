/*
 * Produces the device blackbox string for an RxJava Single. On each subscription it initializes
 * and refreshes the fraud manager with the wrapper's application, then reads the blackbox and
 * emits it.
 */
package device.blackbox

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class DeviceBlackboxSubscriber(
    val sourceHolder: DevicePrintSource,
) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        val wrapper = sourceHolder.devicePrintWrapper
        val fraudForceManager = wrapper.fraudForceManager
        // These two calls run before the try block, so an exception they throw skips the catch
        // below.
        fraudForceManager.initialize(wrapper.application)
        fraudForceManager.refresh(wrapper.application)

        try {
            val devicePrintWrapper = sourceHolder.devicePrintWrapper
            val application = devicePrintWrapper.application
            val blackbox: String = devicePrintWrapper
                .fraudForceManager
                .getBlackbox(application)
            // Skips emitting if the subscriber disposed while the blackbox was being read.
            if (!emitter.isDisposed) {
                emitter.onSuccess(blackbox)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
