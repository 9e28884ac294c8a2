/*
 * Turns every URL passed in by the Marketing Cloud SDK into an immutable PendingIntent that opens
 * it with ACTION_VIEW, whatever the source.
 */
package app.startup2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.salesforce.marketingcloud.UrlHandler

class UrlIntentHandler : UrlHandler {
    override fun handleUrl(context: Context, url: String, source: String): PendingIntent {
        return PendingIntent.getActivity(
            context,
            103,
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
