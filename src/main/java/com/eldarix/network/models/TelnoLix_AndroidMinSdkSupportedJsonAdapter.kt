/*
 * Converts TelnoLix.AndroidMinSdkSupported to and from a JSON object with three keys, all
 * required. fromJson collects sdk_version, version_name and os_name through an Int adapter and a
 * String adapter, skipping unknown keys, then builds the object with its plain constructor; toJson
 * writes the same three keys in the same order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TelnoLix_AndroidMinSdkSupportedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelnoLix.AndroidMinSdkSupported>() {
  /**
   * Index order here must match the branches in fromJson: 0 sdk_version, 1 version_name, 2
   * os_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sdk_version", "version_name",
      "os_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sdkVersion")

  /**
   * One String adapter serves both version_name and os_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "versionName")

  /**
   * 55 is the exact length of "GeneratedJsonAdapter(TelnoLix.AndroidMinSdkSupported)".
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TelnoLix.AndroidMinSdkSupported").append(')') }

  override fun fromJson(reader: JsonReader): TelnoLix.AndroidMinSdkSupported {
    // Every property is required, so this adapter keeps no bit mask and no reflective constructor.
    var sdkVersion: Int? = null
    var versionName: String? = null
    var osName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their full values are skipped, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected immediately; a key that never appears is only reported after
          // endObject, by missingProperty.
          sdkVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull("sdkVersion",
              "sdk_version", reader)
        }
        1 -> {
          versionName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("versionName",
              "version_name", reader)
        }
        2 -> {
          osName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("osName", "os_name",
              reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    return TelnoLix.AndroidMinSdkSupported(
        sdkVersion = sdkVersion ?: throw missingProperty("sdkVersion", "sdk_version", reader),
        versionName = versionName ?: throw missingProperty("versionName", "version_name", reader),
        osName = osName ?: throw missingProperty("osName", "os_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TelnoLix.AndroidMinSdkSupported?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sdk_version")
    intAdapter.toJson(writer, value_.sdkVersion)
    writer.name("version_name")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("os_name")
    stringAdapter.toJson(writer, value_.osName)
    writer.endObject()
  }
}
