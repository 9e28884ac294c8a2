/*
 * Reads and writes SpendAndDecideCopy as a JSON object with the keys title and
 * body_text_bulleted_list. Both fields are optional, so fromJson never fails on a missing or null
 * key. It leaves such a field null and builds the object after the closing brace.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpendAndDecideCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpendAndDecideCopy>() {
  private val options = JsonReader.Options.of("title", "body_text_bulleted_list")

  private val nullableAffirmarkCopyItemAdapter =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType builds the generic List<TitledListEntry> type so Moshi can supply a
   * list adapter that reads each element with TitledListEntry's adapter.
   */
  private val nullableListOfTitledListEntryAdapter =
      moshi.adapter<List<TitledListEntry>?>(Types.newParameterizedType(List::class.java, TitledListEntry::class.java),
      emptySet(), "bodyTextBulletedList")

  /**
   * Capacity 40 is the exact length of the result: 21 for the prefix, 18 for SpendAndDecideCopy
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SpendAndDecideCopy").append(')')
  }

  override fun fromJson(reader: JsonReader): SpendAndDecideCopy {
    var title: AffirmarkCopyItem? = null
    var bodyTextBulletedList: List<TitledListEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, value included, so the loop resumes at the next name.
          reader.skipValue()
        }
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> bodyTextBulletedList = nullableListOfTitledListEntryAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SpendAndDecideCopy(
        title = title,
        bodyTextBulletedList = bodyTextBulletedList
    )
  }

  override fun toJson(writer: JsonWriter, value: SpendAndDecideCopy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("body_text_bulleted_list")
    nullableListOfTitledListEntryAdapter.toJson(writer, value.bodyTextBulletedList)
    writer.endObject()
  }
}
