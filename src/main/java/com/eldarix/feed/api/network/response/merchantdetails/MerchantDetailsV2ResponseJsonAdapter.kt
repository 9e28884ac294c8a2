/*
 * Converts MerchantDetailsV2Response to and from JSON with Moshi, mapping snake_case keys onto its
 * five constructor parameters. fromJson reads keys in any order into nullable locals and hands
 * each value to a per-type adapter built once in the constructor. It then checks the required
 * fields and builds the object. A bit mask records whether uses_affirm_checkout appeared; when it
 * did not, the object is built through a reflectively found defaults constructor cached in
 * constructorRef.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MerchantDetailsV2ResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantDetailsV2Response>() {
  /**
   * Position in this list is the index selectName returns below, so reordering names would send
   * values to the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hero_image_url", "modules",
      "shop_actions", "tracking_data", "uses_affirm_checkout")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "heroImageUrl")

  private val listOfMerchantDetailsV2ModuleAdapter:
      JsonAdapter<List<MerchantDetailsV2Module>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, MerchantDetailsV2Module::class.java),
      emptySet(), "modules")

  private val shopActionsAdapter: JsonAdapter<ShopActions> = moshi.adapter(ShopActions::class.java,
      emptySet(), "shopActions")

  private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java,
      emptySet(), "trackingData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "usesAffirmCheckout")

  /**
   * Reflective constructor cached after first use; volatile so other threads see the stored
   * reference, and concurrent first calls merely repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2Response>? = null

  /**
   * Capacity 47 is the exact output length: 21 characters of prefix, 25 of the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = StringBuilder(47)
      .append("GeneratedJsonAdapter(").append("MerchantDetailsV2Response").append(')').toString()

  public override fun fromJson(reader: JsonReader): MerchantDetailsV2Response {
    // False is only a placeholder for the primitive slot; mask decides whether it is actually
    // used.
    var usesAffirmCheckout: Boolean? = false
    var heroImageUrl: String? = null
    var modules: List<MerchantDetailsV2Module>? = null
    var shopActions: ShopActions? = null
    var trackingData: TrackingData? = null
    // All bits set means nothing read yet; only bit 4 (value 16, the usesAffirmCheckout position)
    // is ever cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name then value, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here; a repeated key simply overwrites the earlier value.
          heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl", "hero_image_url",
              reader)
        }
        1 -> {
          modules = listOfMerchantDetailsV2ModuleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("modules", "modules", reader)
        }
        2 -> {
          shopActions = shopActionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shopActions", "shop_actions", reader)
        }
        3 -> {
          trackingData = trackingDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackingData", "tracking_data",
              reader)
        }
        4 -> {
          usesAffirmCheckout = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("usesAffirmCheckout",
              "uses_affirm_checkout", reader)

          // Clear bit 4: usesAffirmCheckout was present in the JSON
          mask = mask and -17
        }
      }
    }
    reader.endObject()
    // -17 is -1 with bit 4 cleared, meaning uses_affirm_checkout was read; otherwise mask is still
    // -1 and the key was absent.
    if (mask == -17) {
      // All parameters with defaults are set, invoke the constructor directly
      return MerchantDetailsV2Response(
          heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url", reader),
          modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
          shopActions = shopActions ?: throw Util.missingProperty("shopActions", "shop_actions", reader),
          trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
          usesAffirmCheckout = usesAffirmCheckout!!
      )
    }

    // With the key absent, mask -1 is passed through so the set bit 4 makes the defaults
    // constructor apply the declared default instead of the placeholder false; the trailing null
    // fills the marker parameter.
    val localConstructor: Constructor<MerchantDetailsV2Response> = this.constructorRef ?:
        MerchantDetailsV2Response::class.java.getDeclaredConstructor(String::class.java, List::class.java, ShopActions::class.java, TrackingData::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url", reader),
        modules ?: throw Util.missingProperty("modules", "modules", reader),
        shopActions ?: throw Util.missingProperty("shopActions", "shop_actions", reader),
        trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
        usesAffirmCheckout,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Null is refused rather than written as JSON null, so callers must wrap with nullSafe; all five
   * keys are always written, including the boolean.
   */
  public override fun toJson(writer: JsonWriter, value_: MerchantDetailsV2Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hero_image_url")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("modules")
    listOfMerchantDetailsV2ModuleAdapter.toJson(writer, value_.modules)
    writer.name("shop_actions")
    shopActionsAdapter.toJson(writer, value_.shopActions)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("uses_affirm_checkout")
    booleanAdapter.toJson(writer, value_.usesAffirmCheckout)
    writer.endObject()
  }
}
