/*
 * Contract for building referral links: createLink takes an origin, whose value string tags the
 * link, and returns a Single.
 */
package app.auth

import io.reactivex.rxjava3.core.Single

interface ReferralSource {


  fun createLink(origin: ReferralOrigin): Single<Any>

  public enum class ReferralKind(public val value: String) {

    GiveGet("give_get"),
    REFERREE("referree"),
  }

  public enum class ReferralOrigin(public val value: String) {

    VCNSuccess("VCN Success"),
    Settings("Settings"),
    Shop("Shop"),
    GiveGet("give_get"),
  }
}
