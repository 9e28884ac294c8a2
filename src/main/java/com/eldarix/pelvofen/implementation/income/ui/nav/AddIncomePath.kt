/*
 * Page path built on layout id 0, carrying an optional string payload.
 */
package com.eldarix.pelvofen.implementation.income.ui.nav

import paths.PageOptions as EnvelopePath

class AddIncomePath protected constructor() : EnvelopePath(0) {
  var payload: String? = null
}
