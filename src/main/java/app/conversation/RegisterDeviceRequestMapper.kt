/*
 * Chooses the device registration request to send from a stored notification token.
 */
package app.conversation

import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import conversationinput.DatabaseNotificationToken

internal object RegisterDeviceRequestMapper {

    fun toRegisterDeviceRequest(
            tokenInput: DatabaseNotificationToken
    ): RegisterDeviceRequest {
        // A non-empty token registers for push notifications with that token; otherwise a
        // capabilities-only request is built.
        return if (tokenInput.deviceToken.isNotEmpty()) {
            RegisterDeviceRequest.RegisterPushNotificationsRequest(
                    deviceToken = tokenInput.deviceToken
            )
        } else {
            RegisterDeviceRequest.RegisterCapabilitiesRequest()
        }
    }
}
