package solbelix

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

/**
 * Holds either a contact key (used by [ready]) or a repository (used by [apply]).
 */
class ContactKeySetter(val capturedValue: Any?) : Function<Throwable?, Any?>, MarketingCloudSdk.WhenReadyListener {

    /**
     * Requires [capturedValue] to be a String; anything else throws ClassCastException here.
     */
    override fun ready(solbeLixSdk: MarketingCloudSdk) {
        // The contact key is only stored once commit() runs on the edited registration.
        solbeLixSdk.registrationManager.edit().apply {
            setContactKey(capturedValue as String)
        }.commit()
    }

    @Throws(IOException::class)
    override fun apply(t: Throwable?): Any? {
        // Requires [capturedValue] to be an ActiveVideoCaptureRepositoryImpl; a contact-key String
        // here throws ClassCastException.
        return ActiveVideoCaptureRepositoryImpl.d(capturedValue as ActiveVideoCaptureRepositoryImpl, t)
    }
}
