/*
 * Converts TipData to and from a JSON object holding an optional "icon" and a required "text",
 * each passed to an adapter obtained from Moshi at construction. fromJson accepts keys in any
 * order and ignores unknown ones; toJson writes "icon" before "text".
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class TipData(
 *   val icon: Icon?,
 *   val text: AffirmCopy
 * )
 * ```
 *
 */
class TipDataJsonAdapter(moshi: Moshi) : JsonAdapter<TipData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

  private val nullableIconAdapter: JsonAdapter<Icon?> =
    MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "icon", "adapter(...)")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "text", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(TipData)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): TipData {
    reader.beginObject()
    var icon: Icon? = null
    var text: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null or missing icon both leave icon as null in the result.
        0 -> icon = nullableIconAdapter.fromJson(reader)
        // A JSON null for text throws immediately, while a missing text is reported after the
        // object is closed; e.g. {"icon":null} fails with missingProperty for "text".
        1 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    val result = TipData(
      icon = icon,
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TipData?) {
    // Null input throws; wrap the adapter with nullSafe() to write null TipData values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
