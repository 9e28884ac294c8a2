/*
 * Converts GetMetadataMobileResponseExtras to and from JSON, reading or writing its single
 * show_welcome_screen key. fromJson matches names against a precomputed option table, passes the
 * value to a boolean adapter looked up at construction, skips unknown keys, and throws on a
 * missing or null value; toJson writes the key and rejects null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class GetMetadataMobileResponseExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<GetMetadataMobileResponseExtras>() {
  /**
   * selectName returns 0 when the current name equals this only entry and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_welcome_screen")
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(
      moshi, Boolean::class.javaPrimitiveType!!, "showWelcomeScreen", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(GetMetadataMobileResponseExtras)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetMetadataMobileResponseExtras {
    reader.beginObject()

    var showWelcomeScreen: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showWelcomeScreen = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("showWelcomeScreen",
                      "show_welcome_screen", reader)

        -1 -> {
          // Consuming both the name and the value keeps the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()

    // Reached only when the object had no show_welcome_screen key, since a null value already
    // threw inside the loop.
    if (showWelcomeScreen == null) throw Util.missingProperty("showWelcomeScreen",
        "show_welcome_screen", reader)

    return GetMetadataMobileResponseExtras(showWelcomeScreen)
  }

  override fun toJson(writer: JsonWriter, value_: GetMetadataMobileResponseExtras?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("show_welcome_screen")
    booleanAdapter.toJson(writer, value_.showWelcomeScreen)
    writer.endObject()
  }
}
