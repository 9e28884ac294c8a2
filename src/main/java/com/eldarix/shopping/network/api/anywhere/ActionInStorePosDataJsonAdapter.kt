/*
 * Converts ActionInStorePosData to and from JSON objects with Moshi. fromJson walks the object's
 * keys through a precomputed options table and hands each value to a per-type delegate adapter. It
 * also records in a bit mask which optional keys appeared. When all four optional keys appeared it
 * calls the primary constructor; otherwise it calls Kotlin's synthetic defaults constructor, which
 * it finds once by reflection and caches in constructorRef. toJson writes all eight keys back in
 * declaration order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionInStorePosDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionInStorePosData>() {
  /**
   * selectName returns a key's index in this list, or -1 for an unknown key, so the order here
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "merchant_name", "public_api_key", "offer_ari",
      "merchant_landing_url", "in_store_merchant", "event_id", "walmart_affirm_card")

  /**
   * One non-null String delegate serves all four required string fields; a null read through it
   * becomes an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offerAri")

  private val nullableInStoreMerchantAdapter: JsonAdapter<InStoreMerchant?> =
      moshi.adapter(InStoreMerchant::class.java, emptySet(), "inStoreMerchant")

  private val nullableWalmartAffirmCardAdapter: JsonAdapter<WalmartAffirmCard?> =
      moshi.adapter(WalmartAffirmCard::class.java, emptySet(), "walmartAffirmCard")

  @Volatile
  private var constructorRef: Constructor<ActionInStorePosData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ActionInStorePosData").append(')')
  }


  override fun fromJson(reader: JsonReader): ActionInStorePosData {
    var merchantAri: String? = null
    var merchantName: String? = null
    var publicApiKey: String? = null
    var offerAri: String? = null
    var merchantLandingUrl: String? = null
    var inStoreMerchant: InStoreMerchant? = null
    var eventId: String? = null
    var walmartAffirmCard: WalmartAffirmCard? = null
    // Starts with every bit set. Each optional key that is read clears the bit equal to its
    // constructor position (3, 5, 6, 7), so a bit still set later tells the defaults constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key with an explicit JSON null fails here at once, while a required key that
        // is absent fails only after the whole object is read; a repeated key overwrites the
        // earlier value.
        0 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
        1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        2 -> publicApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicApiKey", "public_api_key", reader)
        3 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> merchantLandingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantLandingUrl", "merchant_landing_url", reader)
        5 -> {
          inStoreMerchant = nullableInStoreMerchantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          walmartAffirmCard = nullableWalmartAffirmCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader stays positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff17 is -1 with bits 3, 5, 6 and 7 cleared, meaning every optional key was present and
    // no defaults are needed. For example, a payload with only offer_ari among the optional keys
    // gives 0xfffffff7 and takes the reflective path.
    if (mask0 == 0xffffff17.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActionInStorePosData(
          merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
          merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
          publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
          offerAri = offerAri,
          merchantLandingUrl = merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader),
          inStoreMerchant = inStoreMerchant,
          eventId = eventId,
          walmartAffirmCard = walmartAffirmCard
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ActionInStorePosData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, InStoreMerchant::class.java, String::class.java, WalmartAffirmCard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask and a null DefaultConstructorMarker are the two trailing arguments the defaults
      // constructor expects; required values are still checked for absence before the call.
      return localConstructor.newInstance(
          merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
          merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
          publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
          offerAri,
          merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader),
          inStoreMerchant,
          eventId,
          walmartAffirmCard,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected rather than written. Every key is written, including optional ones
   * whose values are null, which are passed to the nullable delegates.
   */
  override fun toJson(writer: JsonWriter, value_: ActionInStorePosData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("walmart_affirm_card")
    nullableWalmartAffirmCardAdapter.toJson(writer, value_.walmartAffirmCard)
    writer.endObject()
  }
}
