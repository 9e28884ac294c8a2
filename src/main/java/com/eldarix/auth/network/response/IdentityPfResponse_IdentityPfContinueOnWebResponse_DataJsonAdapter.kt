/*
 * Converts the data object of IdentityPfContinueOnWebResponse between JSON and Kotlin with Moshi.
 * fromJson reads "header", "body", "cta", "url" and "flow_copy" in any order, skipping unknown
 * names, and only after the object is fully consumed checks that all five were present. None of
 * these properties is defaulted, so there is no mask or reflective constructor: the data class is
 * built directly. toJson writes the five fields back under their JSON names, using one String
 * adapter for the three text fields.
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

public class IdentityPfResponse_IdentityPfContinueOnWebResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfContinueOnWebResponse.Data>() {
  /**
   * Branch numbers in fromJson follow this order; note the JSON name "flow_copy" differs from the
   * property flowCopy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "cta", "url", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

  /**
   * The parameterized type keeps String as the element type, so Moshi supplies an adapter that
   * checks each list entry rather than a raw list adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "body", "adapter(...)")

  /**
   * Keys are strings and values are FlowCopyValue, each read by whatever adapter the Moshi
   * instance holds for that type.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, IdentityPfResponse.FlowCopyValue::class.java), "flowCopy", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(77, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfContinueOnWebResponse.Data)",
      "toString(...)")

  /**
   * Every field is non-null: a JSON null throws unexpectedNull during the loop, an absent key
   * throws missingProperty afterwards.
   */
  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfContinueOnWebResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var cta: String? = null
    var url: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // Errors name both the property flowCopy and the JSON key flow_copy so a failure points at
        // the input field.
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
            "flow_copy", reader)
        else -> {
        }
      }
    }
    reader.endObject()

    // Presence checks run in argument order, so an object missing both "body" and "url" reports
    // "body" first.
    return IdentityPfResponse.IdentityPfContinueOnWebResponse.Data(header ?: throw Util.missingProperty("header_", "header", reader), body ?: throw Util.missingProperty("body",
        "body", reader), cta ?: throw Util.missingProperty("cta", "cta", reader), url ?: throw Util.missingProperty("url",
        "url", reader), flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader))
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfContinueOnWebResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    // Written under the snake-case key so that the output reads back through the options table
    // above.
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
