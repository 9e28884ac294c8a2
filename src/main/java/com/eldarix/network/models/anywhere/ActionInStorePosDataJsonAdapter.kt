/*
 * Converts ActionInStorePosData to and from JSON objects keyed by the snake_case names listed in
 * options. fromJson reads each key into a local variable and tracks which of the three defaulted
 * fields were seen in a bit mask. It then builds the object either through the normal constructor
 * or reflectively through the synthetic defaults constructor, whose handle is cached in
 * constructorRef. toJson writes all seven keys in a fixed order through the same per-type
 * adapters.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActionInStorePosDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionInStorePosData>() {
  /**
   * selectName returns a key's index in this list, so this order must match the numbered branches
   * in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "merchant_name",
      "public_api_key", "offer_ari", "merchant_landing_url", "in_store_merchant", "event_id")

  /**
   * Shared by the four required string fields; each caller rejects a null from it with
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantAri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerAri")

  private val nullableInStoreMerchantAdapter: JsonAdapter<InStoreMerchant?> =
      moshi.adapter(InStoreMerchant::class.java, emptySet(), "inStoreMerchant")

  /**
   * Filled on the first read that needs the defaults constructor; racing threads may each look it
   * up, and any of their results can be kept.
   */
  @Volatile
  private var constructorRef: Constructor<ActionInStorePosData>? = null

  public override fun fromJson(reader: JsonReader): ActionInStorePosData {
    var merchantAri: String? = null
    var merchantName: String? = null
    var publicApiKey: String? = null
    var offerAri: String? = null
    var merchantLandingUrl: String? = null
    var inStoreMerchant: InStoreMerchant? = null
    var eventId: String? = null
    // Starts with all bits set; a set bit n means constructor parameter n was not read and should
    // take its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field that is present but null fails here; an absent one fails only after
          // the object ends, through missingProperty.
          merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
              "merchant_ari", reader)
        }
        1 -> {
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
              "merchant_name", reader)
        }
        2 -> {
          publicApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicApiKey",
              "public_api_key", reader)
        }
        3 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, offerAri's parameter position, so the defaults constructor keeps the
          // value that was read, even when it is null.
          mask0 = mask0 and 0x7fffffff and 0x7fffffff and 0xfffffff7.toInt()
        }
        4 -> {
          merchantLandingUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("merchantLandingUrl", "merchant_landing_url", reader)
        }
        5 -> {
          inStoreMerchant = nullableInStoreMerchantAdapter.fromJson(reader)
          // Bit 5 is inStoreMerchant's parameter position.
          mask0 = mask0 and 0x7fffffff and 0x7fffffff and 0xffffffdf.toInt()
        }
        6 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // Bit 6 is eventId's parameter position.
          mask0 = mask0 and 0x7fffffff and 0x7fffffff and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff97 is -1 with bits 3, 5 and 6 cleared: 0x08 + 0x20 + 0x40 = 0x68, and 0xff - 0x68 =
    // 0x97.
    if (mask0 == 0xffffff97.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActionInStorePosData(
          merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari",
              reader),
          merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
              reader),
          publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey",
              "public_api_key", reader),
          offerAri = offerAri,
          merchantLandingUrl = merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl",
              "merchant_landing_url", reader),
          inStoreMerchant = inStoreMerchant,
          eventId = eventId
      )
    }
    // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker last)
    val localConstructor: Constructor<ActionInStorePosData> = this.constructorRef ?:
        ActionInStorePosData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, InStoreMerchant::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is passed as the int before the marker; for example, when event_id is absent, bit 6
    // stays set and eventId gets its default of null. Absent required fields are still rejected
    // here.
    return localConstructor.newInstance(
        merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
        merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
        offerAri,
        merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl",
            "merchant_landing_url", reader),
        inStoreMerchant,
        eventId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionInStorePosData?): Unit {
    // Null values are never written by this adapter; callers that need them must wrap it with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written in this order, and optional keys are included even when
    // their value is null.
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.name("merchant_landing_url")
    stringAdapter.toJson(writer, value_.merchantLandingUrl)
    writer.name("in_store_merchant")
    nullableInStoreMerchantAdapter.toJson(writer, value_.inStoreMerchant)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ActionInStorePosData").append(')')
  }
}
