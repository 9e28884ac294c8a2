/*
 * Converts RewardsEarnMerchant to and from JSON with Moshi. Reading matches each key against a
 * fixed name table, hands each value to a per-type adapter, and records in a bitmask which
 * optional fields appeared. When both optional fields were seen, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor through reflection, caching it in a shared
 * field, so absent fields take their declared defaults. Writing emits all seven fields in a fixed
 * order.
 */
package com.eldarix.rewards.network

import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RewardsEarnMerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsEarnMerchant>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "logo_url",
      "hero_url", "title", "days_left", "earnings_boost", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantAri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heroUrl")

  private val actionMerchantDetailsAdapter: JsonAdapter<Action.ActionMerchantDetails> =
      moshi.adapter(Action.ActionMerchantDetails::class.java, emptySet(), "action")

  /**
   * Caches the reflective constructor after the first lookup so later reads skip
   * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RewardsEarnMerchant>? = null

  override fun fromJson(reader: JsonReader): RewardsEarnMerchant {
    var merchantAri: String? = null
    var logoUrl: String? = null
    var heroUrl: String? = null
    var title: String? = null
    var daysLeft: String? = null
    var earningsBoost: String? = null
    var action: Action.ActionMerchantDetails? = null
    // A set bit marks a defaultable parameter that has not been read yet: bit 2 is heroUrl and bit
    // 5 is earningsBoost, matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here at once, while a key that never appears is
          // reported as missing only after the object ends; a repeated key overwrites the earlier
          // value.
          merchantAri = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("merchantAri", "merchant_ari", reader)
        }
        1 -> {
          logoUrl = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("logoUrl", "logo_url", reader)
        }
        2 -> {
          heroUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit null is kept rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        4 -> {
          daysLeft = stringAdapter.fromJson(reader) ?: throw unexpectedNull("daysLeft",
              "days_left", reader)
        }
        5 -> {
          earningsBoost = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          action = actionMerchantDetailsAdapter.fromJson(reader) ?: throw unexpectedNull("action",
              "action", reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffdb is -1 with bits 2 and 5 cleared, so both optional keys were present. If only
    // hero_url appeared, mask0 is 0xfffffffb and the else branch runs.
    if (mask0 == 0xffffffdb.toInt()) {
      return RewardsEarnMerchant(
          merchantAri = merchantAri ?: throw missingProperty("merchantAri", "merchant_ari", reader),
          logoUrl = logoUrl ?: throw missingProperty("logoUrl", "logo_url", reader),
          heroUrl = heroUrl,
          title = title ?: throw missingProperty("title", "title", reader),
          daysLeft = daysLeft ?: throw missingProperty("daysLeft", "days_left", reader),
          earningsBoost = earningsBoost,
          action = action ?: throw missingProperty("action", "action", reader)
          )
    } else {
      val localConstructor = constructorRef ?: RewardsEarnMerchant::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Action.ActionMerchantDetails::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // Set bits in mask0 make the constructor use the defaults for those slots and ignore the
      // null passed there; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          merchantAri ?: throw missingProperty("merchantAri", "merchant_ari", reader),
          logoUrl ?: throw missingProperty("logoUrl", "logo_url", reader),
          heroUrl,
          title ?: throw missingProperty("title", "title", reader),
          daysLeft ?: throw missingProperty("daysLeft", "days_left", reader),
          earningsBoost,
          action ?: throw missingProperty("action", "action", reader),
          mask0,
          null
          )
    }
  }

  /**
   * Null input is refused, so callers needing null output must wrap this adapter with nullSafe.
   * How the nullable fields are written when null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: RewardsEarnMerchant?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, `value`.merchantAri)
    writer.name("logo_url")
    stringAdapter.toJson(writer, `value`.logoUrl)
    writer.name("hero_url")
    nullableStringAdapter.toJson(writer, `value`.heroUrl)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("days_left")
    stringAdapter.toJson(writer, `value`.daysLeft)
    writer.name("earnings_boost")
    nullableStringAdapter.toJson(writer, `value`.earningsBoost)
    writer.name("action")
    actionMerchantDetailsAdapter.toJson(writer, `value`.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RewardsEarnMerchant").append(')') }
}
