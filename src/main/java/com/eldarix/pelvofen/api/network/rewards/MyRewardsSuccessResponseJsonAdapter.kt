/*
 * Converts between JSON objects and MyRewardsSuccessResponse with Moshi, mapping the snake_case
 * keys onto the Kotlin properties. The four value adapters are resolved once from the supplied
 * Moshi instance when the adapter is built. fromJson reads the object in one pass, matching each
 * key to an index in options and handing its value to the typed adapter for that index. It builds
 * the response only after the object closes. toJson writes the same four keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MyRewardsSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyRewardsSuccessResponse>() {
  /**
   * The order of these names fixes the indices selectName returns in fromJson: title is 0, the
   * balance 1, the currency 2 and tiles 3. Reordering or adding a name requires matching changes
   * to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "credits_balance_in_smallest_unit", "credits_balance_currency", "tiles")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "creditsBalanceInSmallestUnit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creditsBalanceCurrency")

  /**
   * The parameterized type keeps MyRewardsTile as the element type, so Moshi supplies a list
   * adapter that parses each element as a tile.
   */
  private val listOfMyRewardsTileAdapter: JsonAdapter<List<MyRewardsTile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyRewardsTile::class.java),
      emptySet(), "tiles")

  @Volatile
  private var constructorRef: Constructor<MyRewardsSuccessResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MyRewardsSuccessResponse" + ')'.toString()

  @Suppress("MagicNumber", "LongMethod")
  override fun fromJson(reader: JsonReader): MyRewardsSuccessResponse {
    reader.beginObject()
    // Nullable locals record which keys have been seen; if a key appears twice, the last value
    // read wins.
    var title: AffirmarkCopyItem? = null
    var creditsBalanceInSmallestUnit: Int? = null
    var creditsBalanceCurrency: String? = null
    var tiles: List<MyRewardsTile>? = null
    while (reader.hasNext()) {
      // selectName yields the index of the matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once with unexpectedNull
          // instead of waiting for the missing-key check.
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          creditsBalanceInSmallestUnit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "creditsBalanceInSmallestUnit", "credits_balance_in_smallest_unit", reader)
        }
        2 -> {
          creditsBalanceCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "creditsBalanceCurrency", "credits_balance_currency", reader)
        }
        3 -> {
          tiles = listOfMyRewardsTileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles", "tiles",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, keeps the reader
          // on the next key, so extra fields in the payload are tolerated.
          reader.skipValue()
        }
      }
    }
    // A key that never appeared is only reported below by missingProperty. For example, a body
    // with title, currency and tiles but no balance fails naming credits_balance_in_smallest_unit.
    reader.endObject()
    // The transient state keeps its default value.
    return MyRewardsSuccessResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        creditsBalanceInSmallestUnit = creditsBalanceInSmallestUnit ?: throw Util.missingProperty(
            "creditsBalanceInSmallestUnit", "credits_balance_in_smallest_unit", reader),
        creditsBalanceCurrency = creditsBalanceCurrency ?: throw Util.missingProperty("creditsBalanceCurrency",
            "credits_balance_currency", reader),
        tiles = tiles ?: throw Util.missingProperty("tiles", "tiles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MyRewardsSuccessResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // state is neither written nor read, so a response with a non-default state comes back from a
    // write-then-read round trip as "eligible".
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("credits_balance_in_smallest_unit")
    intAdapter.toJson(writer, value.creditsBalanceInSmallestUnit)
    writer.name("credits_balance_currency")
    stringAdapter.toJson(writer, value.creditsBalanceCurrency)
    writer.name("tiles")
    listOfMyRewardsTileAdapter.toJson(writer, value.tiles)
    writer.endObject()
  }
}
