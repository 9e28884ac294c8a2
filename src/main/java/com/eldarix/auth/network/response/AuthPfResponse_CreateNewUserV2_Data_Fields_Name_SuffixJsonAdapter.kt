/*
 * Handles the suffix object, which pairs a placeholder string with a values list of strings.
 * fromJson gathers both keys, ignores any others, and requires both to be present and non-null.
 * toJson writes placeholder, then values.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class AuthPfResponse_CreateNewUserV2_Data_Fields_Name_SuffixJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix>() {

  /**
   * placeholder is index 0 and values is index 1 in selectName's result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "values")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "placeholder", "adapter(...)")

  /**
   * Built through AdapterResolver with a parameterized List<String> type rather than the raw List
   * class, so the element type String is part of the lookup.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "values", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(76, "GeneratedJsonAdapter(AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix {
    var placeholder: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only a literal JSON null for either key throws here. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder", "placeholder", reader)
        1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"placeholder":"Jr"} parses placeholder but then throws missingProperty for values.
    return AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix(
      placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
      values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  /**
   * Null input throws a NullPointerException rather than producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    stringAdapter.toJson(writer, value.placeholder)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}
