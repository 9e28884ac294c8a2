/*
 * Models a card-fetch response as a sealed hierarchy keyed by the "card_type" field. Each CardType
 * entry pairs a wire string with the subclass it decodes to, and the companion's TYPES inverts
 * that pairing. The single-use variant wraps a VCN, while the persistent variant nests card
 * details, settings and autopay data. Activation state and display strings are computed on read
 * from the decoded fields rather than stored.
 */
package com.eldarix.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.Merchant
import com.eldarix.network.models.Jaldelin
import com.eldarix.virtualcard.network.api.models.VCN
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import text.UrlParams
import app.money.toCurrencyUnit

sealed class GetCardsV4Response {
  @Json(name = DATA_DISCRIMINATOR)
  abstract val cardType: String

  /**
   * Adding a variant needs both a subclass and an entry here, since TYPES is built only from these
   * entries.
   */
  enum class CardType(val type: String, val responseClass: Class<out GetCardsV4Response>) {
    SingleUse("single_use", GetCardsV4SingleUseResponse::class.java),
    PPAN("ppan", GetCardsV4PpanResponse::class.java),
    Unknown("unknown", UnknownResponse::class.java);
  }

  /**
   * The default cardType lets code-built instances carry the right discriminator, and
   * singleUseCard stays null when the payload omits it.
   */
  @JsonClass(generateAdapter = true)
  data class GetCardsV4SingleUseResponse(
      @Json(name = DATA_DISCRIMINATOR)
      override val cardType: String = CardType.SingleUse.type,
      @Json(name = "single_use_card_details")
      val singleUseCard: VCN? = null
  ) : GetCardsV4Response()

  @JsonClass(generateAdapter = true)
  data class GetCardsV4PpanResponse(
      @Json(name = DATA_DISCRIMINATOR)
      override val cardType: String = CardType.PPAN.type,
      @Json(name = "persistent_card_details")
      val ppanCard: PPANCard? = null,
      @Json(name = "jaldelin")
      val jaldelin: Jaldelin? = null
  ) : GetCardsV4Response() {

    @JsonClass(generateAdapter = true)
    data class PPANCard(
        @Json(name = "merchant")
        val merchant: Merchant? = null,
        @Json(name = "details")
        val details: Details,
        @Json(name = "card_settings")
        val cardSettings: CardSettings? = null,
        @Json(name = "autopay")
        val autopay: CardSettings.Autopay? = null,
        @Json(name = "issuer")
        val issuer: String,
    ) {
      /**
       * Always the exact negation of isActivated, so both follow the same single field.
       */
      val isDeactivated: Boolean
        get() {
          return !isActivated
        }

      /**
       * A card counts as activated only when authorize_by was present and decoded to a non-null
       * date.
       */
      val isActivated: Boolean
        get() {
          return details.authorizeBy != null
        }

      @JsonClass(generateAdapter = true)
      data class Details(
          @Json(name = "limit_cents")
          val limitCents: Int,
          @Json(name = "number")
          val cardNumber: String,
          @Json(name = "last_four")
          val lastFour: String,
          @Json(name = "expiration_month")
          val expirationMonth: String,
          @Json(name = "expiration_year")
          val expirationYear: String,
          @Json(name = "cvv")
          val cvv: String,
          @Json(name = "authorize_by")
          val authorizeBy: Date? = null,
          @Json(name = "network")
          val network: String
      ) {
        /**
         * Joins the two strings as received, so month "04" and year "27" give "04/27" with no
         * padding or validation.
         */
        val formattedExpiration: String
          get() = "$expirationMonth/$expirationYear"

        /**
         * The limit is always treated as USD, whatever the card network.
         */
        val purchaseAmount: Money
          get() = toCurrencyUnit(CurrencyUnit.USD, limitCents)

        // Splits the digits into groups of four, separated by spaces after the first three groups.
        val formattedNumber: String
          get() {
            val digits = UrlParams.digitsOf(-1, cardNumber)
            return buildString {
              val length = digits.length
              var start = 0
              while (start < length) {
                val next = start + 4
                val end = minOf(next, length)
                append(digits, start, end)
                // The end check skips a space after a short final group, and the start check
                // allows at most three spaces. With 16 digits, groups end at 4, 8, 12 and 16,
                // giving "1234 5678 1234 5678". With 10 digits, the last group ends at 10, giving
                // "1234 5678 12". Any digits past 16 run on without further spaces.
                if (end % 4 == 0 && start < 12) {
                  append(' ')
                }
                start = next
              }
            }
          }
      }
    }

    /**
     * Autopay can arrive both here and directly on PPANCard, and the two are decoded
     * independently.
     */
    @JsonClass(generateAdapter = true)
    data class CardSettings(
        @Json(name = "payment_plan")
        val paymentPlan: PaymentPlan? = null,
        @Json(name = "autopay")
        val autopay: Autopay? = null
    ) {
      @JsonClass(generateAdapter = true)
      data class PaymentPlan(
          @Json(name = "payment_plan_copy")
          val paymentPlanCopy: AffirmCopy,
      )

      @JsonClass(generateAdapter = true)
      data class Autopay(
          @Json(name = "instrument_type")
          val instrumentType: String,
          @Json(name = "instrument_card_network")
          val instrumentCardNetwork: String? = null,
          @Json(name = "instrument_copy")
          val instrumentCopy: AffirmCopy,
      )
    }
  }

  /**
   * cardType has no default here, so the discriminator string that arrived is kept as is.
   */
  @JsonClass(generateAdapter = true)
  data class UnknownResponse(
      @Json(name = DATA_DISCRIMINATOR)
      override val cardType: String
  ) : GetCardsV4Response()

  companion object {
    const val DATA_DISCRIMINATOR = "card_type"
    /**
     * Maps each subclass to its wire string, with one entry per CardType value, including Unknown.
     */
    val TYPES: Map<Class<out GetCardsV4Response>, String> = CardType.values().associate { it.responseClass to it.type }
  }
}
