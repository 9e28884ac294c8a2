/*
 * Converts TokenizeUserAddress to and from a JSON object with Moshi, using one key per property.
 * fromJson walks the object's keys and matches each against a fixed list of names by index. It
 * reads each value through a string adapter and builds the address only once the object closes.
 * Every key except address2 must be present and non-null, or reading fails, while unknown keys are
 * skipped. toJson writes all eight keys, address2 included even when it is null.
 */
package com.eldarix.virtualcard.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class TokenizeUserAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenizeUserAddress>() {

  /**
   * Positions in this list are the indices that the when branches in fromJson test for, so
   * reordering or inserting a name here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "address1",
      "address2",
      "city",
      "state",
      "zip",
      "country",
      "phone")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

  /**
   * Used only for address2, the one property the model lets be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "address2", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(TokenizeUserAddress)", "toString(...)")

  override fun fromJson(reader: JsonReader): TokenizeUserAddress {
    // Each local starts null so that, after the loop, a required value that is still null means
    // its key never appeared in the input.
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
      // selectName gives the key's index in options, or -1 for a name not listed; if a key
      // repeats, its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
        1 -> address1 = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("address1", "address1", reader)
        // An explicit JSON null and an absent key both leave address2 null.
        2 -> address2 = nullableStringAdapter.fromJson(reader)
        3 -> city = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("city", "city", reader)
        4 -> state = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("state", "state", reader)
        5 -> zip = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("zip", "zip", reader)
        6 -> country = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("country", "country", reader)
        7 -> phone = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("phone", "phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only here, after the whole object is read, so a missing key
    // fails at the end rather than at the point where it would have appeared.
    return TokenizeUserAddress(name
        ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
        address1
            ?: throw com.squareup.moshi.internal.Util.missingProperty("address1", "address1",
                reader),
        address2,
        city
            ?: throw com.squareup.moshi.internal.Util.missingProperty("city", "city", reader),
        state
            ?: throw com.squareup.moshi.internal.Util.missingProperty("state", "state", reader),
        zip
            ?: throw com.squareup.moshi.internal.Util.missingProperty("zip", "zip", reader),
        country
            ?: throw com.squareup.moshi.internal.Util.missingProperty("country", "country", reader),
        phone
            ?: throw com.squareup.moshi.internal.Util.missingProperty("phone", "phone", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TokenizeUserAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they had when read.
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
