/*
 * Reads and writes LockCardPopupCopy as a JSON object whose keys title, description, cta and
 * cancel_cta each hold a nested copy item. Each nested value goes to the adapter that the Moshi
 * instance resolves for AffirmMarkCopyItem. That adapter, not this one, sets the rules for the
 * value and format keys. All four fields are optional, and unknown keys are skipped without error.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LockCardPopupCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LockCardPopupCopy>() {
  /**
   * The list order fixes indices 0 to 3 for the when in fromJson, and cancel_cta is the JSON
   * spelling of cancelCta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta",
      "cancel_cta")

  /**
   * One adapter serves all four fields because they share a type; the "title" argument only labels
   * errors.
   */
  private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> =
      moshi.adapter(AffirmMarkCopyItem::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LockCardPopupCopy").append(')') }

  public override fun fromJson(reader: JsonReader): LockCardPopupCopy {
    var title: AffirmMarkCopyItem? = null
    var description: AffirmMarkCopyItem? = null
    var cta: AffirmMarkCopyItem? = null
    var cancelCta: AffirmMarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
        1 -> description = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
        2 -> cta = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
        // If a key appears twice, the last value wins.
        3 -> cancelCta = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LockCardPopupCopy(
        title = title,
        description = description,
        cta = cta,
        cancelCta = cancelCta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LockCardPopupCopy?) {
    // Only the fields may be null; a null popup object itself is refused.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options list, and cancelCta goes back out as
    // cancel_cta.
    writer.beginObject()
    writer.name("title")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cancel_cta")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cancelCta)
    writer.endObject()
  }

}
