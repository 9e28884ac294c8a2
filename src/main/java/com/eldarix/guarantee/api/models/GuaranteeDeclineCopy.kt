package com.eldarix.guarantee.api.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * [header] - The copy object for the header of the decline screen
 * [paragraphs] - The copy objects for paragraphs to be shown in the decline screen
 * [buttonText] - The button text displayed in the decline screen
 */
data class GuaranteeDeclineCopy(
    val header: AffirmCopy.AffirmPlainText?,
    val paragraphs: List<AffirmCopy>,
    val buttonText: AffirmCopy? = null
)
