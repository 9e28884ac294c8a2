/*
 * Holds the two outcomes of loading guarantee copies: a data-less load error, or the mapped name,
 * header, paragraphs and calls to action.
 */
package com.eldarix.superapp.api.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class GuaranteeCopiesStateModel {
  data object DataLoadError : GuaranteeCopiesStateModel()

  data class DataAvailable(
    val impressionName: String,
    val header: AffirmCopy,
    val body: List<DeclineCopyBodyParagraph>,
    val ctas: List<DeclineCopyCta>,
  ) : GuaranteeCopiesStateModel()
}
