// Stand-in for the Marketing Cloud SDK's URL handler contract (see MarketingCloudSdk): the app
// turns a message's URL into the PendingIntent that opens it.
package com.salesforce.marketingcloud

import android.app.PendingIntent
import android.content.Context

interface UrlHandler {
    fun handleUrl(context: Context, url: String, source: String): PendingIntent?
}
