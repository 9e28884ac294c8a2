/*
 * Action that carries barcode page data; name has a fixed default and is excluded from JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCIBarcodeNavigation(
  @Transient
  val name: ActionName = ActionName.MCI_BARCODE_NAVIGATION,
  val data: MCIBarcodeNavigationData
) : Action
