/*
 * Converts between JSON objects and AuthPfResponse.CreateNewUserV2.Data, mapping the keys
 * phone_number, fields, cta and regulation_z_tos_link to Kotlin properties. fromJson reads keys in
 * any order into nullable locals and builds Data only after the closing brace. toJson writes all
 * four keys in a fixed order. The nested fields object is handed to fieldsAdapter, and
 * phone_number and cta share stringAdapter.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfResponse.CreateNewUserV2.Data>() {

  /**
   * Positions in this list are the indices selectName returns below. Reordering or inserting a key
   * means the matching when branches must change too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "fields", "cta", "regulation_z_tos_link")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "phoneNumber", "adapter(...)")

  private val fieldsAdapter: JsonAdapter<AuthPfResponse.CreateNewUserV2.Data.Fields> = MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.CreateNewUserV2.Data.Fields::class.java, "fields", "adapter(...)")

  /**
   * Kept apart from stringAdapter because regulation_z_tos_link is the only key here whose JSON
   * null is accepted and stored.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "regulationZTosLink", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(57, "GeneratedJsonAdapter(AuthPfResponse.CreateNewUserV2.Data)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUserV2.Data {
    var phoneNumber: String? = null
    var fields: AuthPfResponse.CreateNewUserV2.Data.Fields? = null
    var cta: String? = null
    var regulationZTosLink: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null for any key except regulation_z_tos_link throws at once.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
        1 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> regulationZTosLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are only detected here, after the whole object was consumed. For
    // example, {"phone_number":"1","cta":"a"} fails on fields, while an absent
    // regulation_z_tos_link just yields null.
    return AuthPfResponse.CreateNewUserV2.Data(
      phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
      fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      regulationZTosLink = regulationZTosLink
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthPfResponse.CreateNewUserV2.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value.fields)
    writer.name("cta")
    stringAdapter.toJson(writer, value.cta)
    writer.name("regulation_z_tos_link")
    nullableStringAdapter.toJson(writer, value.regulationZTosLink)
    writer.endObject()
  }
}
