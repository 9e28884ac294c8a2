/*
 * Converts MerchantShopButton to and from JSON. fromJson matches names against options, hands each
 * value to a child adapter, and records in a bit mask whether offer_ari appeared. toJson writes
 * all three names in a fixed order. When offer_ari is absent, the Kotlin default-argument
 * constructor is used; it is found by reflection once and cached in constructorRef.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantShopButtonJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantShopButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "action", "offer_ari")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "description")
  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java,
      emptySet(), "action")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offerAri")
  /**
   * Volatile so that a constructor cached by one thread is seen by other threads; racing threads
   * may each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantShopButton>? = null
  override fun toString(): String = "GeneratedJsonAdapter(MerchantShopButton)"
  override fun fromJson(reader: JsonReader): MerchantShopButton {
    var localDescription: String? = null
    var localAction: Action? = null
    var localOfferAri: String? = null
    // All bits set means every defaulted parameter is still unset; bit 2 stands for offerAri, the
    // third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
        }
        1 -> {
          localAction = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        }
        2 -> {
          localOfferAri = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 (-1 and -5 = -5) marks offerAri as supplied, even when the JSON value
          // was null.
          mask0 = mask0 and -5
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means offer_ari was present, so the plain constructor is enough; a missing description or
    // action still throws here.
    if (mask0 == -5) {
      return MerchantShopButton(
          localDescription ?: throw Util.missingProperty("description", "description", reader),
          localAction ?: throw Util.missingProperty("action", "action", reader),
          localOfferAri)
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<MerchantShopButton>? = constructorRef
      if (localConstructor == null) {
        localConstructor = MerchantShopButton::class.java.getDeclaredConstructor(String::class.java,
            Action::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The mask tells the synthetic constructor to use the default for offerAri, and the final
      // null fills its marker parameter.
      return localConstructor.newInstance(
          localDescription ?: throw Util.missingProperty("description", "description", reader),
          localAction ?: throw Util.missingProperty("action", "action", reader),
          localOfferAri, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MerchantShopButton?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value.offerAri)
    writer.endObject()
  }
}
