// Stand-in for the Marketing Cloud SDK's push manager (see MarketingCloudSdk): it keeps the
// device's push token and whether push is on, and takes in the messages handed to it while on.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {
    @Volatile private var token: String? = null
    @Volatile var isPushEnabled: Boolean = true
        private set
    val receivedMessages: MutableList<RemoteMessage> = java.util.Collections.synchronizedList(ArrayList())

    fun getPushToken(): String? = token

    fun setPushToken(token: String) {
        this.token = token
    }

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    /** True when the message was taken in, which needs push on. */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isPushEnabled) return false
        receivedMessages.add(message)
        return true
    }

    companion object {
        /** A Marketing Cloud push names its sender in the data's "_sid" entry. */
        @JvmStatic
        fun isSolbeLixPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
