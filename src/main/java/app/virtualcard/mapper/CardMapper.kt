/*
 * Declares the mappings the virtual card page needs. toCardModel turns a VCN, together with
 * display flags, locale, money formatter and experiment registry, into the loaded page state.
 * createCardState and rowFor build the merchant's fulfillment block from row data.
 */
package app.virtualcard.mapper

import app.featureflags2.ExperimentRegistry
import app.money.MoneyFormatter2
import app.vcn.page.VcnPageStateLoaded
import app.virtualcard.VcnDisplayHeaderInfo
import app.walmart.config.FulfillmentType
import app.walmart.config.WalmartConfig
import app.walmart.config.WalmartRowData
import com.eldarix.virtualcard.network.api.models.VCN
import java.util.Locale

/** Maps a virtual card and its merchant's fulfillment options to what the card page shows. */
internal interface CardMapper {
  fun createCardState(
    showWalmartComponent: Boolean,
    isBopisFirst: Boolean,
    isWalmartMerchant: Boolean,
    isInStoreMerchant: Boolean,
    firstRowData: WalmartRowData?,
    secondRowData: WalmartRowData?,
  ): WalmartConfig

  /**
   * Gives the row data for one fulfillment type, the same kind of value createCardState takes as
   * its first and second rows.
   */
  fun rowFor(rowType: FulfillmentType): WalmartRowData

  fun toCardModel(
    vcn: VCN,
    subTitle: String?,
    canAutoFill: Boolean,
    showCopyActionForCvv: Boolean,
    locale: Locale,
    displayHeaderInfo: VcnDisplayHeaderInfo?,
    moneyFormatter: MoneyFormatter2,
    experimentation: ExperimentRegistry,
    backShown: Boolean,
    isShopActionAvailable: Boolean,
    isEditAmountEnabled: Boolean
  ): VcnPageStateLoaded
}
