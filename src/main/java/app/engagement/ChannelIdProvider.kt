/*
 * Bundles three unrelated helpers. Channel selection returns the default channel created by
 * NotificationManager for every message. The predicate accepts campaign content only when both the
 * campaign id and the payload id are non-empty. The last helper returns a copy of the octets of
 * one ASN.1 sequence element.
 */
package app.engagement

import android.content.Context
import android.text.TextUtils
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.util.Arrays

class ChannelIdProvider : io.reactivex.rxjava3.functions.Predicate<CampaignContent>, NotificationManager.NotificationChannelIdProvider {

    override fun getNotificationChannelId(context: Context, message: NotificationMessage): String {
        return NotificationManager.createDefaultNotificationChannel(context)
    }

    override fun test(content: CampaignContent): Boolean {
        return !TextUtils.isEmpty(content.campaignId()) && !TextUtils.isEmpty(content.payload().id())
    }

    companion object {
        @JvmStatic
        fun octetsAt(sequence: ASN1Sequence, index: Int): ByteArray {
            // getInstance rejects an element that is not an octet string; the clone means callers
            // get their own copy of the array.
            return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets)
        }
    }
}
