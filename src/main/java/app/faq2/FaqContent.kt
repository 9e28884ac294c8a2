package app.faq2

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Wrapper for the content of Faq-type screens
 */
class FaqContent(
  val copy: AffirmCopy?,
  val faq: ArrayList<FaqItem>,
) : EduScreenContent
