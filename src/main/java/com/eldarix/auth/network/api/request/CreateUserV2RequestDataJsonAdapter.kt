/*
 * Converts CreateUserV2RequestData to and from a JSON object for Moshi. fromJson walks the
 * object's keys and matches each against the options list by index. It hands each value to a
 * per-type adapter and builds the data class only after the whole object is read, so a missing
 * required key can be reported. toJson writes all five keys in a fixed order, including disclosure
 * when it is null. The delegate adapters are resolved once from the Moshi instance at construction
 * and reused on every call.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.network.request.CreateUserDisclosure
import com.eldarix.auth.network.api.models.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserV2RequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateUserV2RequestData>() {
  /**
   * The order here must match the when branches in fromJson: birthDate is index 0 and phoneNumber
   * is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "disclosure",
      "email", "name", "phoneNumber")

  /**
   * This one adapter is shared by birthDate, email and phoneNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "birthDate")

  private val nullableCreateUserDisclosureAdapter: JsonAdapter<CreateUserDisclosure?> =
      moshi.adapter(CreateUserDisclosure::class.java, emptySet(), "disclosure")

  private val nameAdapter: JsonAdapter<User.Name> = moshi.adapter(User.Name::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): CreateUserV2RequestData {
    var birthDate: String? = null
    var disclosure: CreateUserDisclosure? = null
    var email: String? = null
    var name: User.Name? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, rather than later as a
        // missing property.
        0 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
        // A JSON null and an absent key both leave disclosure null.
        1 -> disclosure = nullableCreateUserDisclosureAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        3 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was never present in the object; for example, a body
    // without email fails even if every other key is valid.
    return CreateUserV2RequestData(
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        disclosure = disclosure,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateUserV2RequestData?) {
    // Only non-null values can be written here; the message points callers to nullSafe for nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("disclosure")
    // A null disclosure still goes through its nullable adapter, so the key is always written.
    nullableCreateUserDisclosureAdapter.toJson(writer, value_.disclosure)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(45) {
        append("GeneratedJsonAdapter(").append("CreateUserV2RequestData").append(')')
      }
}
