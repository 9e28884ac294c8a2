/*
 * Converts GetTransferOutReviewMobileInstrument to and from JSON with Moshi. fromJson reads keys
 * in any order into local variables and builds the instance after endObject, so required-field
 * checks run only once the whole object is read. toJson writes all five keys in a fixed order
 * through the same two delegate adapters.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewMobileInstrumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransferOutReviewMobileInstrument>() {
  /**
   * The index order here must match the branches in fromJson: 0 is instrument_ari, up to 4 for
   * available_balance_in_cents.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari",
      "title", "status", "icon", "available_balance_in_cents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "instrumentAri")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableBalanceInCents")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(GetTransferOutReviewMobileInstrument)", "toString(...)")

  public override fun fromJson(reader: JsonReader): GetTransferOutReviewMobileInstrument {
    reader.beginObject()
    var instrumentAri: String? = null
    var title: String? = null
    var status: String? = null
    var icon: String? = null
    var availableBalanceInCents: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For a key not in options, selectName returns -1 without consuming it, so both the name
          // and its value are skipped and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws here, and a repeated key overwrites
        // the earlier value.
        0 -> instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentAri",
            "instrument_ari", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        // A JSON null and an absent key both leave the balance null.
        4 -> availableBalanceInCents = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Any required field still null here was never present in the object, so missingProperty
    // throws; for example, an object holding only title fails on instrument_ari.
    return GetTransferOutReviewMobileInstrument(
        instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        availableBalanceInCents = availableBalanceInCents,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTransferOutReviewMobileInstrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("available_balance_in_cents")
    nullableIntAdapter.toJson(writer, value_.availableBalanceInCents)
    writer.endObject()
  }
}
