/*
 * Converts `User.MailingAddress` to and from a JSON object with ten required keys. Eight of the
 * keys are text and share one String adapter, and two are flags read with one Boolean adapter.
 * `fromJson` walks the object in any key order, holding each value in a nullable local. It builds
 * the address only after the object is closed, so an absent key is reported by its name. `toJson`
 * writes all ten keys in the same order as the options table.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/** ADAPTER FOR [User.MailingAddress] */
class User_MailingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<User.MailingAddress>() {
  /**
   * `selectName` returns the position of a matched key in this list, so this order fixes the
   * branch numbers 0 to 9 in `fromJson`. Reordering one without the other sends values to the
   * wrong fields.
   */
  private val options: JsonReader.Options =
    JsonReader.Options
        .of("city", "user_id", "is_po_box", "street1", "street2", "region1_code",
            "is_military_address", "postal_code", "country_code", "id")
  /**
   * This single non-null String adapter is shared by all eight text fields, not only city.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "city")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPoBox")

  override fun toString(): String = "GeneratedJsonAdapter(User.MailingAddress)"

  /**
   * A null address is rejected instead of being written as JSON null, so nullable callers must go
   * through the `nullSafe` wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: User.MailingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("is_po_box")
    booleanAdapter.toJson(writer, value_.isPoBox)
    writer.name("street1")
    stringAdapter.toJson(writer, value_.street1)
    writer.name("street2")
    stringAdapter.toJson(writer, value_.street2)
    writer.name("region1_code")
    stringAdapter.toJson(writer, value_.region1_code)
    writer.name("is_military_address")
    booleanAdapter.toJson(writer, value_.is_military_address)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postal_code)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.country_code)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. Only the checks
   * after `endObject` decide whether the object was complete.
   */
  override fun fromJson(reader: JsonReader): User.MailingAddress {
    var city: String? = null
    var userId: String? = null
    var isPoBox: Boolean? = null
    var street1: String? = null
    var street2: String? = null
    var region1Code: String? = null
    var isMilitaryAddress: Boolean? = null
    var postalCode: String? = null
    var countryCode: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with `unexpectedNull`. This is
        // a different error from the `missingProperty` raised later when the key never appears.
        0 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city",
            "city", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
            "user_id", reader)
        2 -> {
          isPoBox = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPoBox",
              "is_po_box", reader)
        }
        3 -> street1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("street1",
            "street1", reader)
        4 -> street2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("street2",
            "street2", reader)
        5 -> region1Code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("region1_code",
            "region1_code", reader)
        6 -> {
          isMilitaryAddress = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("is_military_address",
              "is_military_address", reader)
        }
        7 -> postalCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("postal_code",
            "postal_code", reader)
        8 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country_code",
            "country_code", reader)
        9 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `skipValue` discards the whole value, nested objects or arrays included, so the reader
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each local that is still null here means its key was absent, and the first such field in
    // this argument order is the one reported. For example, a body lacking both city and id fails
    // on city.
    return User.MailingAddress(
        city = city ?: throw missingProperty("city", "city", reader),
        userId = userId ?: throw missingProperty("userId", "user_id", reader),
        isPoBox = isPoBox ?: throw missingProperty("isPoBox", "is_po_box", reader),
        street1 = street1 ?: throw missingProperty("street1", "street1", reader),
        street2 = street2 ?: throw missingProperty("street2", "street2", reader),
        region1_code = region1Code ?: throw missingProperty("region1_code",
            "region1_code", reader),
        is_military_address = isMilitaryAddress ?: throw missingProperty("is_military_address",
            "is_military_address", reader),
        postal_code = postalCode ?: throw missingProperty("postal_code", "postal_code", reader),
        country_code = countryCode ?: throw missingProperty("country_code",
            "country_code", reader),
        id = id ?: throw missingProperty("id", "id", reader)
    )
  }
}
