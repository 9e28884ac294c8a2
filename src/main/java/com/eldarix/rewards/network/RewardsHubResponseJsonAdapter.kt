/*
 * Converts RewardsHubResponse to and from JSON for Moshi, mapping the snake_case keys onto Kotlin
 * properties. fromJson reads keys in any order into local nullables and skips unknown keys. It
 * uses a bit mask to track which optional keys appeared. A required field that is null or absent
 * raises an error, and the mask then picks either the plain constructor or Kotlin's synthetic
 * defaults constructor, whose handle is cached. toJson writes all five keys in a fixed order.
 */
package com.eldarix.rewards.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RewardsHubResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsHubResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns below, from 0 for headline
   * through 4 for the subtitle, so it must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "points_balance",
      "help_center_url", "points_balance_expiration_banner",
      "points_balance_expiration_subtitle")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "headline")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "pointsBalance")

  private val nullableRewardsPointBalanceExpirationBannerAdapter:
      JsonAdapter<RewardsPointBalanceExpirationBanner?> =
      moshi.adapter(RewardsPointBalanceExpirationBanner::class.java, emptySet(),
      "pointsBalanceExpirationBanner")

  private val nullableAffirmPlainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText?> =
      moshi.adapter(AffirmCopy.AffirmPlainText::class.java, emptySet(),
      "pointsBalanceExpirationSubtitle")

  @Volatile
  private var constructorRef: Constructor<RewardsHubResponse>? = null

  public override fun fromJson(reader: JsonReader): RewardsHubResponse {
    var headline: String? = null
    var pointsBalance: Int? = null
    var helpCenterUrl: String? = null
    var pointsBalanceExpirationBanner: RewardsPointBalanceExpirationBanner? = null
    var pointsBalanceExpirationSubtitle: AffirmCopy.AffirmPlainText? = null
    // Starts with every bit set, and a set bit n tells the synthetic constructor to use the
    // default for parameter n. Each optional key that appears clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws instead of storing null, and a
          // repeated key overwrites the earlier value.
          headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
        }
        1 -> {
          pointsBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsBalance",
              "points_balance", reader)
        }
        2 -> {
          helpCenterUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpCenterUrl",
              "help_center_url", reader)
        }
        3 -> {
          pointsBalanceExpirationBanner =
              nullableRewardsPointBalanceExpirationBannerAdapter.fromJson(reader)
          // Clears bit 3 (0x8), the banner's parameter index, even when the JSON value is null,
          // because the key's presence decides this, not whether its value is null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pointsBalanceExpirationSubtitle = nullableAffirmPlainTextAdapter.fromJson(reader)
          // Clears bit 4 (0x10), the subtitle's parameter index.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, which means both optional keys appeared. For
    // example, if only the banner arrived, mask0 is 0xfffffff7 and bit 4 stays set, so the else
    // path lets the subtitle take its default.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RewardsHubResponse(
          headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
          pointsBalance = pointsBalance ?: throw Util.missingProperty("pointsBalance",
              "points_balance", reader),
          helpCenterUrl = helpCenterUrl ?: throw Util.missingProperty("helpCenterUrl",
              "help_center_url", reader),
          pointsBalanceExpirationBanner = pointsBalanceExpirationBanner,
          pointsBalanceExpirationSubtitle = pointsBalanceExpirationSubtitle)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RewardsHubResponse> = this.constructorRef ?:
          @Suppress("DEPRECATION") (RewardsHubResponse::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          RewardsPointBalanceExpirationBanner::class.java, AffirmCopy.AffirmPlainText::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Caches the handle so later decodes skip the lookup. The parameter list must match the
        // data class parameters followed by the Int mask and the marker.
        this@RewardsHubResponseJsonAdapter.constructorRef = this
      })
      // Create the object
      return localConstructor.newInstance(
          headline ?: throw Util.missingProperty("headline", "headline", reader),
          pointsBalance ?: throw Util.missingProperty("pointsBalance", "points_balance", reader),
          helpCenterUrl ?: throw Util.missingProperty("helpCenterUrl", "help_center_url", reader),
          pointsBalanceExpirationBanner,
          pointsBalanceExpirationSubtitle,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsHubResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("points_balance")
    intAdapter.toJson(writer, value_.pointsBalance)
    writer.name("help_center_url")
    stringAdapter.toJson(writer, value_.helpCenterUrl)
    // Optional properties go to their adapters even when null, so the key is always named, and
    // whether a null value is actually emitted depends on the writer's settings.
    writer.name("points_balance_expiration_banner")
    nullableRewardsPointBalanceExpirationBannerAdapter.toJson(writer,
        value_.pointsBalanceExpirationBanner)
    writer.name("points_balance_expiration_subtitle")
    nullableAffirmPlainTextAdapter.toJson(writer, value_.pointsBalanceExpirationSubtitle)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RewardsHubResponse)"
}
