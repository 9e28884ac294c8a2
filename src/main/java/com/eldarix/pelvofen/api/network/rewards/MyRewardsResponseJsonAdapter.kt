/*
 * Maps MyRewardsResponse to and from a JSON object with four required keys. It uses one delegate
 * adapter per property type fetched from Moshi, including a parameterized adapter for the tiles
 * list. fromJson collects values in any key order into nullable locals. It rejects an explicit
 * null as soon as it is read, but a missing key only after endObject. Unknown keys are skipped and
 * a repeated key keeps its last value. toJson writes the keys in a fixed order whatever the input
 * order was.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MyRewardsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyRewardsResponse>() {
  /**
   * The index positions must match the branches in fromJson: 0 is title, 1 is the balance, 2 is
   * the currency and 3 is tiles.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "title",
          "credits_balance_in_smallest_unit",
          "credits_balance_currency",
          "tiles",
      )

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * This uses the primitive int type, so a value that is not exactly representable as an Int fails
   * on reading instead of being rounded: 1250 reads as 1250, but 12.5 throws.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "creditsBalanceInSmallestUnit")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "creditsBalanceCurrency")

  /**
   * The List<MyRewardsTile> type is built at runtime because a plain class literal cannot carry
   * the element type.
   */
  private val listOfMyRewardsTileAdapter: JsonAdapter<List<MyRewardsTile>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, MyRewardsTile::class.java),
          emptySet(),
          "tiles",
      )

  /**
   * 39 equals the length of the result: 21 prefix characters, 17 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String =
      buildString(39) {
        append("GeneratedJsonAdapter(").append("MyRewardsResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): MyRewardsResponse {
    var title: AffirmarkCopyItem? = null
    // The boxed Int? lets null mean "not seen yet", which a primitive default of 0 could not tell
    // apart from a real zero balance.
    var creditsBalanceInSmallestUnit: Int? = null
    var creditsBalanceCurrency: String? = null
    var tiles: List<MyRewardsTile>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title =
              affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          creditsBalanceInSmallestUnit =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "creditsBalanceInSmallestUnit",
                  "credits_balance_in_smallest_unit",
                  reader,
              )
        }
        2 -> {
          creditsBalanceCurrency =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "creditsBalanceCurrency",
                  "credits_balance_currency",
                  reader,
              )
        }
        3 -> {
          tiles =
              listOfMyRewardsTileAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("tiles", "tiles", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only here, after the whole object is consumed, so the error names
    // the first missing key in argument order.
    return MyRewardsResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        creditsBalanceInSmallestUnit = creditsBalanceInSmallestUnit
            ?: throw Util.missingProperty(
                "creditsBalanceInSmallestUnit",
                "credits_balance_in_smallest_unit",
                reader,
            ),
        creditsBalanceCurrency = creditsBalanceCurrency
            ?: throw Util.missingProperty(
                "creditsBalanceCurrency",
                "credits_balance_currency",
                reader,
            ),
        tiles = tiles ?: throw Util.missingProperty("tiles", "tiles", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: MyRewardsResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("credits_balance_in_smallest_unit")
    intAdapter.toJson(writer, value_.creditsBalanceInSmallestUnit)
    writer.name("credits_balance_currency")
    stringAdapter.toJson(writer, value_.creditsBalanceCurrency)
    writer.name("tiles")
    listOfMyRewardsTileAdapter.toJson(writer, value_.tiles)
    writer.endObject()
  }
}
