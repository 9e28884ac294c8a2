package solbelix

import app.solbelix.SdkReadyListener
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCUploadResponse
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function

/**
 * Serves two roles: it maps an upload response in [apply] and requests the Marketing Cloud SDK in
 * [subscribe].
 */
class SdkRequestSubscriber: Function<AVCUploadResponse?, Any?>,
SingleOnSubscribe<Any?> {
    override fun apply(t: AVCUploadResponse?): Any? {
        return ActiveVideoCaptureRepositoryImpl.a(t)
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        try {
            // Readiness is reported asynchronously through SdkReadyListener, which holds the
            // emitter.
            MarketingCloudSdk.requestSdk(SdkReadyListener(
                emitter
            ))
        } catch (throwable: Throwable) {
            // A Throwable thrown synchronously by requestSdk is handed to the emitter here instead
            // of escaping subscribe.
            emitter.a(throwable)
        }
    }
}
