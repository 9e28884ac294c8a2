package com.eldarix.virtualcard.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import text.UrlParams
import com.eldarix.network.models.Trackable
import app.fenvirix.MoneyFactory
import org.joda.money.Money
import java.util.Date
import java.util.Locale
import kotlin.math.min

@JsonClass(generateAdapter = true)
data class VCN(
    /**
     * Raw amount, see [getAmount]
     */
    @Json(name = "amount") val _amount: Int,
    /**
     * Card details: Number, expiration, CVV
     */
    val details: Details,
    val id: String,
    /**
     * Loan ID, returned from the API as `loan_id`
     */
    @Json(name = "loan_id") val loanId: String,
    /**
     * Merchant information
     */
    val merchant: com.eldarix.shopping.network.api.Merchant,
    /**
     * Timestamp for when the card must be used by
     */
    @Json(name = "must_authorize_by_iso") val mustAuthorizeByDate: Date,
    /**
     * Status
     */
    val status: Status,
    /**
     * Repayment plan length
     */
    @Json(name = "plan_length") val planLength: Int?,
    /**
     * Wallet tokens
     */
    @Json(name = "wallet_tokens") val walletTokens: List<WalletToken>?,
    /**
     * The card network the VCN is issued for
     */
    @Json(name = "network") val cardNetwork: CardNetwork,
    /**
     * URL for editing the amount on the VCN
     */
    @Json(name = "edit_amount_url") val editAmountUrl: String? = null,
    /**
     * Which card issuer this VCN is sourced from
     */
    @Json(name = "issuer") val issuer: String,
    /**
     * Disclosure copy from the card issuer, if provided
     */
    @Json(name = "disclosure_copy") val disclosureCopy: String? = null,
) : Trackable {

  /** Amount as [Money] for the given [locale] */
  fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _amount)

  fun isStripeIssuedCard(): Boolean {
    // The comparison is exact and case-sensitive.
    return issuer == "stripe"
  }

  fun cardCorrespondsToLineOrder(): Boolean {
    val regex = "ORDR-[A-Z0-9]{4}-[A-Z0-9]{4}"
    // The whole loanId must match, uppercase letters and digits only, such as "ORDR-AB12-CD34".
    return Regex(regex).matches(loanId)
  }

  enum class Status {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "authorized")
    AUTHORIZED,

    @Json(name = "captured")
    CAPTURED,

    @Json(name = "canceled")
    CANCELED
  }

  enum class CardNetwork {
    @Json(name = "mastercard")
    MASTERCARD,

    @Json(name = "visa")
    VISA
  }

  /** Card details: Number, expiration, CVV */
  @JsonClass(generateAdapter = true)
  data class Details(
      /** Card number (PAN) */
      val number: String,
      /** Card verification value (CVV) */
      val cvv: String,
      /** Expiration date. Format: MMYY */
      val expiration: String
  ) {
    /** Returns last 4 characters of card number */
    val cardLast4: String
      get() = number.takeLast(4)

    /** Returns expiration date with '/' separator between MM and YY. */
    val formattedExpiration: String
      get() {
        // This assumes at least two characters, so shorter input throws. A four-character MMYY
        // value becomes "MM/YY".
        return "${expiration.substring(0, 2)}/${expiration.substring(2)}"
      }

    /** Card number in blocks of 4, with a space after each of the first three blocks */
    val formattedNumber: String
      get() {
        val out = StringBuilder()
        val clean = UrlParams.digitsOf(-1, number)
        var start = 0
        while (start < clean.length) {
          // Clamping the end keeps the last block within bounds when the digit count isn't a
          // multiple of 4.
          val end = min(start + 4, clean.length)
          out.append(clean, start, end)
          // A space follows a block only when the block is a full 4 digits and is one of the first
          // three. For example, 16 digits give "1234 5678 1234 5678" with no trailing space, and a
          // short final block never gets a space.
          if (end % 4 == 0 && start < 12) {
            out.append(' ')
          }
          start += 4
        }
        return out.toString()
      }
  }

  @JsonClass(generateAdapter = true)
  data class WalletToken(
      /** Token reference ID */
      @Json(name = "token_reference_id") val tokenReferenceId: String?,
      /** Current status of the wallet token */
      @Json(name = "state") val _state: String?) {
    val state: WalletTokenState
      get() {
        // The match is exact and case-sensitive against the constant names. A null, mis-cased or
        // unrecognized state falls back to unknown.
        return WalletTokenState.entries.find { it.name == _state } ?: WalletTokenState.unknown
      }
  }

  enum class WalletTokenState {
    /**
     * These constants are lowercase because the raw state string is compared to their names, so
     * renaming one stops it from ever matching.
     */
    provision_data_received,
    provision_requested,
    deactivated,
    provisioned,
    unknown
  }

  override fun trackingInfo(locale: Locale) =
      mapOf(
          "offline" to merchant.offline,
          "merchant" to merchant.name,
          "amount" to getAmount(locale).amountMinorInt,
          "merchant_ari" to merchant.ari.orEmpty())
}
