/*
 * Converts WhatCanISplitResponse to and from JSON by matching its six snake_case keys against a
 * prebuilt options table. It hands each value to one of two nested adapters that it gets from the
 * Moshi instance at construction. fromJson starts every field as null, fills fields as their keys
 * appear, and builds the object only after the closing brace. toJson writes all six keys in a
 * fixed order.
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WhatCanISplitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhatCanISplitResponse>() {
  /**
   * The index order here must match the when branches in fromJson, where position 0 is title and 5
   * is cta, so reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "not_allowed_list", "not_allowed_list_footer", "disclosure", "cta")

  /**
   * One adapter instance serves all five item-typed fields; the title name argument does not limit
   * it to that property.
   */
  private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> =
      moshi.adapter(AffirmMarkCopyItem::class.java, emptySet(), "title")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "notAllowedList")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WhatCanISplitResponse").append(')') }

  override fun fromJson(reader: JsonReader): WhatCanISplitResponse {
    var title: AffirmMarkCopyItem? = null
    var description: AffirmMarkCopyItem? = null
    var notAllowedList: List<String>? = null
    var notAllowedListFooter: AffirmMarkCopyItem? = null
    var disclosure: AffirmMarkCopyItem? = null
    var cta: AffirmMarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for an unknown key. A key that appears twice
      // keeps its last value, and a key that never appears leaves its field null.
      when (reader.selectName(options)) {
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so that the loop resumes at the next key.
          reader.skipValue()
          continue
        }
          0 -> {
          title = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
          continue
        }
          1 -> {
          description = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
          continue
        }
          2 -> {
          notAllowedList = nullableListOfStringAdapter.fromJson(reader)
          continue
        }
          3 -> {
          notAllowedListFooter = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
          continue
        }
          4 -> {
          disclosure = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
          continue
        }
          5 -> {
          cta = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
          continue
        }
      }
    }
    reader.endObject()
    return WhatCanISplitResponse(
        title = title,
        description = description,
        notAllowedList = notAllowedList,
        notAllowedListFooter = notAllowedListFooter,
        disclosure = disclosure,
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhatCanISplitResponse?) {
    // Null handling is left to the nullSafe wrapper rather than done here, so a null root value is
    // rejected outright.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("not_allowed_list")
    nullableListOfStringAdapter.toJson(writer, value_.notAllowedList)
    writer.name("not_allowed_list_footer")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.notAllowedListFooter)
    writer.name("disclosure")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("cta")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
