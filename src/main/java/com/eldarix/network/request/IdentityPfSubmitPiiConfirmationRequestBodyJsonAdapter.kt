/*
 * Converts IdentityPfSubmitPiiConfirmationRequestBody to and from a JSON object with the keys
 * name, ssn and dob. Unlike the kba adapters, it accepts a missing or null value for every key and
 * leaves that field null. It skips unknown keys. The nested name object is read and written
 * through the Name adapter obtained from Moshi, and ssn and dob share one nullable string adapter.
 */
package com.eldarix.network.request

import com.eldarix.network.request.IdentityPfSubmitPiiConfirmationRequestBody.Name
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityPfSubmitPiiConfirmationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfSubmitPiiConfirmationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ssn", "dob")

  private val nullableNameAdapter: JsonAdapter<Name?> = moshi.adapter(Name::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ssn")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitPiiConfirmationRequestBody {
    var name: Name? = null
    var ssn: String? = null
    var dob: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value stores null, and an absent key never assigns its local. No missing-property
        // check follows, so an empty object {} yields a body with all three fields null.
        0 -> name = nullableNameAdapter.fromJson(reader)
        1 -> ssn = nullableStringAdapter.fromJson(reader)
        2 -> dob = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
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
    // The keys are written in the fixed order name, ssn, dob. Whether a null value keeps its key
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableNameAdapter.toJson(writer, value_.name)
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value_.ssn)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfSubmitPiiConfirmationRequestBody)"
}
