/*
 * Converts ConfirmSSNData to and from a JSON object holding the single key ssn, reading and
 * writing its value through a string adapter fetched from the Moshi instance. Other keys are
 * skipped when reading, and the ssn value must be present and non-null.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmSSNDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmSSNData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssn")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ssn", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
      "GeneratedJsonAdapter(ConfirmSSNData)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): ConfirmSSNData {
    var ssn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ssn = stringAdapter.fromJson(reader)
          // An explicit null fails here, while an absent key fails after the loop, so the two
          // cases raise different errors.
          if (ssn == null) {
            throw Util.unexpectedNull("ssn", "ssn", reader)
          }
        }
      }
    }
    reader.endObject()
    return ConfirmSSNData(
        ssn ?: throw Util.missingProperty("ssn", "ssn", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfirmSSNData?) {
    // Writing a null ConfirmSSNData always fails; wrapping the adapter with nullSafe permits it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn")
    stringAdapter.toJson(writer, value_.ssn)
    writer.endObject()
  }
}
