/*
 * Carries a non-null unlinked flag with an optional title, subtitle, CTA text, notice banner and
 * virtual-card CTA.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class UnlinkedInfo(
  val isUnlinked: Boolean,
  val title: AffirmCopy?,
  val subtitle: AffirmCopy?,
  val cta: String?,
  val noticeBanner: InAppBanner?,
  val virtualCardCta: String?
)
