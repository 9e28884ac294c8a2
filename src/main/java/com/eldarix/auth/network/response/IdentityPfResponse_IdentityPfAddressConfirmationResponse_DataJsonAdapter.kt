/*
 * Maps the data object of the address confirmation response, with seven keys, to and from
 * IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data. Each key is read through an
 * adapter for its type, obtained from Moshi: String, List<String>, Fields, List<Address>, a
 * nullable String, and a map to IdentityPfResponse.FlowCopyValue. Five of the keys are required.
 * The other two, fields and edit_cta, may be absent or null and then stay null in the result. On
 * output, all seven keys are written, in a fixed order.
 */
package com.eldarix.auth.network.response

import com.eldarix.network.models.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfAddressConfirmationResponse_DataJsonAdapter(moshi: Moshi)
    : JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data>() {
  /**
   * The indices 0 to 6 here drive the when branches in fromJson. For example, "submit_cta" is at
   * index 5 and is handled by the branch labelled 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("header", "body", "fields", "possible_addresses", "edit_cta",
      "submit_cta", "flow_copy")

  /**
   * Shared by header and submit_cta. Both are non-null strings, so a JSON null for either throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "body")

  /**
   * This adapter and nullableStringAdapter let a JSON null pass through as a Kotlin null, and that
   * is why their branches in fromJson have no unexpectedNull check.
   */
  private val nullableFieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields?>
      = moshi.adapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields::class.java,
      emptySet(), "fields")

  private val listOfAddressAdapter: JsonAdapter<List<Address>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
      "possibleAddresses")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "editCta")

  /**
   * Reads a JSON object whose keys are strings and whose values are FlowCopyValue. An empty object
   * gives an empty map, which is accepted, while a JSON null throws.
   */
  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), emptySet(), "flowCopy")

  override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data").append(')')
      }

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var fields: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data.Fields? = null
    var possibleAddresses: List<Address>? = null
    var editCta: String? = null
    var submitCta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        // An explicit null and an absent key both end up as null. However, a later "fields": null
        // overwrites an earlier non-null value.
        2 -> fields = nullableFieldsAdapter.fromJson(reader)
        3 -> possibleAddresses = listOfAddressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("possibleAddresses", "possible_addresses", reader)
        // As with fields, edit_cta is optional, so neither absence nor null is an error.
        4 -> editCta = nullableStringAdapter.fromJson(reader)
        5 -> submitCta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitCta",
            "submit_cta", reader)
        6 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments follow the constructor order: header, body, fields, possibleAddresses, editCta,
    // submitCta, flowCopy. The five required ones throw missingProperty if they were never read,
    // and the first such failure found ends the build.
    return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data(header ?:
            throw Util.missingProperty("header_", "header", reader), body ?:
            throw Util.missingProperty("body", "body", reader), fields, possibleAddresses ?:
            throw Util.missingProperty("possibleAddresses", "possible_addresses", reader), editCta,
            submitCta ?: throw Util.missingProperty("submitCta", "submit_cta", reader), flowCopy ?:
        throw Util.missingProperty("flowCopy", "flow_copy", reader))
  }

  /**
   * Even when fields or editCta is null, their keys are still passed to the writer. Whether a null
   * is actually written then depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.name("fields")
    nullableFieldsAdapter.toJson(writer, value_.fields)
    writer.name("possible_addresses")
    listOfAddressAdapter.toJson(writer, value_.possibleAddresses)
    writer.name("edit_cta")
    nullableStringAdapter.toJson(writer, value_.editCta)
    writer.name("submit_cta")
    stringAdapter.toJson(writer, value_.submitCta)
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
