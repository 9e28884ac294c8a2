/*
 * Converts AuthPfResendSmsLinkRequestBody to and from a JSON object with one required string key,
 * iovation_blackbox. The reader walks the object's keys, matches them against options and fills a
 * local value. It builds the body only after the closing brace is read. The writer emits the same
 * key, and both directions hand the string itself to stringAdapter.
 */
package com.eldarix.auth.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfResendSmsLinkRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfResendSmsLinkRequestBody>() {
  /**
   * selectName returns 0 for iovation_blackbox and -1 for any other key, which the -1 branch skips
   * along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "iovationBlackbox", "adapter(...)")

  /**
   * 52 is the length of the label string passed with it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(AuthPfResendSmsLinkRequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResendSmsLinkRequestBody {
    reader.beginObject()
    var iovationBlackbox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iovationBlackbox = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while a repeated key simply overwrites the
          // earlier value.
          if (iovationBlackbox == null) throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfResendSmsLinkRequestBody(
      iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResendSmsLinkRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
