/*
 * Reads and writes DetailItem as a JSON object with four keys, and hands each value to a Moshi
 * adapter for its type. fromJson gathers the fields into local variables in whatever order the
 * keys arrive and builds the item after endObject. label and value must be present and non-null,
 * while action and icon stay null when they are missing or null. toJson writes all four keys,
 * including the nullable ones.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DetailItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "action", "icon")

  /**
   * The label and value fields share this adapter because both have the type AffirmCopy.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "label")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(),
      "icon")

  public override fun toString(): String = "GeneratedJsonAdapter(DetailItem)"

  public override fun fromJson(reader: JsonReader): DetailItem {
    var label: AffirmCopy? = null
    var value: AffirmCopy? = null
    var action: Action? = null
    var icon: Icon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow options, so "label" is 0, "value" is 1, "action" is 2 and "icon" is 3.
      // For example, {"icon":null} takes case 3 and leaves icon null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> label = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "label", reader)
        1 -> value = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        // There is no null check here, so an explicit JSON null and a missing key both leave
        // action null.
        2 -> action = nullableActionAdapter.fromJson(reader)
        3 -> icon = nullableIconAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return DetailItem(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        action = action,
        icon = icon
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("value")
    affirmCopyAdapter.toJson(writer, value_.value)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
