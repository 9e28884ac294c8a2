/*
 * Converts BankListResponse to and from a JSON object with the keys "institutions", "app_id" and
 * "environment", all required. fromJson reads names one at a time against a fixed options table.
 * It hands institutions to a list-of-Institution adapter, passes both strings to one shared String
 * adapter, and skips unknown keys. An explicit JSON null fails at once through unexpectedNull,
 * while a missing key fails only after endObject, when the response is built. toJson refuses a
 * null value and writes the three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BankListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankListResponse>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BankListResponse").append(')') }

  /**
   * Positions here are the numbers the when branches in fromJson test: 0 is institutions, 1 is
   * app_id and 2 is environment.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institutions", "app_id",
      "environment")

  private val listOfInstitutionAdapter: JsonAdapter<List<Institution>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Institution::class.java), emptySet(),
      "institutions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  public override fun fromJson(reader: JsonReader): BankListResponse {
    var institutions: List<Institution>? = null
    var appId: String? = null
    var environment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for names outside options, and skipping the value as well consumes
          // any nested object or array whole.
          reader.skipName()
          reader.skipValue()
        }
        0 -> institutions = listOfInstitutionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "institutions", "institutions", reader)
        1 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id",
            reader)
        2 -> environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environment",
            "environment", reader)
      }
    }
    reader.endObject()
    return BankListResponse(
      institutions = institutions ?: throw Util.missingProperty("institutions", "institutions",
          reader),
      appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
      environment = environment ?: throw Util.missingProperty("environment", "environment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institutions")
    listOfInstitutionAdapter.toJson(writer, value_.institutions)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)
    writer.endObject()
  }
}
