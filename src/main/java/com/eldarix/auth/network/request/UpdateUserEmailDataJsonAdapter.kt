/*
 * Converts UpdateUserEmailData to and from a JSON object whose only field is "email", using a
 * String adapter obtained from the supplied Moshi instance. Reading walks every name in the
 * object, keeps the "email" value, and skips any other name together with its value. Writing
 * always emits exactly one "email" field.
 */
package com.eldarix.auth.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup as ModelAdapters
import com.eldarix.auth.network.api.request.UpdateUserEmailData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateUserEmailDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateUserEmailData>() {
  /**
   * selectName returns 0 when the next name is "email" and -1 for any other name, which drives the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = ModelAdapters.adapterFor(moshi, String::class.java,
      "email", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateUserEmailData)"

  @Suppress("DEPRECATION", "UNNECESSARY_NOT_NULL_ASSERTION",
      "USELESS_ELVIS_RIGHT_NOT_NULL_WARNING")
  public override fun fromJson(reader: JsonReader): UpdateUserEmailData {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If "email" appears more than once, each later value overwrites the earlier one, so the
      // last occurrence wins; an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reaching the end of the object without any "email" key throws a missing-property error
    // instead of building an object.
    return UpdateUserEmailData(
      email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateUserEmailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)

    writer.endObject()
  }
}
