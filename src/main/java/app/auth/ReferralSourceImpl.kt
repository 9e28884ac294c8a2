/*
 * Builds a Branch referral link for the stored user: createLink fills link properties with the
 * origin, the user id and a UTC timestamp, then hands them to BranchLinkSubscriber, which
 * generates the link only once the returned Single is subscribed.
 */
package app.auth

import android.app.Application
import app.input2.LocaleProvider
import app.storage2.SessionPreferences
import app.user2.User2
import datetime.UTC
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import app.auth.ReferralSource.ReferralOrigin
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date

class ReferralSourceImpl(
  val application: Application,
  val persistentData: SessionPreferences,
  val storedUser: User2,
  val localeResolver: LocaleProvider
) : ReferralSource {

  override fun createLink(origin: ReferralOrigin): Single<Any> {
    val locale = localeResolver.locale
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply {
      // The pattern writes a literal Z, so the zone must be UTC for the stamp to be correct.
      timeZone = UTC
    }
    val buo = BranchUniversalObject().setCanonicalIdentifier("android-referral")
    val linkProperties = LinkProperties().apply {
      // This copies the identifier set when buo is created above.
      addControlParameter("init_key_campaign", buo.canonicalIdentifier)
      setCampaign("android-referral")
      addControlParameter("origin", origin.value)
      // The same user id fills both user_ari and referrer_ari.
      addControlParameter("user_ari", storedUser.id)
      addControlParameter("referrer_ari", storedUser.id)
      addControlParameter("referral_generation_date", dateFormat.format(Date()))
    }
    return Single.create(BranchLinkSubscriber(buo, this, linkProperties))
  }
}
