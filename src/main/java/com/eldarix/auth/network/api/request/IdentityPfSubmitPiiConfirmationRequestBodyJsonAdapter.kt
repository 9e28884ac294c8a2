/*
 * Converts the confirmation body to and from JSON under the keys name, ssn and dob, each optional.
 * Reading hands name to the Name adapter Moshi resolves and both strings to one nullable String
 * adapter, skipping unknown keys. Nothing is checked for presence, so an empty object yields all
 * three properties null. Writing emits the three keys in fixed order.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityPfSubmitPiiConfirmationRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfSubmitPiiConfirmationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ssn", "dob")

  private val nullableNameAdapter: JsonAdapter<IdentityPfSubmitPiiConfirmationRequestBody.Name?> =
      moshi.adapter(IdentityPfSubmitPiiConfirmationRequestBody.Name::class.java, emptySet(),
      "name")

  /**
   * Shared by ssn and dob, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ssn")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitPiiConfirmationRequestBody {
    reader.beginObject()

    var name: IdentityPfSubmitPiiConfirmationRequestBody.Name? = null
    var ssn: String? = null
    var dob: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check here: an explicit JSON null is stored as null, the same as an absent
          // key.
          name = nullableNameAdapter.fromJson(reader)
        }
        1 -> {
          ssn = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          dob = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityPfSubmitPiiConfirmationRequestBody(
        name = name,
        ssn = ssn,
        dob = dob
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitPiiConfirmationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // A null name or string is passed on as JSON null; whether its key then appears depends on the
    // writer's serializeNulls setting.
    nullableNameAdapter.toJson(writer, value_.name)
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value_.ssn)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("IdentityPfSubmitPiiConfirmationRequestBody").append(')')
  }
}
