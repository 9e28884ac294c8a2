/*
 * Registers the device through the sync API using the request the token repository yields. It then
 * refreshes and syncs the stored token and returns the request as the success value.
 */
package app.messaging.sync

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import java.util.logging.Level

@Suppress("TooGenericExceptionCaught")
private suspend fun AcknowledgementQueue.registerDevice(): Result<RegisterDeviceRequest> {
    return try {
        // A null token result returns Empty, with no API call and no token refresh.
        val payload = tokenRepository.getTokenResult() ?: return Result.Empty
        when (payload) {
            is RegisterDeviceRequest.RegisterPushNotificationsRequest -> {
                conversationSyncApi.registerPushNotifications(payload)
            }

            is RegisterDeviceRequest.RegisterCapabilitiesRequest -> {
                conversationSyncApi.registerCapabilities(payload)
            }

            else -> Unit
        }
        tokenRepository.refreshRegisteredToken()
        tokenRepository.syncToken()
        Result.Success(payload)
    } catch (e: Exception) {
        logger.log(Level.WARNING, e.message)
        Result.Error(e)
    }
}
