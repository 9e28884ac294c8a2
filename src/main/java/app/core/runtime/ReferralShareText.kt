/*
 * Builds the subject and body for sharing a referral link, both read from string resources on the
 * given activity.
 */
package app.core.runtime

import app.auth.ReferralSource.ReferralOrigin
import app.root.RootActivityBase
import app.root.StringResources

object ReferralShareText {

  val subjectResId = StringResources.referral_subject
  val bodyResId = StringResources.referral_body
  val giveGetBodyResId = StringResources.referral_give_get_body

  fun buildShareMessage(
    context: RootActivityBase,
    origin: ReferralOrigin,
    url: String,
    campaignMessage: String?,
  ): Pair<String, String> {
    val subject = context.getString(subjectResId)
    // A campaign message takes priority over origin: "Join now" with url x gives "Join now x".
    // Otherwise GiveGet uses its own template.
    val body = when {
      campaignMessage != null -> "$campaignMessage $url"
      ReferralOrigin.GiveGet == origin -> {
        context.resources
          .getString(giveGetBodyResId, url)
      }
      else -> {
        context.resources
          .getString(bodyResId, url)
      }
    }
    return subject to body
  }
}
