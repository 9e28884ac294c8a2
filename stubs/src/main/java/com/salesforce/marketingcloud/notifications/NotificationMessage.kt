// Stand-in for the Marketing Cloud SDK's received notification (see MarketingCloudSdk): its text,
// optional URL and the custom key/value pairs the campaign carried.
package com.salesforce.marketingcloud.notifications

class NotificationMessage(
    private val alert: String,
    private val url: String?,
    private val customKeys: Map<String, String>,
) {
    fun alert(): String = alert

    fun url(): String? = url

    fun customKeys(): Map<String, String> = customKeys
}
