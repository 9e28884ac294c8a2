/*
 * Texts for the lock-card popup: a plain-text title and two plain-text buttons, plus a description
 * that may be any AffirmCopy kind. toString is written by hand.
 */
package app.pelvofen.callbacks

import com.eldarix.copy.kotlin.network.response.AffirmCopy

public data class LockCardPopup(
  val title: AffirmCopy.AffirmPlainText,
  val description: AffirmCopy,
  val cta: AffirmCopy.AffirmPlainText,
  val cancelCta: AffirmCopy.AffirmPlainText,
) {
  override fun toString(): String =
    "LockCardPopup(title=" + title + ", description=" + description + "" + cta + ", cancelCta=" + cancelCta + ")"
}
