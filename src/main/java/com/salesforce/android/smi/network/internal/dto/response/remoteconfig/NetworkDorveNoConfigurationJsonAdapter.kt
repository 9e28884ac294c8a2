/*
 * Converts JSON objects to and from NetworkDorveNoConfiguration. fromJson takes keys in any order,
 * routes each one by its options index to a field adapter, and checks the required keys only after
 * the object is closed. toJson writes all three keys in a fixed order, using the same adapters
 * built once at construction.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDorveNoConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDorveNoConfiguration>() {
  /**
   * Each name's position equals the index selectName returns in fromJson, so reordering these
   * names sends values to the wrong fields unless the when branches change too.
   */
  private val options: Options = Options.of(
    "formType",
    "formFields",
    "hiddenFormFields",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "formType")
  private val listOfNetworkDorveNoFieldAdapter: JsonAdapter<List<NetworkDorveNoField>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkDorveNoField::class.java), emptySet(), "formFields")

  /**
   * Capacity 49 is the exact result length: 21 prefix characters, 27 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("NetworkDorveNoConfiguration").append(')')
  }

  public override fun fromJson(reader: JsonReader): NetworkDorveNoConfiguration {
    var formType: String? = null
    var formFields: List<NetworkDorveNoField>? = null
    var hiddenFormFields: List<NetworkDorveNoField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once, while an absent key leaves the local null and
        // fails after the loop with missingProperty. A repeated key overwrites the earlier value.
        0 -> formType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formType",
            "formType", reader)
        1 -> formFields =
            listOfNetworkDorveNoFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formFields",
                "formFields", reader)
        2 -> hiddenFormFields =
            listOfNetworkDorveNoFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hiddenFormFields",
                "hiddenFormFields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops an unknown key together with its whole value, including any nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in declaration order, so {"formType":"x","formFields":[]} fails on
    // hiddenFormFields. Empty lists pass.
    return NetworkDorveNoConfiguration(
        formType = formType ?: throw Util.missingProperty("formType", "formType", reader),
        formFields = formFields ?: throw Util.missingProperty("formFields", "formFields", reader),
        hiddenFormFields = hiddenFormFields ?: throw Util.missingProperty("hiddenFormFields",
            "hiddenFormFields", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkDorveNoConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formType")
    stringAdapter.toJson(writer, value_.formType)
    writer.name("formFields")
    listOfNetworkDorveNoFieldAdapter.toJson(writer, value_.formFields)
    writer.name("hiddenFormFields")
    listOfNetworkDorveNoFieldAdapter.toJson(writer, value_.hiddenFormFields)
    writer.endObject()
  }
}
