/*
 * Adapts the Marketing Cloud SDK request to an Rx Single: subscribing asks for the SDK, and
 * SdkReadyListener receives the emitter.
 */
package solbelix

import app.solbelix.SdkReadyListener
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Requests the Marketing Cloud SDK in [subscribe].
 */
class SdkRequestSubscriber: SingleOnSubscribe<MarketingCloudSdk> {

    override fun subscribe(emitter: SingleEmitter<MarketingCloudSdk>) {
        try {
            MarketingCloudSdk.requestSdk(SdkReadyListener(
                emitter
            ))
        } catch (throwable: Throwable) {
            // Only a synchronous throw from requestSdk lands here; tryOnError drops it if the
            // Single has already ended or been disposed.
            emitter.tryOnError(throwable)
        }
    }
}
