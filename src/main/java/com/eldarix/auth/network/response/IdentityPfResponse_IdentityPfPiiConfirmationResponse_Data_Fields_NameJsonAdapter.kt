/*
 * Converts a Name with first, last and suffix between JSON and its Kotlin class using Moshi. All
 * three properties are required and non-null, so fromJson needs no default-value mask. It reads
 * keys in any order, skips unknown ones, and then checks that each local was set before calling
 * the constructor. toJson writes the three keys in the same fixed order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_Fields_NameJsonAdapter(
  moshi: Moshi,
): JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name>() {
  /**
   * The index returned by selectName follows this order, and the when-branches rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first","last","suffix")
  
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "first", "adapter(...)")
  
  private val suffixAdapter: JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix> =
      MoshiAdapterLookup.adapterFor(moshi,
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix::class.java, "suffix", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(91,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name {
    var first: String? = null
    var last: String? = null
    var suffix: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails at once with unexpectedNull, while an absent key is caught after the
        // loop with missingProperty, so the two cases raise different errors.
        0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first", reader)
        1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
        2 -> suffix = suffixAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix", reader)
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are missing only first is reported.
    if (first == null) {
      throw Util.missingProperty("first", "first", reader)
    }
    if (last == null) {
      throw Util.missingProperty("last", "last", reader)
    }
    if (suffix == null) {
      throw Util.missingProperty("suffix", "suffix", reader)
    }
    return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name(
      first = first,
      last = last,
      suffix = suffix
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    stringAdapter.toJson(writer, value_.first)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("suffix")
    suffixAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }
}
