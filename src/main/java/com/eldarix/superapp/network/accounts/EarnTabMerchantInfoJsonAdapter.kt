/*
 * Parses and writes EarnTabMerchantInfo JSON objects using the snake_case keys listed in options.
 * Strings go through two String adapters from Moshi, and the action object goes through a
 * MerchantDetailsAction adapter. Reading fills one local per key and skips unknown keys, then
 * calls the constructor, failing if title or action is null or absent. No property has a default,
 * so no mask or reflective constructor is needed. Writing names the keys in a fixed order.
 */
package com.eldarix.superapp.network.accounts

import com.eldarix.actions.network.models.MerchantDetailsAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EarnTabMerchantInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<EarnTabMerchantInfo>() {
  /**
   * Positions here are the branch numbers in fromJson, so reordering or inserting a key means
   * renumbering every case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "logo_url",
      "hero_url", "title", "days_left", "earnings_boost", "action")

  /**
   * One lookup serves merchantAri, logoUrl, heroUrl, daysLeft and earningsBoost.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  /**
   * Used for title alone; fromJson still checks its result for null before accepting it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val merchantDetailsActionAdapter: JsonAdapter<MerchantDetailsAction> =
      moshi.adapter(MerchantDetailsAction::class.java, emptySet(), "action")

  override fun toString(): String =
      "GeneratedJsonAdapter(${EarnTabMerchantInfo::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): EarnTabMerchantInfo {
    var merchantAri: String? = null
    var logoUrl: String? = null
    var heroUrl: String? = null
    var title: String? = null
    var daysLeft: String? = null
    var earningsBoost: String? = null
    var action: MerchantDetailsAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> merchantAri = nullableStringAdapter.fromJson(reader)
        1 -> logoUrl = nullableStringAdapter.fromJson(reader)
        2 -> heroUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        4 -> daysLeft = nullableStringAdapter.fromJson(reader)
        5 -> earningsBoost = nullableStringAdapter.fromJson(reader)
        6 -> {
          action = merchantDetailsActionAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are caught here, after endObject, since only then is the whole object
    // known. Optional fields absent from the JSON stay null.
    return EarnTabMerchantInfo(
        merchantAri = merchantAri,
        logoUrl = logoUrl,
        heroUrl = heroUrl,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        daysLeft = daysLeft,
        earningsBoost = earningsBoost,
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarnTabMerchantInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    // Null optional fields go through nullableStringAdapter. Whether their key then appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("hero_url")
    nullableStringAdapter.toJson(writer, value_.heroUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("days_left")
    nullableStringAdapter.toJson(writer, value_.daysLeft)
    writer.name("earnings_boost")
    nullableStringAdapter.toJson(writer, value_.earningsBoost)
    writer.name("action")
    merchantDetailsActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
