/*
 * Converts GetUserUlcResponse to and from a JSON object with two optional fields,
 * user_level_credit and currency_code. Both are nullable, so reading never fails on a missing or
 * null value, and unknown names are skipped.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetUserUlcResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUserUlcResponse>() {
  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GetUserUlcResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("user_level_credit",
      "currency_code")

  /**
   * The boxed Integer type lets this adapter read and write a null credit.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "userLevelCredit",
      )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "currencyCode",
      )

  public override fun fromJson(reader: JsonReader): GetUserUlcResponse {
    var userLevelCredit: Int? = null
    var currencyCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order of names in options; a repeated name overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> userLevelCredit = nullableIntAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return GetUserUlcResponse(
        userLevelCredit = userLevelCredit,
        currencyCode = currencyCode
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GetUserUlcResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both names are passed to the writer each time; a null value is emitted as JSON null or
    // dropped with its name according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("user_level_credit")
    nullableIntAdapter.toJson(writer, value_.userLevelCredit)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
