/*
 * Navigation path carrying a document list, its description and the bucketByYear flag (false by
 * default), opening the page with a right-side enter animation.
 */
package com.eldarix.monolith.flow.savings.documents

import paths.FlowPath
import com.eldarix.network.models.savings.SavingsDocument
import com.eldarix.central.R.layout as PageName

data class SavingsDocumentListPath(
  val documents: List<SavingsDocument>,
  val documentTypeDescription: String,
  val bucketByYear: Boolean = false
) : FlowPath(PageName.savings_document_list_page, FlowPath.EnterAnimation.ENTER_RIGHT)
