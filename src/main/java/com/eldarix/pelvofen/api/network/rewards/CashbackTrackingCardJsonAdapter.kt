/*
 * Reads and writes CashbackTrackingCard as JSON with Moshi. Keys are matched by index against a
 * fixed name list, and values go to child adapters looked up once at construction. Title and
 * description must be present and non-null, while current_purchases may be absent or null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(CashbackTrackingCard)
 * ```
 */
public class CashbackTrackingCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashbackTrackingCard>() {
  /**
   * Order sets the indexes 0 to 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "current_purchases")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads as Kotlin
   * null instead of failing as a primitive int read would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currentPurchases")

  /**
   * 42 is the exact length: a 21-character prefix, a 20-character class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CashbackTrackingCard").append(')')
  }

  public override fun fromJson(reader: JsonReader): CashbackTrackingCard {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var currentPurchases: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for title or description throws unexpectedNull at once; a missing key is
        // caught after the loop by missingProperty.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> currentPurchases = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CashbackTrackingCard(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      currentPurchases = currentPurchases,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CashbackTrackingCard?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order title, description, current_purchases, whatever order
    // the input had.
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("current_purchases")
    nullableIntAdapter.toJson(writer, value_.currentPurchases)
    writer.endObject()
  }
}
