/*
 * Converts the continue-on-web Data object to and from JSON with Moshi. fromJson walks the
 * object's keys once and matches each against the five names in options by index. It hands each
 * value to one of three field adapters built in the constructor and skips unknown keys. Every
 * field is required, so an explicit null or an absent key raises an error rather than producing a
 * partial object. toJson writes the same five keys in a fixed order, using the JSON name flow_copy
 * for the flowCopy property.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class IdentityPfResponse_IdentityPfContinueOnWebResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfContinueOnWebResponse.Data>() {
  /**
   * The index order here is what selectName returns, so it must stay in step with the when
   * branches in fromJson: 0 is header and 4 is flow_copy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "cta", "url",
      "flow_copy")

  /**
   * This single String adapter is shared by header, cta and url.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "header", "moshi.adapter(String::cl\u2026ptySet(),\n      \"header\")")

  private val listOfStringAdapter: JsonAdapter<List<String>> = MoshiAdapterLookup.adapterFor(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "body",
      "moshi.adapter(Types.newP\u2026emptySet(),\n      \"body\")")

  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), "flowCopy",
      "moshi.adapter(Types.newP\u2026, emptySet(), \"flowCopy\")")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfContinueOnWebResponse.Data {
    reader.beginObject()

    var header_: String? = null
    var body_: List<String>? = null
    var cta_: String? = null
    var url_: String? = null
    var flowCopy_: Map<String, IdentityPfResponse.FlowCopyValue>? = null

    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options; a key repeated in the JSON simply
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here with unexpectedNull, while a key that never
        // appears is caught after the loop with missingProperty.
        0 -> header_ = stringAdapter.fromJson(reader) ?:
        throw unexpectedNull("header", "header", reader)
        1 -> body_ = listOfStringAdapter.fromJson(reader) ?:
        throw unexpectedNull("body", "body", reader)
        2 -> cta_ = stringAdapter.fromJson(reader) ?:
        throw unexpectedNull("cta", "cta", reader)
        3 -> url_ = stringAdapter.fromJson(reader) ?:
        throw unexpectedNull("url", "url", reader)
        4 -> flowCopy_ = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?:
        throw unexpectedNull("flowCopy", "flow_copy", reader)
      }
    }
    reader.endObject()
    // The values are passed by position, so their order must match the Data constructor. For
    // example, {"header":"h","body":[],"cta":"c","url":"u"} without flow_copy fails here with
    // missingProperty for flowCopy.
    return IdentityPfResponse.IdentityPfContinueOnWebResponse.Data(
        header_ ?: throw missingProperty("header", "header", reader),
        body_ ?: throw missingProperty("body", "body", reader),
        cta_ ?: throw missingProperty("cta", "cta", reader),
        url_ ?: throw missingProperty("url", "url", reader),
        flowCopy_ ?: throw missingProperty("flowCopy", "flow_copy", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfContinueOnWebResponse.Data?) {
    // A null value cannot be written; callers who need JSON null must wrap this adapter with
    // nullSafe().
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
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"IdentityPfResponse.IdentityPfContinueOnWebResponse.Data"})"
}
