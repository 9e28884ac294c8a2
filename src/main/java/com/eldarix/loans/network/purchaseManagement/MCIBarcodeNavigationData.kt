package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Data required for MCI Barcode Page
 */
@JsonClass(generateAdapter = true)
data class MCIBarcodeNavigationData(val loanAri: String, val mciAri: String, val merchant: Merchant)
