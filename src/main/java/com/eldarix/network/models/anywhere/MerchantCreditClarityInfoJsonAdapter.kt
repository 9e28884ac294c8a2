/*
 * Moshi adapter mapping MerchantCreditClarityInfo to and from a JSON object with snake_case keys.
 * fromJson reads keys in any order into locals, skips unknown ones, and uses a bit mask to track
 * which optional parameters were seen. When all four optional keys were present it calls the
 * constructor directly. Otherwise it reflects on the Kotlin defaults constructor and passes the
 * mask, so missing properties take their declared defaults. toJson writes all six keys in a fixed
 * order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantCreditClarityInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantCreditClarityInfo>() {
  /**
   * The index order here drives the when branches in fromJson, so inserting a name shifts every
   * branch number after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_id", "offer_text",
      "secondary_offer_text", "jaldelin_text", "logging_data", "rewards")

  /**
   * Shared by both required string fields; the nullable adapter below serves all three optional
   * texts.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creditClarityID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerText")

  private val nullableEditorialRewardsAdapter: JsonAdapter<EditorialRewards?> =
      moshi.adapter(EditorialRewards::class.java, emptySet(), "rewards")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up, which
   * only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantCreditClarityInfo>? = null

  override fun fromJson(reader: JsonReader): MerchantCreditClarityInfo {
    // A set bit marks a parameter that still needs its default. Bits 1, 2, 3 and 5 belong to
    // offerText, secondaryOfferText, jaldelinText and rewards, matching their constructor
    // positions.
    var mask0 = -1
    var creditClarityID: String? = null
    var offerText: String? = null
    var secondaryOfferText: String? = null
    var jaldelinText: String? = null
    var loggingData: String? = null
    var rewards: EditorialRewards? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creditClarityID =
            stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("creditClarityID", "credit_clarity_id", reader)
        1 -> {
          offerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          secondaryOfferText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          jaldelinText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        // Required field: an explicit null fails immediately, unlike the optional texts, which
        // accept null.
        4 -> loggingData =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData", "logging_data",
                reader)
        5 -> {
          rewards = nullableEditorialRewardsAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2, 3 and 5 (values 2, 4, 8 and 32, total 46) from -1 gives 0xFFFFFFD1. If
    // offer_text was absent, bit 1 stays set, the mask is 0xFFFFFFD3, and the reflective path runs
    // instead.
    if (mask0 == 0xffffffd1.toInt()) {
      // All parameters with defaults were read, call the constructor directly
      return MerchantCreditClarityInfo(
          creditClarityID = creditClarityID ?: throw Util.missingProperty("creditClarityID",
              "credit_clarity_id", reader),
          offerText = offerText,
          secondaryOfferText = secondaryOfferText,
          jaldelinText = jaldelinText,
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          rewards = rewards
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MerchantCreditClarityInfo> =
        this.constructorRef ?:
        MerchantCreditClarityInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        EditorialRewards::class.java, Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are still checked before the call. The trailing null fills the
    // defaults-constructor marker parameter, and each set bit in mask0 makes the constructor use
    // that parameter's default.
    return localConstructor.newInstance(
        creditClarityID ?: throw Util.missingProperty("creditClarityID", "credit_clarity_id", reader),
        offerText,
        secondaryOfferText,
        jaldelinText,
        loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
        rewards,
        mask0,
        null
    )
  }

  /**
   * Optional properties are always given a name here, and whether a null value ends up in the
   * output depends on the writer's null serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: MerchantCreditClarityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit_clarity_id")
    stringAdapter.toJson(writer, value_.creditClarityID)
    writer.name("offer_text")
    nullableStringAdapter.toJson(writer, value_.offerText)
    writer.name("secondary_offer_text")
    nullableStringAdapter.toJson(writer, value_.secondaryOfferText)
    writer.name("jaldelin_text")
    nullableStringAdapter.toJson(writer, value_.jaldelinText)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.name("rewards")
    nullableEditorialRewardsAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MerchantCreditClarityInfo)"
}
