/*
 * Converts GetUserUlcResponse to and from a JSON object with snake_case keys through Moshi. The
 * constructor resolves the nested adapters once from the given Moshi instance and reuses them on
 * every call. fromJson accepts keys in any order, matching each against options by index. toJson
 * writes all four keys in a fixed order. Every field is nullable, so a missing key and an explicit
 * JSON null both produce null, and unrecognised keys are ignored.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetUserUlcResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserUlcResponse>() {
  /**
   * The order here fixes the indices that selectName returns: 0 is user_level_credit and 3 is
   * application_ari, so reordering means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_level_credit", "currency_code",
      "error_reasons", "application_ari")

  /**
   * The boxed Integer type is requested so that a JSON null can be returned as null instead of
   * failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, setOf(), "userLevelCredit")

  /**
   * Shared by both string fields, currency_code and application_ari.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "currencyCode")

  private val nullableListOfNullableStringAdapter:
      JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "errorReasons")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetUserUlcResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserUlcResponse {
    var userLevelCredit: Int? = null
    var currencyCode: String? = null
    var errorReasons: List<String?>? = null
    var applicationAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userLevelCredit = nullableIntAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        2 -> errorReasons = nullableListOfNullableStringAdapter.fromJson(reader)
        3 -> applicationAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserUlcResponse(
        userLevelCredit = userLevelCredit,
        currencyCode = currencyCode,
        errorReasons = errorReasons,
        applicationAri = applicationAri,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserUlcResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_level_credit")
    nullableIntAdapter.toJson(writer, value_.userLevelCredit)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("error_reasons")
    nullableListOfNullableStringAdapter.toJson(writer, value_.errorReasons)
    writer.name("application_ari")
    nullableStringAdapter.toJson(writer, value_.applicationAri)
    writer.endObject()
  }
}
