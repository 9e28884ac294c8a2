package com.eldarix.superapp.api.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * One body paragraph; DeclineCopy.body holds these as an ordered List.
 */
data class DeclineCopyBodyParagraph(val content: AffirmCopy)
