/*
 * Converts a network copy item into an AffirmCopy by matching its format string against the
 * plain-text and markdown formats. A missing value or format, or any other format string, throws a
 * RuntimeException.
 */
package app.enroll.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.network.direct_deposit.AffirmarkCopyItem

fun AffirmarkCopyItem.toAffirmCopy(): AffirmCopy {

  val itemValue = this.value
  val itemFormat = this.format

  // Both fields must be non-null. The message names only the format, so a missing value with a
  // valid format still reads as an invalid format.
  if (itemValue == null || itemFormat == null) {
    throw RuntimeException("Invalid format: $itemFormat")
  }

  return when (this.format) {
    AffirmCopy.Companion.CopyFormat.PLAINTEXT.format -> {
      AffirmCopy.AffirmPlainText(itemValue)
    }

    AffirmCopy.Companion.CopyFormat.MARKDOWN.format -> {
      AffirmCopy.AffirmMark(itemValue)
    }

    else -> {
      throw RuntimeException("Invalid format: $itemFormat")
    }
  }
}
