/*
 * Builds virtual card page data in three separate pieces: a fulfillment config (WalmartConfig),
 * one action row per fulfillment type, and the loaded page state from a VCN. The methods do not
 * call each other, but createCardState takes two optional rows of the type that rowFor builds.
 * rowFor sets every row field from the same test on FulfillmentType, so a row's texts, click
 * action and logo emphasis always come from one branch. toCardModel copies the card details, turns
 * a null plan length into 0, formats the amount for the given locale, and prefers the explicit
 * subtitle over the header's.
 */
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
   * Pure pass-through: each flag and row lands in the same-named WalmartConfig field, and null
   * rows stay null.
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
   * Only FulfillmentType.bopis selects the shop-online texts, the checkout-in-store action and
   * SECONDARY emphasis. Every other value falls to the add-to-wallet set with PRIMARY. Each of the
   * five fields repeats the comparison, so a branch change must be kept in step across all of
   * them.
   */
  override fun rowFor(rowType: FulfillmentType) = WalmartRowData(
    title = if (rowType == FulfillmentType.bopis) {
      StringIds.virtual_card_walmart_action_shop_online_title
    } else {
      StringIds.virtual_card_walmart_action_add_to_wallet_title
    },
    subtitle = if (rowType == FulfillmentType.bopis) {
      StringIds.virtual_card_walmart_action_shop_online_subtitle
    } else {
      StringIds.virtual_card_walmart_action_add_to_wallet_subtitle
    },
    ctaText = if (rowType == FulfillmentType.bopis) {
      StringIds.virtual_card_walmart_action_shop_online_cta
    } else {
      StringIds.virtual_card_walmart_action_add_to_wallet_cta
    },
    onCtaClick = if (rowType == FulfillmentType.bopis) {
      ViewAction.BuyOnlineAndCheckOutInStoreClicked
    } else {
      ViewAction.AddCardToMyWalmartWalletClicked
    },
    walmartLogoEmphasis = if (rowType == FulfillmentType.bopis) {
      ButtonEmphasis.SECONDARY
    } else {
      ButtonEmphasis.PRIMARY
    },
  )

  /**
   * Whatever the inputs, the card starts out of the wallet, with its sheets closed and no shop
   * action; without [subTitle] the header's subtitle is shown.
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
      cvv = vcn.details.cvv,
      formattedExpiration = vcn.details.formattedExpiration,
      formattedNumber = vcn.details.formattedNumber,
      planLength = vcn.planLength ?: 0,
      cardNetwork = vcn.cardNetwork,
      cardCorrespondsToLineOrder = vcn.cardCorrespondsToLineOrder(),
      status = vcn.status,
      cardHolderName = null,
      isStripeIssued = vcn.isStripeIssuedCard(),
      amountFormatted = moneyFormatter.format(
        vcn.getAmount(locale),
        true
      ),
      loanExpiresIn = "",
      walletTokens = vcn.walletTokens,
      editAmountUrl = vcn.editAmountUrl,
      merchant = vcn.merchant,
      canAutoFill = canAutoFill,
      showDefaultButtonCopy = true,
      isCardInWallet = false,
      mainTitle = displayHeaderInfo?.mainTitle,
      subTitle = subTitle ?: displayHeaderInfo?.subTitle,
      showFaqSheet = false,
      showEditOrCancelSheet = false,
      showFaqButton = false,
      isLoading = false,
      backShown = backShown,
      isCardTabView = false,
      shopActionItem = null,
      isWildcardMerchant = false,
      disclosureCopy = vcn.disclosureCopy,
    )
}
