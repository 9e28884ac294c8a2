/*
 * Converts between JSON objects and User.MailingAddress with Moshi, using the same ten snake_case
 * keys as the billing address adapter. Here every field is required, street2 included. fromJson
 * scans keys in any order into nullable locals and rejects an explicit null as soon as it is read.
 * An absent key is rejected after the object closes, and then the constructor is called directly.
 * With no optional field there is no default mask and no cached reflective constructor; toJson
 * writes all ten keys in options order.
 */
package com.eldarix.auth.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class User_MailingAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User.MailingAddress>() {
  /**
   * selectName returns positions in this list, which the numbered branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "user_id", "is_po_box",
      "street1", "street2", "region1_code", "is_military_address", "postal_code", "country_code",
      "id")

  /**
   * Shared by all eight String fields, street2 included.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "city", "adapter(...)")

  /**
   * Shared by isPoBox and is_military_address.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.java, "isPoBox", "adapter(...)")

  /**
   * 41 matches the label's length.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(User.MailingAddress)", "toString(...)")

  override fun fromJson(reader: JsonReader): User.MailingAddress {
    reader.beginObject()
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
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so the next hasNext and
          // selectName start at a key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        2 -> isPoBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPoBox",
            "is_po_box", reader)
        3 -> street1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1",
            "street1", reader)
        // Unlike the billing address, street2 has no nullable path: JSON null throws here and an
        // absent key throws missingProperty below.
        4 -> street2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street2",
            "street2", reader)
        5 -> region1Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "region1_code", "region1_code", reader)
        6 -> isMilitaryAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "is_military_address", "is_military_address", reader)
        7 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postal_code",
            "postal_code", reader)
        8 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "country_code", "country_code", reader)
        9 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Each elvis throws on an absent required key, and arguments are evaluated in order. With
    // several keys missing, only the earliest one in this list is reported.
    return User.MailingAddress(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        isPoBox = isPoBox ?: throw Util.missingProperty("isPoBox", "is_po_box", reader),
        street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
        street2 = street2 ?: throw Util.missingProperty("street2", "street2", reader),
        region1_code = region1Code ?: throw Util.missingProperty("region1_code", "region1_code",
            reader),
        is_military_address = isMilitaryAddress ?:
            throw Util.missingProperty("is_military_address", "is_military_address", reader),
        postal_code = postalCode ?: throw Util.missingProperty("postal_code", "postal_code",
            reader),
        country_code = countryCode ?: throw Util.missingProperty("country_code", "country_code",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User.MailingAddress?) {
    // A null value is refused instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are written with non-null values, so output read back by fromJson passes every
    // required-field check.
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
}
