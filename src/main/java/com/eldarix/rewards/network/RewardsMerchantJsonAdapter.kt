/*
 * Converts RewardsMerchant to and from JSON objects whose keys are snake_case. Reading stores each
 * known key in a local variable and skips unknown keys. The object is built only after the closing
 * brace is consumed. Writing emits all seven keys in a fixed order. A bitmask records which of the
 * three defaulted fields appeared. That mask chooses between the plain constructor and a
 * reflective call to the Kotlin defaults constructor, which is looked up once and cached in
 * constructorRef.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsMerchant>() {
  /**
   * The order of these keys fixes the indexes that selectName returns: 0 is title and 6 is points,
   * while any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "merchant_ari",
      "award_ari", "logo_url", "hero_url", "days_left", "points")

  /**
   * One non-null String adapter serves all four required string fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "heroUrl")

  private val nullableRewardsMerchantPointsAdapter: JsonAdapter<RewardsMerchantPoints?> =
      moshi.adapter(RewardsMerchantPoints::class.java, emptySet(), "points")

  @Volatile
  private var constructorRef: Constructor<RewardsMerchant>? = null

  override fun fromJson(reader: JsonReader): RewardsMerchant {
    var title: String? = null
    var merchantAri: String? = null
    var awardAri: String? = null
    var logoUrl: String? = null
    var heroUrl: String? = null
    var daysLeft: String? = null
    var points: RewardsMerchantPoints? = null
    // Starts with every bit set. Bits 4, 5 and 6 match the parameter positions of heroUrl,
    // daysLeft and points, and a set bit tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws at once, but an absent key is caught
        // only after endObject; a repeated key overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
            "merchant_ari", reader)
        2 -> awardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardAri",
            "award_ari", reader)
        3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
            "logo_url", reader)
        4 -> {
          heroUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through rather than replaced by the default.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          daysLeft = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          points = nullableRewardsMerchantPointsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with bits 4, 5 and 6 cleared, so this branch runs only when hero_url,
    // days_left and points were all present.
    if (mask0 == 0xffffff8f.toInt()) {
      // All parameters with defaults are present.
      return RewardsMerchant(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari",
              reader),
          awardAri = awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
          logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
          heroUrl = heroUrl,
          daysLeft = daysLeft,
          points = points
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RewardsMerchant> = this.constructorRef ?:
          RewardsMerchant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          RewardsMerchantPoints::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching the constructor lets later reads skip the reflective lookup.
          this.constructorRef = it
      }
      // For example, if only hero_url was present, mask0 is 0xffffffef; bits 5 and 6 stay set, so
      // daysLeft and points take their declared defaults. A missing required key still throws
      // before the call.
      val result = localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
          awardAri ?: throw Util.missingProperty("awardAri", "award_ari", reader),
          logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
          heroUrl,
          daysLeft,
          points,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: RewardsMerchant?) {
    // This adapter accepts only non-null values; nullable positions must wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the three nullable ones, in the same order as the options
    // list.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value.merchantAri)
    writer.name("award_ari")
    stringAdapter.toJson(writer, value.awardAri)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value.logoUrl)
    writer.name("hero_url")
    nullableStringAdapter.toJson(writer, value.heroUrl)
    writer.name("days_left")
    nullableStringAdapter.toJson(writer, value.daysLeft)
    writer.name("points")
    nullableRewardsMerchantPointsAdapter.toJson(writer, value.points)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(RewardsMerchant).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RewardsMerchant").append(')') }
}
