/*
 * Describes the savings statements page; the optional statement id defaults to null, and the page
 * uses the statements layout.
 */
package com.eldarix.savings.v2.implementation.statements.path

import paths.PageOptions
import app.resources.savings.LayoutIds

data class SavingsStatementsPath(
  val statementId: String? = null,
) : PageOptions(
  pageId = LayoutIds.savings_statements,
)
