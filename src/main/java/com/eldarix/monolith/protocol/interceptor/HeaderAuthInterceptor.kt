/*
 * Attaches the stored client, device and tracking identifiers from DeviceData as headers on each
 * outgoing request. It then copies the same headers from the response back into DeviceData, so the
 * next request sends the refreshed values. Client values are checked against OkHttp's header
 * character rules in both directions, and a value that fails raises ClientIdHeaderNonAsscii.
 */
package com.eldarix.monolith.protocol.interceptor

import device.DeviceData
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor

class HeaderAuthInterceptor(val deviceData: DeviceData) : Interceptor {
    class ClientIdHeaderNonAsscii(msg: String) : IllegalArgumentException(msg)

    // Adding the value to a throwaway request rejects characters that are not allowed in headers
    fun isValidHeaderValue(string: String): Boolean {
        try {
            Request.Builder().addHeader("key", string)
        } catch (e: IllegalArgumentException) {
            // Only the character-rejection failure counts as invalid; any other
            // IllegalArgumentException is swallowed and the value is reported as valid.
            if (e.message?.contains("Unexpected char") == true) {
                return false
            }
        }
        return true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        deviceData.clientId?.let {
            if (!isValidHeaderValue(it)) {
                throw ClientIdHeaderNonAsscii("Decrypted token containts non ascci")
            }
            request.addHeader("Affirm-Client", it)
        }
        deviceData.device?.let {
            request.addHeader("Affirm-Device", it)
        }

        deviceData.deviceTracking?.let {
            request.addHeader("Affirm-Device-Tracking", it)
        }

        val response = chain.proceed(request.build())

        response.header("Affirm-Client")?.let {
            if (!isValidHeaderValue(it)) {
                // The response is closed before throwing so its body is released, and deviceData
                // keeps its previous client id.
                response.close()
                throw ClientIdHeaderNonAsscii("Received token containts non ascci")
            }
            deviceData.clientId = it
        }

        response.header("Affirm-Device")?.let {
            deviceData.device = it
        }

        response.header("Affirm-Device-Tracking")?.let {
            deviceData.deviceTracking = it
        }

        return response
    }
}
