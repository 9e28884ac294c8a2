/*
 * Maps the data object of CreateNewUser, a required phone_number and an optional
 * regulation_z_tos_link, to and from JSON. fromJson scans keys in any order, skips unknown ones,
 * and builds Data after the object closes. toJson writes both keys in order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUser_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfResponse.CreateNewUser.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "regulation_z_tos_link")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "phoneNumber", "adapter(...)")

  /**
   * Kept apart from stringAdapter because this key's JSON null is stored instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "regulationZTosLink", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(AuthPfResponse.CreateNewUser.Data)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUser.Data {
    var phoneNumber: String? = null
    var regulationZTosLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // phone_number (index 0) must be non-null. regulation_z_tos_link (index 1) takes whatever
      // nullableStringAdapter returns, null included.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
        1 -> regulationZTosLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only phone_number can be missing here. For example, {"regulation_z_tos_link":null} reads
    // fine but then throws missingProperty for phoneNumber, while {"phone_number":"5"} gives a
    // null link.
    return AuthPfResponse.CreateNewUser.Data(
      phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
      regulationZTosLink = regulationZTosLink
    )
  }

  /**
   * Throws on a null Data rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AuthPfResponse.CreateNewUser.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("regulation_z_tos_link")
    nullableStringAdapter.toJson(writer, value.regulationZTosLink)
    writer.endObject()
  }
}
