/*
 * Converts UserPullsCalculationListEntry to and from JSON with Moshi. Three delegates come from
 * the supplied Moshi instance, one per value type, and the string delegate serves both currency
 * fields. fromJson never fails on a missing or null field because every property is optional: {}
 * yields an entry with all four properties null, and unknown keys such as "note" are skipped.
 * toJson writes all four names in the same order as options.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserPullsCalculationListEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPullsCalculationListEntry>() {

  /**
   * The index order here must match the when branches in fromJson: 0 is title, 1 is amount, 2 is
   * currency_symbol and 3 is currency_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "amount",
    "currency_symbol",
    "currency_code",
  )
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(
      moshi,
      AffirmarkCopyItem::class.java,
      "title",
      "adapter(...)",
      )
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(
      moshi,
      Int::class.javaObjectType,
      "amount",
      "adapter(...)",
      )
  /**
   * Serves both currency_symbol and currency_code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java,
      "currencySymbol",
      "adapter(...)",
      )

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      51,
      "GeneratedJsonAdapter(UserPullsCalculationListEntry)",
      "toString(...)"
  )

  /**
   * Reads one object. A repeated name overwrites the earlier value, and the local for any name
   * that never appears stays null.
   */
  public override fun fromJson(reader: JsonReader): UserPullsCalculationListEntry {
    var title: AffirmarkCopyItem? = null
    var amount: Int? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name so the loop resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        1 -> {
          amount = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          currencySymbol = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this entry so that an enclosing
    // reader can continue.
    reader.endObject()
    return UserPullsCalculationListEntry(
        title = title,
        amount = amount,
        currencySymbol = currencySymbol,
        currencyCode = currencyCode,
        )
  }

  /**
   * Null properties are passed to their delegates rather than omitted here. A null entry itself is
   * rejected and can only be written through a nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: UserPullsCalculationListEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value.amount)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
