package mappers

import app.money.MoneyFormatter2
import app.vcn.page.VcnPageStateLoaded
import com.eldarix.virtualcard.network.api.models.VCN
import java.util.Locale

/** Builds the virtual card page's loaded state from the card, as the card tab shows it. */
object VcnPageStateMapper {
  /**
   * The card's details and amount (in [locale], whole amounts without cents), the holder's name, the
   * help button when the page has a help entry and the wildcard merchant's flag; the sheets start
   * closed, the front of the card shown and the card not yet known to be in the wallet.
   */
  fun toLoadedState(
    vcn: VCN,
    userName: String?,
    locale: Locale,
    moneyFormatter: MoneyFormatter2,
    showHelpLink: Boolean,
    isWildcardMerchant: Boolean,
  ): VcnPageStateLoaded =
    VcnPageStateLoaded(
      cvv = vcn.details.cvv,
      formattedExpiration = vcn.details.formattedExpiration,
      formattedNumber = vcn.details.formattedNumber,
      planLength = vcn.planLength ?: 0,
      cardNetwork = vcn.cardNetwork,
      cardCorrespondsToLineOrder = vcn.cardCorrespondsToLineOrder(),
      status = vcn.status,
      cardHolderName = userName,
      isStripeIssued = vcn.isStripeIssuedCard(),
      amountFormatted = moneyFormatter.format(vcn.getAmount(locale), true),
      loanExpiresIn = "",
      walletTokens = vcn.walletTokens,
      editAmountUrl = vcn.editAmountUrl,
      merchant = vcn.merchant,
      canAutoFill = false,
      showDefaultButtonCopy = true,
      isCardInWallet = false,
      mainTitle = null,
      subTitle = null,
      showFaqSheet = false,
      showEditOrCancelSheet = false,
      showFaqButton = showHelpLink,
      isLoading = false,
      backShown = false,
      isCardTabView = true,
      shopActionItem = null,
      isWildcardMerchant = isWildcardMerchant,
      disclosureCopy = vcn.disclosureCopy,
    )
}
