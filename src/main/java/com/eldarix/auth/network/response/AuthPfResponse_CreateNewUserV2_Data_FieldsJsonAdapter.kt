/*
 * Reads and writes the Fields object: name, email, dob and show_disclosures. fromJson collects
 * each key into a nullable local while scanning the object and skips unknown keys. It constructs
 * Fields only when every key was seen with a non-null value. toJson emits the four keys in fixed
 * order, delegates name to nameAdapter, and lets email and dob share stringAdapter.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_Data_FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfResponse.CreateNewUserV2.Data.Fields>() {

  /**
   * The index order here (name 0, email 1, dob 2, show_disclosures 3) is what the when branches in
   * fromJson switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "dob", "show_disclosures")

  private val nameAdapter: JsonAdapter<AuthPfResponse.CreateNewUserV2.Data.Fields.Name> = MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.CreateNewUserV2.Data.Fields.Name::class.java, "name", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "email", "adapter(...)")

  /**
   * This adapter is looked up with the primitive boolean class. A JSON null or a missing
   * show_disclosures does not become false; both cases throw instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType!!, "showDisclosures", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(64, "GeneratedJsonAdapter(AuthPfResponse.CreateNewUserV2.Data.Fields)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUserV2.Data.Fields {
    var name: AuthPfResponse.CreateNewUserV2.Data.Fields.Name? = null
    var email: String? = null
    var dob: String? = null
    var showDisclosures: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options without consuming them. That is why the
      // unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        2 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        3 -> showDisclosures = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDisclosures", "show_disclosures", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with both its Kotlin and JSON names. For example, an object lacking
    // dob but holding the other three fails on dob, even though name was read successfully.
    return AuthPfResponse.CreateNewUserV2.Data.Fields(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      email = email ?: throw Util.missingProperty("email", "email", reader),
      dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
      showDisclosures = showDisclosures ?: throw Util.missingProperty("showDisclosures", "show_disclosures", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. Callers with nullable values need
   * the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: AuthPfResponse.CreateNewUserV2.Data.Fields?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("show_disclosures")
    booleanAdapter.toJson(writer, value.showDisclosures)
    writer.endObject()
  }
}
