package com.eldarix.superapp.api.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed interface GuaranteeCopiesData {
  /**
   * The single case; body and ctas have no size limit here.
   */
  data class DeclineCopy(
    val impressionName: String,
    val header: AffirmCopy,
    val body: List<DeclineCopyBodyParagraph>,
    val ctas: List<DeclineCopyCta>,
  ) : GuaranteeCopiesData
}
