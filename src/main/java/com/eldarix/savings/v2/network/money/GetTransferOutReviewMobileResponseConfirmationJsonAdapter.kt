/*
 * Converts GetTransferOutReviewMobileResponseConfirmation to and from JSON with Moshi, using one
 * string adapter for all three required fields. fromJson collects values by key in any order and
 * checks for missing ones only after endObject. toJson writes cta, disclosure and disclosure_link
 * in that fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewMobileResponseConfirmationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransferOutReviewMobileResponseConfirmation>() {
  /**
   * Positions 0 to 2 here are the branch numbers used in fromJson, so any reordering must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "disclosure",
      "disclosure_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cta")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(68, "GeneratedJsonAdapter(GetTransferOutReviewMobileResponseConfirmation)", "toString(...)")

  public override
      fun fromJson(reader: JsonReader): GetTransferOutReviewMobileResponseConfirmation {
    reader.beginObject()
    var cta: String? = null
    var disclosure: String? = null
    var disclosureLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched key unconsumed, so both its name and its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of these fields throws at once rather than falling through to
        // missingProperty.
        0 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        1 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure",
            reader)
        2 -> disclosureLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureLink",
            "disclosure_link", reader)
      }
    }
    reader.endObject()
    // For example, an object with only cta and disclosure reaches here with disclosureLink null
    // and throws missingProperty for disclosure_link.
    return GetTransferOutReviewMobileResponseConfirmation(
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        disclosureLink = disclosureLink ?: throw Util.missingProperty("disclosureLink", "disclosure_link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewMobileResponseConfirmation?) {
    // toJson refuses null, so callers that need null output must use the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.name("disclosure_link")
    stringAdapter.toJson(writer, value_.disclosureLink)
    writer.endObject()
  }
}
