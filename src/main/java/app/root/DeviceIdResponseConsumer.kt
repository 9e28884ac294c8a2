/*
 * Handles a device-related API result. On success it reads the device id already held in the
 * presenter's identity store and pushes it into the shared relay. Other results emit nothing.
 */
package app.root

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

class DeviceIdResponseConsumer(
    private val presenter: StartupPresenter
) : Consumer<ApiResult<*, *>> {

    override fun accept(response: ApiResult<*, *>) {
        when (response) {
            is ApiResult.SuccessResponse<*>         -> {
                presenter.deviceData.advertisingId
                val deviceId    = presenter.deviceData.deviceId
                // A missing id is skipped without emitting.
                if (deviceId != null) presenter.deviceIdHolder.emit(deviceId)
            }
            is ApiResult.ServerErrorResponse<*>     -> (response.body as ErrorResponse?)?.message
            is ApiResult.NetworkError            -> response.error
        }
    }
}
