/*
 * Converts TokenizeUserAddress to and from a JSON object for Moshi. Reading matches each key
 * against a fixed name table and decodes its value into a local variable. The address is built
 * only after the object closes, so a missing required key fails only once the whole object has
 * been consumed. Writing emits all eight keys in one fixed order, address2 included.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenizeUserAddressJsonAdapter(moshi: Moshi) : JsonAdapter<TokenizeUserAddress>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson must use the
   * same order: 0 is name and 7 is phone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address1", "address2",
      "city", "state", "zip", "country", "phone")

  /**
   * Shared by all seven required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Used only for address2, the one field that may hold a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address2")

  public override fun toString(): String = "GeneratedJsonAdapter(TokenizeUserAddress)"

  public override fun fromJson(reader: JsonReader): TokenizeUserAddress {
    // Each local starts as null to mark the key as not yet seen; a required field still null after
    // the loop raises missingProperty.
    var name: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: String? = null
    var phone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options gives -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is consumed whole, nested objects or arrays included, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key fails later with missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1", "address1", reader)
        // An explicit null and an absent address2 both leave it null.
        2 -> address2 = nullableStringAdapter.fromJson(reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        4 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        5 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        7 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
      }
    }
    // If a key appears twice, the later value wins, because each branch overwrites its local.
    reader.endObject()
    return TokenizeUserAddress(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
        address2 = address2,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  /**
   * The parameter is nullable to match the JsonAdapter signature, but null is rejected; wrap the
   * adapter with nullSafe to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: TokenizeUserAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
