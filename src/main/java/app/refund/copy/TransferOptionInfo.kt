package app.refund.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Class abstracting information to be shown for each transfer option.
 */
data class TransferOptionInfo(
  val header: AffirmCopy? = null,
  val description: AffirmCopy? = null
)
