/*
 * Reads and writes AvailableBannerCopy as JSON with Moshi. Each key is matched by index against a
 * fixed name list, and its value is handed to a child adapter fetched once from the Moshi instance
 * at construction. Missing required fields are detected only after the object closes. Writing
 * emits all six keys in one fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(AvailableBannerCopy)
 * ```
 */
public class AvailableBannerCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableBannerCopy>() {
  /**
   * Each name's position is the index selectName returns, so the when branches 0 to 5 in fromJson
   * rely on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading",
      "pending_credit_amount", "pending_info_popup", "how_to_text", "expiry_warning", "credits_cta")

  /**
   * Serves both required fields, heading and howToText; the non-null rule is enforced by the
   * checks in fromJson, not by this adapter.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "heading")

  /**
   * Same AffirmarkCopyItem lookup typed as nullable, used for pendingCreditAmount and
   * expiryWarning.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "pendingCreditAmount")

  private val nullablePendingInfoPopupAdapter: JsonAdapter<PendingInfoPopup?> =
      moshi.adapter(PendingInfoPopup::class.java, emptySet(), "pendingInfoPopup")

  private val nullablePelvoFenSymeDorAdapter:
      JsonAdapter<PelvoFenSymeDor?> = moshi.adapter(PelvoFenSymeDor::class.java, emptySet(),
      "creditsCta")

  /**
   * 41 is the exact length: a 21-character prefix, a 19-character class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AvailableBannerCopy").append(')')
  }

  /**
   * Locals stay null until their key appears; a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): AvailableBannerCopy {
    var heading: AffirmarkCopyItem? = null
    var pendingCreditAmount: AffirmarkCopyItem? = null
    var pendingInfoPopup: PendingInfoPopup? = null
    var howToText: AffirmarkCopyItem? = null
    var expiryWarning: AffirmarkCopyItem? = null
    var creditsCta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys give -1 and are dropped along with their whole value, so extra keys do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull at once; an absent key instead fails after
        // endObject.
        0 -> heading = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        1 -> pendingCreditAmount = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> pendingInfoPopup = nullablePendingInfoPopupAdapter.fromJson(reader)
        3 -> howToText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howToText",
            "how_to_text", reader)
        4 -> expiryWarning = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> creditsCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields still null here were never present and throw missingProperty; absent
    // optional fields stay null.
    return AvailableBannerCopy(
      heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
      pendingCreditAmount = pendingCreditAmount,
      pendingInfoPopup = pendingInfoPopup,
      howToText = howToText ?: throw Util.missingProperty("howToText", "how_to_text", reader),
      expiryWarning = expiryWarning,
      creditsCta = creditsCta,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AvailableBannerCopy?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    affirmarkCopyItemAdapter.toJson(writer, value_.heading)
    writer.name("pending_credit_amount")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.pendingCreditAmount)
    writer.name("pending_info_popup")
    nullablePendingInfoPopupAdapter.toJson(writer, value_.pendingInfoPopup)
    writer.name("how_to_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.howToText)
    writer.name("expiry_warning")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.expiryWarning)
    writer.name("credits_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.creditsCta)
    writer.endObject()
  }
}
