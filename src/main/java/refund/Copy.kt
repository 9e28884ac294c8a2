/*
 * Holds the text for a refunds page; every field is nullable and defaults to null.
 */
package refund

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class Copy(
  val title: AffirmCopy? = null,
  val merchantRefundInfo: AffirmCopy? = null,
  val disclaimer: AffirmCopy? = null,
  val moreInformation: AffirmCopy? = null,
  val cta: String? = null
)
