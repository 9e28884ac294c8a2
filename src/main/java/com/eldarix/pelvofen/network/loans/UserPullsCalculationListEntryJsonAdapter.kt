/*
 * Converts UserPullsCalculationListEntry to and from a JSON object with keys title, amount,
 * currency_symbol and currency_code. Every property is nullable, so fromJson never fails on a
 * missing or null key. It reads keys in any order into locals and builds the entry after the
 * closing brace. toJson writes all four keys in the same order as options.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserPullsCalculationListEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPullsCalculationListEntry>() {
  /**
   * The indices 0 to 3 of these keys match the when branches in fromJson, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "amount",
      "currency_symbol", "currency_code")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * The boxed Int lets a JSON null amount become null rather than needing a primitive value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Shared by currencySymbol and currencyCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencySymbol")

  public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("UserPullsCalculationListEntry").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserPullsCalculationListEntry {
    var title: AffirmarkCopyItem? = null
    var amount: Int? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        3 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key, and a nested object
          // under an unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and an explicit null both end up as null here, so callers cannot tell them
    // apart; a repeated key keeps its last value.
    return UserPullsCalculationListEntry(
      title = title,
      amount = amount,
      currencySymbol = currencySymbol,
      currencyCode = currencyCode,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserPullsCalculationListEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each key is named even when its value is null; the writer's serializeNulls setting decides
    // whether such entries are kept.
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)

    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)

    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)

    writer.endObject()
  }
}
