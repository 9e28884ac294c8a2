/*
 * Carries the documents and type description that the document list page reads from its navigation
 * key, and enters from the right.
 */
package com.eldarix.savings.implementation.documents

import app.savings.LayoutResources
import com.eldarix.savings.api.network.models.SavingsDocument
import paths.PageOptions

data class SavingsDocumentListPath(
    val documents: List<SavingsDocument>,
    val documentTypeDescription: String,
    val bucketByYear: Boolean = false,
) : PageOptions(
    pageId = LayoutResources.savings_document_list_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT,
)
