/*
 * Maps the JSON for missing user information in an error response to
 * ErrorResponse.Data.UserMissingInfoData and back. A list-of-strings adapter reads
 * missing_information, and a string adapter reads update_url. fromJson collects both keys in any
 * order and requires each to be present and non-null before building the object. toJson writes
 * them back in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

@Suppress("unused")
class ErrorResponse_Data_UserMissingInfoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Data.UserMissingInfoData>() {
  /**
   * Position matters here: selectName returns 0 for missing_information and 1 for update_url,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("missing_information",
      "update_url")

  /**
   * The parameterized List<String> type makes this adapter decode a JSON array of strings. An
   * empty array gives an empty list and passes, since only a null list is rejected below.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      String::class.java), "missingInformation", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "updateUrl", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(60,
      "GeneratedJsonAdapter(ErrorResponse.Data.UserMissingInfoData)", "toString(...)")

  override
  fun fromJson(reader: JsonReader): ErrorResponse.Data.UserMissingInfoData {
    var missingInformation: List<String>? = null
    var updateUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing_information value of null throws immediately, while an absent key is caught only
      // after endObject by the missingProperty check.
      when (reader.selectName(options)) {
        0 -> missingInformation = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("missingInformation", "missing_information", reader)
        1 -> updateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUrl",
            "update_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"update_url":"x"} parses without error until this point, then throws for
    // missingInformation because that local is still null.
    return ErrorResponse.Data.UserMissingInfoData(
        missingInformation = missingInformation ?:
            throw Util.missingProperty("missingInformation", "missing_information", reader),
        updateUrl = updateUrl ?: throw Util.missingProperty("updateUrl", "update_url", reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: ErrorResponse.Data.UserMissingInfoData?): Unit {
    // Writing a null value is refused, so nullable output needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("missing_information")
    listOfStringAdapter.toJson(writer, value_.missingInformation)
    writer.name("update_url")
    stringAdapter.toJson(writer, value_.updateUrl)
    writer.endObject()
  }
}
