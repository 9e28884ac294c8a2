/*
 * Turns the MarketingCloudSdk ready callback into an RxJava Single. The SDK is emitted only when
 * initialization status is SUCCESS; every other status becomes an error. That error is the SDK's
 * unrecoverable exception when present, otherwise a RuntimeException naming the status. Nothing is
 * emitted once the subscriber has disposed.
 */
package app.solbelix

import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.rxjava3.core.SingleEmitter

class SdkReadyListener(
    private val emitter: SingleEmitter<MarketingCloudSdk>
) : MarketingCloudSdk.WhenReadyListener {
  override fun ready(sdk: MarketingCloudSdk) {
    if (!emitter.isDisposed) {
      val status = sdk.initializationStatus.status()
      when (status) {
        InitializationStatus.Status.SUCCESS -> {
          emitter.onSuccess(sdk)
        }

        else -> {
          val unrecoverableException = sdk.initializationStatus.unrecoverableException()
          if (unrecoverableException != null) {
            emitter.onError(unrecoverableException)
          } else {
            emitter.onError(
              RuntimeException(
                  "Initialization Status Exception: $status"
              )
            )
          }
        }
      }
    }
  }
}
