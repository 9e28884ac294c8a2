/*
 * Converts BulkAutoPayPresentationData to and from a JSON object with the keys banner_message and
 * call_to_action. Both keys are read and written through one shared String adapter, and both are
 * required in each direction.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for BulkAutoPayPresentationData; contains the logic
 * required to serialize and deserialize the class.
 */
@Suppress(
    """
    unused,
    ReplaceStringCodePointUtils,
    DuplicatedCode,
    RedundantUnitReturnType
"""
)
internal class BulkAutoPayPresentationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BulkAutoPayPresentationData>() {

  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("BulkAutoPayPresentationData").append(')')
  }

  /**
   * selectName returns the position of a matched key in this list, so 0 is banner_message and 1 is
   * call_to_action; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_message", "call_to_action")


  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "bannerMessage", "adapter(...)")

  public override fun fromJson(reader: JsonReader): BulkAutoPayPresentationData {
    var bannerMessage: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once; if a key repeats, the later value overwrites
          // the earlier one.
          bannerMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerMessage",

          "banner_message", reader)
          continue
        }

        1 -> {
          cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
          "call_to_action", reader)
          continue
        }
        -1 -> {
          // An unknown key's name and value are consumed together, so the next hasNext call sees
          // the following member.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
      continue
    }
    reader.endObject()
    // Checked only after the whole object is read, so an absent key throws missingProperty, while
    // a null value has already thrown unexpectedNull.
    var bannerMessageNonNull : String = bannerMessage ?: throw Util.missingProperty("bannerMessage", "banner_message", reader)

    var ctaNonNull : String = cta ?: throw Util.missingProperty("cta", "call_to_action", reader)

    return BulkAutoPayPresentationData(
      bannerMessage = bannerMessageNonNull,
      cta = ctaNonNull
    )
  }

  /**
   * Writes both keys in a fixed order; a null value is rejected instead of being written as JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: BulkAutoPayPresentationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("banner_message")
    stringAdapter.toJson(writer, value_.bannerMessage)
    writer.name("call_to_action")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
