/*
 * Converts GooglePayRequestBody to and from a JSON object with Moshi's streaming reader and
 * writer. Nothing here is required: fromJson accepts any subset of the three keys and leaves
 * absent ones null, and toJson writes all three names whatever their values.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GooglePayRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePayRequestBody>() {
  /**
   * Index 0 is device_type, 1 is wallet_account_id and 2 is device_id, and the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_type",
      "wallet_account_id",
      "device_id")

  private val nullableDeviceTypeAdapter: JsonAdapter<GooglePayRequestBody.DeviceType?> =
      MoshiAdapterLookup.adapterFor(moshi, GooglePayRequestBody.DeviceType::class.java, "deviceType", "adapter(...)")

  /**
   * Shared by walletAccountId and deviceId, which are both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "walletAccountId", "adapter(...)")

  /**
   * 42 is the length of the label: 20 for GeneratedJsonAdapter, 20 for GooglePayRequestBody, and
   * two parentheses.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      42,
      "GeneratedJsonAdapter(GooglePayRequestBody)",
      "toString(...)",
  )

      @Throws(IOException::class)
      override fun fromJson(reader: JsonReader): GooglePayRequestBody {
          var deviceType: GooglePayRequestBody.DeviceType? = null
          var walletAccountId: String? = null
          var deviceId: String? = null
          reader.beginObject()
          while (reader.hasNext()) {
              // An absent key and a key with an explicit JSON null both leave the local null, so
              // the result cannot tell them apart; a repeated key keeps its last value.
              when (reader.selectName(options)) {
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }

                  0 -> deviceType = nullableDeviceTypeAdapter.fromJson(reader)
                  1 -> walletAccountId = nullableStringAdapter.fromJson(reader)
                  2 -> deviceId = nullableStringAdapter.fromJson(reader)
              }
          }
          reader.endObject()
          return GooglePayRequestBody(
              deviceType = deviceType,
              walletAccountId = walletAccountId,
              deviceId = deviceId,
          )
      }

      @Throws(IOException::class)
      override fun toJson(writer: JsonWriter, value_: GooglePayRequestBody?) {
          // A null body is refused, and nullSafe is needed to write JSON null for the whole
          // object.
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("device_type")
          nullableDeviceTypeAdapter.toJson(writer, value_.deviceType)
          writer.name("wallet_account_id")
          nullableStringAdapter.toJson(writer, value_.walletAccountId)
          writer.name("device_id")
          nullableStringAdapter.toJson(writer, value_.deviceId)
          writer.endObject()
      }
  }
