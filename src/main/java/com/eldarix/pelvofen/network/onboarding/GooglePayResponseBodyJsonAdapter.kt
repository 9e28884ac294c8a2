/*
 * Converts GooglePayResponseBody to and from a one-key JSON object with Moshi's streaming reader
 * and writer. Reading the nested value is handed to the PushTokenizeRequestData adapter, which is
 * looked up once in the constructor. This adapter only finds that key and skips everything else.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GooglePayResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePayResponseBody>() {
  /**
   * The single key gets index 0, and every other key gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("push_tokenize_request_data")

  private val nullablePushTokenizeRequestDataAdapter: JsonAdapter<PushTokenizeRequestData?> =
      MoshiAdapterLookup.adapterFor(moshi, PushTokenizeRequestData::class.java, "pushTokenizeRequestData",
          "adapter(...)")

  /**
   * 43 is the label length: 20 for GeneratedJsonAdapter, 21 for GooglePayResponseBody, and two
   * parentheses.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      43,
      "GeneratedJsonAdapter(GooglePayResponseBody)",
      "toString(...)",
  )

      @Throws(IOException::class)
      override fun fromJson(reader: JsonReader): GooglePayResponseBody {
          var pushTokenizeRequestData: PushTokenizeRequestData? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }

                  // A missing key or a JSON null leaves the value null, which the nullable field
                  // accepts; if the key repeats, the last value is kept.
                  0 -> pushTokenizeRequestData = nullablePushTokenizeRequestDataAdapter.fromJson(reader)
              }
          }
          reader.endObject()
          return GooglePayResponseBody(pushTokenizeRequestData = pushTokenizeRequestData)
      }

      @Throws(IOException::class)
      override fun toJson(writer: JsonWriter, value_: GooglePayResponseBody?) {
          // A null body throws here instead of being written as JSON null.
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("push_tokenize_request_data")
          nullablePushTokenizeRequestDataAdapter.toJson(writer, value_.pushTokenizeRequestData)
          writer.endObject()
      }
  }
