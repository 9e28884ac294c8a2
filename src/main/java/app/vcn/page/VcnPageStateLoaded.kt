/*
 * Immutable snapshot of a loaded card page: card details, merchant, loan timing, and UI flags for
 * sheets, loading, the wallet and back navigation.
 */
package app.vcn.page

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.virtualcard.network.api.models.VCN

/**
 * As a data class, it gives VcnPageStateHolder the copy it uses to change one field. Its
 * structural equality means that writing an equal copy does not count as a change to the Compose
 * state.
 */
data class VcnPageStateLoaded(
    val cvv: String,
    val formattedExpiration: String,
    val formattedNumber: String,
    val planLength: Int,
    val cardNetwork: VCN.CardNetwork,
    val cardCorrespondsToLineOrder: Boolean,
    val status: VCN.Status,
    val cardHolderName: String?,
    val isStripeIssued: Boolean,
    val amountFormatted: String,
    val loanExpiresIn: String,
    val walletTokens: List<VCN.WalletToken>?,
    val editAmountUrl: String?,
    val merchant: Merchant,
    val canAutoFill: Boolean,
    val showDefaultButtonCopy: Boolean,
    val isCardInWallet: Boolean,
    val mainTitle: String?,
    val subTitle: String?,
    val showFaqSheet: Boolean,
    val showEditOrCancelSheet: Boolean,
    val showFaqButton: Boolean,
    val isLoading: Boolean,
    val backShown: Boolean,
    val isCardTabView: Boolean,
    val shopActionItem: ShopActionItem?,
    val isWildcardMerchant: Boolean,
    val disclosureCopy: String?,
) : VcnPageState
