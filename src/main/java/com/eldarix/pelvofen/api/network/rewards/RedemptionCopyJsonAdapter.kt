/*
 * Converts RedemptionCopy to and from a JSON object with nine snake_case keys, each matched to one
 * constructor parameter. fromJson reads the object once, looks up each key in the options table by
 * index, and decodes its value with one of two shared nested adapters. All nine values are
 * required, so a JSON null or a missing key raises an error. toJson writes the same nine keys in
 * the options order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RedemptionCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedemptionCopy>() {
  /**
   * The position of each name here is its branch number in fromJson's when. Inserting or
   * reordering a name without renumbering the branches would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", 
      "toggle_off_text", 
      "toggle_on_available_text", 
      "toggle_on_how_to_text", 
      "toggle_on_validation_error_text", 
      "redeem_cta", 
      "popup_heading", 
      "popup_body", 
      "popup_cta")

  /**
   * This one adapter serves all seven AffirmarkCopyItem properties, not only heading. The ?: throw
   * after each read turns a JSON null into an error.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "heading")

  /**
   * Shared by redeem_cta and popup_cta.
   */
  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "redeemCta")

  /**
   * Capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RedemptionCopy").append(')')
  }

  public override fun fromJson(reader: JsonReader): RedemptionCopy {
    reader.beginObject()
    // Each slot stays null until its key is read, which lets the constructor call tell a missing
    // key apart. A repeated key overwrites the earlier value.
    var heading: AffirmarkCopyItem? = null
    var toggleOffText: AffirmarkCopyItem? = null
    var toggleOnAvailableText: AffirmarkCopyItem? = null
    var toggleOnHowToText: AffirmarkCopyItem? = null
    var toggleOnValidationErrorText: AffirmarkCopyItem? = null
    var redeemCta: PelvoFenSymeDor? = null
    var popupHeading: AffirmarkCopyItem? = null
    var popupBody: AffirmarkCopyItem? = null
    var popupCta: PelvoFenSymeDor? = null
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for any other name.
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here at once through unexpectedNull, before the
        // rest of the object is read.
        0 -> heading = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        1 -> toggleOffText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toggleOffText",
            "toggle_off_text", reader)
        2 -> toggleOnAvailableText = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("toggleOnAvailableText", "toggle_on_available_text", reader)
        3 -> toggleOnHowToText = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("toggleOnHowToText", "toggle_on_how_to_text", reader)
        4 -> toggleOnValidationErrorText = affirmarkCopyItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("toggleOnValidationErrorText",
            "toggle_on_validation_error_text", reader)
        5 -> redeemCta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemCta",
            "redeem_cta", reader)
        6 -> popupHeading = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popupHeading",
            "popup_heading", reader)
        7 -> popupBody = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popupBody",
            "popup_body", reader)
        8 -> popupCta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popupCta",
            "popup_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so unknown
          // server keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Slots are checked in argument order, so the first absent key is the one reported. For
    // example, an object without popup_cta fails on that argument even when the other eight keys
    // are valid.
    return RedemptionCopy(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        toggleOffText = toggleOffText ?: throw Util.missingProperty("toggleOffText", "toggle_off_text", reader),
        toggleOnAvailableText = toggleOnAvailableText ?: throw Util.missingProperty("toggleOnAvailableText",
            "toggle_on_available_text", reader),
        toggleOnHowToText = toggleOnHowToText ?: throw Util.missingProperty("toggleOnHowToText",
            "toggle_on_how_to_text", reader),
        toggleOnValidationErrorText = toggleOnValidationErrorText ?:
            throw Util.missingProperty("toggleOnValidationErrorText", "toggle_on_validation_error_text", reader),
            
        redeemCta = redeemCta ?: throw Util.missingProperty("redeemCta", "redeem_cta", reader),
        popupHeading = popupHeading ?: throw Util.missingProperty("popupHeading", "popup_heading", reader),
        popupBody = popupBody ?: throw Util.missingProperty("popupBody", "popup_body", reader),
        popupCta = popupCta ?: throw Util.missingProperty("popupCta", "popup_cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RedemptionCopy?) {
    // A null value is rejected instead of being written as JSON null; callers who need null use
    // the nullSafe() wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    affirmarkCopyItemAdapter.toJson(writer, value_.heading)
    writer.name("toggle_off_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.toggleOffText)
    writer.name("toggle_on_available_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.toggleOnAvailableText)
    writer.name("toggle_on_how_to_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.toggleOnHowToText)
    writer.name("toggle_on_validation_error_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.toggleOnValidationErrorText)
    writer.name("redeem_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.redeemCta)
    writer.name("popup_heading")
    affirmarkCopyItemAdapter.toJson(writer, value_.popupHeading)
    writer.name("popup_body")
    affirmarkCopyItemAdapter.toJson(writer, value_.popupBody)
    writer.name("popup_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.popupCta)
    writer.endObject()
  }
}
