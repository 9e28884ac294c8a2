package share

import app.auth.ReferralSource.ReferralOrigin

/** What the root activity offers its pages: the global loading overlay and the share sheets. */
interface BaseView {
  fun setLoading(loading: Boolean)

  /** Shares a referral link made for [origin]; [intentTitle], when given, replaces the default body. */
  fun shareReferral(url: String, origin: ReferralOrigin, intentTitle: String?)

  fun shareUrl(url: String)
}
