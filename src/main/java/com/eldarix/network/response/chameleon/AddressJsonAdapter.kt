/*
 * Converts Address to and from JSON with Moshi, using one shared String adapter for all eight
 * keys. fromJson reads the object once and matches each name by its index in the options list, so
 * the order of that list must match the when branches. It then checks that every field was seen
 * before it builds the Address. toJson writes the same keys in the same order. A JSON null value
 * or a missing key for any field throws, and unknown keys are skipped.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The order of these names sets the index that selectName returns: street_number is 0 and
   * postal_code is 7, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street_number", "street_name",
      "street_type", "unit_type", "unit_id", "city", "subdivision", "postal_code")

  /**
   * A single String adapter serves all eight fields, because each property is a String with no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streetNumber")

  override fun fromJson(reader: JsonReader): Address {
    reader.beginObject()
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var streetNumber: String? = null
    var streetName: String? = null
    var streetType: String? = null
    var unitType: String? = null
    var unitID: String? = null
    var city: String? = null
    var subdivision: String? = null
    var postalCode: String? = null

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key that is not listed; for
      // example, "unit_id" gives 4.
      when (reader.selectName(this.options)) {
        0 -> {
          // A key that is present but holds JSON null fails here, rather than being treated as
          // absent.
          streetNumber = stringAdapter.fromJson(reader) ?:
                                  throw Util.unexpectedNull("streetNumber",
                                      "street_number", reader)
        }
        1 -> {
          streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetName",
                                                                 "street_name", reader)

        }
        2 -> {
          streetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetType",
                                                                 "street_type", reader)

        }
        3 -> {
          unitType = stringAdapter.fromJson(reader) ?:
                             throw Util.unexpectedNull("unitType", "unit_type", reader)

        }
        4 -> {
          unitID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID",
                                                              "unit_id", reader)

        }
        5 -> {
          city = stringAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("city", "city", reader)

        }
        6 -> {
          subdivision = stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("subdivision", "subdivision", reader)

        }
        7 -> {
          postalCode = stringAdapter.fromJson(reader) ?:
                               throw Util.unexpectedNull("postalCode", "postal_code", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The presence checks run after the whole object is consumed, and missingProperty reports the
    // first absent field in declaration order.
    reader.endObject()
    if (streetNumber == null) {
      throw Util.missingProperty("streetNumber", "street_number", reader)
    }
    if (streetName == null) {
      throw Util.missingProperty("streetName", "street_name", reader)
    }
    if (streetType == null) {
      throw Util.missingProperty("streetType", "street_type", reader)
    }
    if (unitType == null) {
      throw Util.missingProperty("unitType", "unit_type", reader)
    }
    if (unitID == null) {
      throw Util.missingProperty("unitID", "unit_id", reader)
    }
    if (city == null) {
      throw Util.missingProperty("city", "city", reader)
    }
    if (subdivision == null) {
      throw Util.missingProperty("subdivision", "subdivision", reader)
    }
    if (postalCode == null) {
      throw Util.missingProperty("postalCode", "postal_code", reader)
    }
    return Address(streetNumber, streetName, streetType, unitType, unitID, city, subdivision,
        postalCode)
  }

  /**
   * Writes all eight fields in the same key order as options. A null Address throws instead of
   * being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street_number")
    stringAdapter.toJson(writer, value_.streetNumber)
    writer.name("street_name")
    stringAdapter.toJson(writer, value_.streetName)
    writer.name("street_type")
    stringAdapter.toJson(writer, value_.streetType)
    writer.name("unit_type")
    stringAdapter.toJson(writer, value_.unitType)
    writer.name("unit_id")
    stringAdapter.toJson(writer, value_.unitID)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("subdivision")
    stringAdapter.toJson(writer, value_.subdivision)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Address)"
  }
}
