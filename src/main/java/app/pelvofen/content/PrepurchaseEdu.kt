/*
 * Holds pre-purchase education copy: title, amount, description, subtitle, body paragraphs,
 * disclaimer and CTA text, all nullable.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class PrepurchaseEdu(
  val title: AffirmCopy?,
  val amount: Amount?,
  val description: AffirmCopy?,
  val subtitle: AffirmCopy?,
  val bodyTextParagraphs: ArrayList<AffirmCopy>?,
  val disclaimer: AffirmCopy?,
  val cta: String?
)
