/*
 * Converts a Suffix, made of a placeholder string and a list of strings, between JSON and its
 * Kotlin class using Moshi. Both properties are required. fromJson collects them from keys in any
 * order and rejects a JSON null for either. It reports a missing key only after the object closes,
 * then builds the object directly. toJson writes placeholder before values.
 */
package com.eldarix.auth.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.eldarix.actions.network.models.SentryMessageHelper

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_Fields_Name_SuffixJsonAdapter(
  moshi: Moshi,
): JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder","values")
  
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "placeholder", "adapter(...)")
  
  /**
   * The list adapter is resolved with the parameterized type List<String>, since a plain class
   * token cannot describe the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "values", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(98,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix {
    var placeholder: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue()
        }
        0 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder", "placeholder",
            reader)
        // Only a null in place of the whole list is rejected here, with an error naming the values
        // key.
        1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
      }
    }
    reader.endObject()
    // placeholder is checked before values, so it is the one named when both are absent.
    if (placeholder == null) {
      throw Util.missingProperty("placeholder", "placeholder", reader)
    }
    if (values == null) {
      throw Util.missingProperty("values", "values", reader)
    }
    return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix(
      placeholder = placeholder,
      values = values
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name.Suffix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
