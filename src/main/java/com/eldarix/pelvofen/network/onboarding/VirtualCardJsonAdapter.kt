/*
 * Converts VirtualCard to and from JSON for Moshi. The constructor gets one adapter per distinct
 * field type from the given Moshi instance. fromJson and toJson share those adapters and a fixed
 * table of the ten JSON names. Reading gathers each field into a local as names stream past, then
 * checks the four required strings once the object closes. Writing emits all ten names in the same
 * order as the table.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import app.json.AdapterResolver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

public class VirtualCardJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCard>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns a name's
   * position, so "card_token" gives 3 and lands in cardToken, and reordering only one side
   * misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pan", "cvv", "expiration",
      "card_token", "full_name", "wallet_tokens", "card_product_token", "card_colorway",
      "badge_action", "inactive_card_half_sheet")

  /**
   * Shared by the four required fields; if it returns null, the callers reject it, not this
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "pan", "adapter(...)")

  /**
   * Serves full_name, card_product_token and card_colorway, even though it is looked up under the
   * "fullName" label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "fullName", "adapter(...)")

  /**
   * The type is built with Types.newParameterizedType so the lookup asks for List<String> rather
   * than a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "walletTokens",
      "adapter(...)")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "badgeAction",
      "adapter(...)")

  private val nullableInactiveCardHalfSheetAdapter: JsonAdapter<InactiveCardHalfSheet?> =
      MoshiAdapterLookup.adapterFor(moshi, InactiveCardHalfSheet::class.java,
      "inactiveCardHalfSheet", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(33,
      "GeneratedJsonAdapter(VirtualCard)", "toString(...)")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): VirtualCard {
    var pan: String? = null
    var cvv: String? = null
    var expiration: String? = null
    var cardToken: String? = null
    var fullName: String? = null
    var walletTokens: List<String>? = null
    var cardProductToken: String? = null
    var cardColorway: String? = null
    var badgeAction: PelvoFenSymeDor? = null
    var inactiveCardHalfSheet: InactiveCardHalfSheet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later occurrence overwrites the earlier local.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, while an
          // absent key fails later with missingProperty.
          pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan", "pan", reader)
        }
        1 -> {
          cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        }
        2 -> {
          expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
              "expiration", reader)
        }
        3 -> {
          cardToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardToken",
              "card_token", reader)
        }
        // Optional fields accept both null and absence, and either one leaves the local null.
        4 -> {
          fullName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          walletTokens = nullableListOfStringAdapter.fromJson(reader)
        }
        6 -> {
          cardProductToken = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          cardColorway = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          badgeAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        9 -> {
          inactiveCardHalfSheet = nullableInactiveCardHalfSheetAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with pan, cvv and expiration but no card_token gets through the loop
    // and throws missingProperty for cardToken here.
    return VirtualCard(
        pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
        cardToken = cardToken ?: throw Util.missingProperty("cardToken", "card_token", reader),
        fullName = fullName,
        walletTokens = walletTokens,
        cardProductToken = cardProductToken,
        cardColorway = cardColorway,
        badgeAction = badgeAction,
        inactiveCardHalfSheet = inactiveCardHalfSheet,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: VirtualCard?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written in the options order, including optional ones whose value is null.
    writer.beginObject()
    writer.name("pan")
    stringAdapter.toJson(writer, value_.pan)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("card_token")
    stringAdapter.toJson(writer, value_.cardToken)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("wallet_tokens")
    nullableListOfStringAdapter.toJson(writer, value_.walletTokens)
    writer.name("card_product_token")
    nullableStringAdapter.toJson(writer, value_.cardProductToken)
    writer.name("card_colorway")
    nullableStringAdapter.toJson(writer, value_.cardColorway)
    writer.name("badge_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.badgeAction)
    writer.name("inactive_card_half_sheet")
    nullableInactiveCardHalfSheetAdapter.toJson(writer, value_.inactiveCardHalfSheet)
    writer.endObject()
  }
}
