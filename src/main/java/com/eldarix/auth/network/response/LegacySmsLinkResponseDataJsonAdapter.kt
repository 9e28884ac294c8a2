/*
 * Reads and writes LegacySmsLinkResponseData with Moshi, delegating data and status to child
 * adapters. fromJson throws when either value is an explicit null and when data is absent. A bit
 * mask records whether status was read. If status is missing, a cached defaults constructor, found
 * by reflection, supplies "sms_link".
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class LegacySmsLinkResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacySmsLinkResponseData>() {
  /**
   * Index 0 is data and index 1 is status, as returned by selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data", 
    "status"
  )

  private val legacyEmailWrapperAdapter: JsonAdapter<LegacyEmailWrapper> =
      moshi.adapter(LegacyEmailWrapper::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<LegacySmsLinkResponseData>? = null

  /**
   * 47 equals 21 prefix characters plus 25 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(")
        .append("LegacySmsLinkResponseData")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): LegacySmsLinkResponseData {
    reader.beginObject()
    var data_: LegacyEmailWrapper? = null
    var status: String? = null
    // Only bit 1, matching status as the second parameter, is ever cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ =
              legacyEmailWrapperAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                  "data_",
                  "data",
                  reader
              )
        }
        1 -> {
          status =
              stringAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                  "status",
                  "status",
                  reader
              )
          // 0xfffffffd is -1 without 0x2, so this marks status as supplied.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // A mask of exactly 0xfffffffd means status was read, so the direct constructor applies and
    // the cast cannot fail.
    if (mask == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LegacySmsLinkResponseData(
          data = data_ ?: throw missingProperty("data_", "data", reader),
          status = status as String
      )
    } else {
      // Reached only when status was absent; bit 1 is still set, so the defaults constructor fills
      // in "sms_link".
      val localConstructor: Constructor<LegacySmsLinkResponseData> = this.constructorRef ?:
          LegacySmsLinkResponseData::class.java.getDeclaredConstructor(
              LegacyEmailWrapper::class.java, 
              String::class.java, 
              Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The null argument fills the constructor's marker parameter, and data is still required
      // here.
      return localConstructor.newInstance(
          data_ ?: throw missingProperty("data_", "data", reader),
          status,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LegacySmsLinkResponseData?) {
    // Null input throws; callers that need null output must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    legacyEmailWrapperAdapter.toJson(writer, value_.data)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
