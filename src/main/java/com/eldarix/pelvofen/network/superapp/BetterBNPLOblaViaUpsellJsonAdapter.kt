/*
 * Converts BetterBNPLOblaViaUpsell to and from a JSON object whose keys are title and description.
 * The constructor builds the key options and one nullable AffirmarkCopyItem adapter that both
 * fields share. fromJson walks the object and matches each name by its index in the options, and
 * toJson always writes both keys, emitting null for a missing value.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for BetterBNPLOblaViaUpsell
 */
public class BetterBNPLOblaViaUpsellJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BetterBNPLOblaViaUpsell>() {
  private val options: JsonReader.Options

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?>

  init {
    // The index order here fixes the when branches in fromJson: 0 is title and 1 is description.
    this.options = JsonReader.Options.of("title", "description")
    this.nullableAffirmarkCopyItemAdapter = moshi.adapter(
        AffirmarkCopyItem::class.java,
        emptySet(),
        "title"
    )
  }

  override fun fromJson(reader: JsonReader): BetterBNPLOblaViaUpsell {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its field null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> title = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetterBNPLOblaViaUpsell(
        title = title,
        description = description
    )
  }

  /**
   * A null value_ is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BetterBNPLOblaViaUpsell?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(")
    append("BetterBNPLOblaViaUpsell")
    append(')')
  }
}
