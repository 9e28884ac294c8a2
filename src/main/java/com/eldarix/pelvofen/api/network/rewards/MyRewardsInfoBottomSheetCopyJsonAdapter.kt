/*
 * Reads and writes MyRewardsInfoBottomSheetCopy as a JSON object whose keys title, description and
 * cta map to three nullable properties, each handled by an adapter looked up from Moshi at
 * construction. Every property is nullable, so fromJson neither rejects explicit nulls nor checks
 * for missing keys, and either case leaves the property null. toJson writes all three keys in a
 * fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyRewardsInfoBottomSheetCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyRewardsInfoBottomSheetCopy>() {
  /**
   * The positions 0 to 2 are the values selectName returns, and the when branches in fromJson rely
   * on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "description")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  /**
   * 50 is the exact length of the result: 21 prefix characters, 28 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("MyRewardsInfoBottomSheetCopy").append(')')
      }

  override fun fromJson(reader: JsonReader): MyRewardsInfoBottomSheetCopy {
    var title: String? = null
    var description: AffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated in the input, only its last value is kept.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyRewardsInfoBottomSheetCopy(
        title = title,
        description = description,
        cta = cta,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: MyRewardsInfoBottomSheetCopy?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties are passed to the adapters as null, and the writer's serializeNulls setting
    // decides whether they appear in the output.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
