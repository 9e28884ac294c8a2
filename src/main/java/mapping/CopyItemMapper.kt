package mapping

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.network.bank_linking.CopyItem

/** Extension function to convert a CopyItem to an AffirmCopy object */
fun CopyItem.toAffirmCopy(): AffirmCopy {
  // Matching is exact and case-sensitive, and any other format throws a RuntimeException to the
  // caller.
  return when (format) {
    "plaintext" -> AffirmCopy.AffirmPlainText(value)
    "affirmark" -> AffirmCopy.AffirmMark(value)
    else -> throw RuntimeException("Invalid format: $format")
  }
}
