package app.virtualcard.mapper

import app.featureflags2.ExperimentRegistry
import app.money.MoneyFormatter2
import app.ui.button.ButtonEmphasis
import app.vcn.page.GooglePayPresenter.ViewAction
import app.vcn.page.VcnPageStateLoaded
import app.virtualcard.StringIds
import app.virtualcard.VcnDisplayHeaderInfo
import app.walmart.config.FulfillmentType
import app.walmart.config.WalmartConfig
import app.walmart.config.WalmartRowData
import com.eldarix.virtualcard.network.api.models.VCN
import java.util.Locale

internal class VirtualCardMapper : CardMapper {

  /**
   * Copies every argument into WalmartConfig unchanged.
   */
  override fun createCardState(
    showWalmartComponent: Boolean,
    isBopisFirst: Boolean,
    isWalmartMerchant: Boolean,
    isInStoreMerchant: Boolean,
    firstRowData: WalmartRowData?,
    secondRowData: WalmartRowData?,
  ) = WalmartConfig(
    showWalmartComponent = showWalmartComponent,
    isBopisFirst = isBopisFirst,
    isWalmartMerchant = isWalmartMerchant,
    isInStoreMerchant = isInStoreMerchant,
    firstRowData = firstRowData,
    secondRowData = secondRowData,
  )

  /**
   * A bopis row gets the shop-online strings, click action and secondary emphasis. Every other
   * fulfillment type gets the add-to-wallet row with primary emphasis.
   */
  override fun rowFor(rowType: FulfillmentType) = WalmartRowData(
    titleResId = if (rowType == FulfillmentType.bopis) {
      StringIds.virtual_card_walmart_action_shop_online_title
    } else {
      StringIds.virtual_card_walmart_action_add_to_wallet_title
    },
    subtitleResId = if (rowType == FulfillmentType.bopis) {
      StringIds.virtual_card_walmart_action_shop_online_subtitle
    } else {
      StringIds.virtual_card_walmart_action_add_to_wallet_subtitle
    },
    ctaResId = if (rowType == FulfillmentType.bopis) {
      StringIds.virtual_card_walmart_action_shop_online_cta
    } else {
      StringIds.virtual_card_walmart_action_add_to_wallet_cta
    },
    clickViewAction = if (rowType == FulfillmentType.bopis) {
      ViewAction.BuyOnlineAndCheckOutInStoreClicked
    } else {
      ViewAction.AddCardToMyWalmartWalletClicked
    },
    buttonEmphasis = if (rowType == FulfillmentType.bopis) {
      ButtonEmphasis.SECONDARY
    } else {
      ButtonEmphasis.PRIMARY
    },
  )

  /**
   * Whatever the inputs, the Walmart, Google Pay, phygital and in-store flags are always false and
   * merchantConfig is always null in this mapping.
   */
  override fun toCardModel(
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
  ): VcnPageStateLoaded =
    VcnPageStateLoaded(
      vcnCvv = vcn.details.cvv,
      vcnExp = vcn.details.formattedExpiration,
      vcnPan = vcn.details.formattedNumber,
      planLength = vcn.planLength ?: 0,
      cardNetworkName = vcn.cardNetwork,
      cardCorrespondsToLineOrder = vcn.cardCorrespondsToLineOrder(),
      cardStatus = vcn.status,
      subTitle = subTitle,
      stripeIssuedCard = vcn.isStripeIssuedCard,
      cardAmount = moneyFormatter.formatDefault(
        vcn.getAmount(locale),
        hideDecimalIfNoCents = true
      ),
      cardAmountLabel = "",
      walletTokens = vcn.walletTokens,
      editAmountUrl = vcn.editAmountUrl,
      merchant = vcn.merchant,
      canAutoFill = canAutoFill,
      showCopyAction = showCopyActionForCvv,
      showAutoFillDivider = false,
      cardTitle = displayHeaderInfo?.mainTitle,
      walmartSubtitle = displayHeaderInfo?.subTitle,
      isCardTypePhygital = false,
      isInStoreSelected = false,
      cardBackShown = backShown,
      showGooglePayComponent = false,
      isWalmartMerchant = false,
      showWalmartBopisOptionForRetailers = isShopActionAvailable,
      merchantConfig = null,
      isEditAmountEnabled = isEditAmountEnabled,
      disclosureCopy = vcn.disclosureCopy,
    )
}
