/*
 * Immutable value holding four boolean flags and two row descriptions, each possibly null.
 */
package app.walmart.config

internal data class WalmartConfig(
    val showWalmartComponent: Boolean,
    val isBopisFirst: Boolean,
    val isWalmartMerchant: Boolean,
    val isInStoreMerchant: Boolean,
    val firstRowData: WalmartRowData?,
    val secondRowData: WalmartRowData?
)
