/*
 * Converts GetIsPelvoFenUserResponse to and from a JSON object, mapping isPelvoFenUser to
 * "is_debit_plus_user" and isClosingInProcess to "is_closing_in_process". fromJson reads the keys
 * in any order, skips unknown ones, and throws unless both flags are present and non-null. toJson
 * writes both keys in that order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetIsPelvoFenUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetIsPelvoFenUserResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("is_debit_plus_user",
      "is_closing_in_process")

  /**
   * A single primitive Boolean adapter serves both flags; the "isPelvoFenUser" argument only
   * labels it in error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPelvoFenUser")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(GetIsPelvoFenUserResponse)") }

  override fun fromJson(reader: JsonReader): GetIsPelvoFenUserResponse {
    var isPelvoFenUser: Boolean? = null
    var isClosingInProcess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, for example isPelvoFenUser and
        // is_debit_plus_user.
        0 -> isPelvoFenUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPelvoFenUser", "is_debit_plus_user", reader)
        1 -> isClosingInProcess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClosingInProcess", "is_closing_in_process", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw only at this point, so the input {"is_debit_plus_user": true} reads
    // successfully up to here and then fails on isClosingInProcess.
    return GetIsPelvoFenUserResponse(
        isPelvoFenUser = isPelvoFenUser ?: throw Util.missingProperty("isPelvoFenUser", "is_debit_plus_user", reader),
        isClosingInProcess = isClosingInProcess ?: throw Util.missingProperty("isClosingInProcess", "is_closing_in_process", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetIsPelvoFenUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_debit_plus_user")
    booleanAdapter.toJson(writer, value_.isPelvoFenUser)
    writer.name("is_closing_in_process")
    booleanAdapter.toJson(writer, value_.isClosingInProcess)
    writer.endObject()
  }
}
