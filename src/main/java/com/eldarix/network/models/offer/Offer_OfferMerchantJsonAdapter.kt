/*
 * Converts Offer.OfferMerchant to and from a JSON object through child adapters obtained once from
 * the given Moshi. fromJson reads the known keys into locals and rejects a null or missing value
 * for any of the six required fields. It also notes in mask0 whether icon_image, the one field
 * with a default, appeared. It then calls either the primary constructor or a cached reflective
 * constructor that applies that default. toJson writes the eight fields back under their
 * snake_case keys.
 */
package com.eldarix.network.models.offer

import com.eldarix.network.models.EntityMessage
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Offer_OfferMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Offer.OfferMerchant>() {
  /**
   * The branch numbers in fromJson are indexes into this list, so reordering it changes which
   * field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ari",
      "name",
      "icon_image",
      "landing_page",
      "about",
      "platform",
      "affiliate_active",
      "public_api_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ari")

  /**
   * Used for icon_image and landing_page, the only fields allowed to be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iconImage")

  private val entityMessageAdapter: JsonAdapter<EntityMessage> = moshi.adapter(EntityMessage::class.java, emptySet(),
      "about")

  /**
   * Adapts the primitive boolean type; a JSON null it returns is turned into an error at the call
   * site.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "affiliateActive")

  @Volatile
  private var constructorRef: Constructor<Offer.OfferMerchant>? = null

  override fun fromJson(reader: JsonReader): Offer.OfferMerchant {
    // Bit 2 stands for iconImage, the third parameter, and it is the only bit any branch clears.
    // It is cleared even for an explicit null icon_image, so that null overrides the default.
    var mask0 = -1
    var ari: String? = null
    var name: String? = null
    var iconImage: String? = null
    var landingPage: String? = null
    var about: EntityMessage? = null
    var platform: String? = null
    var affiliateActive: Boolean? = null
    var publicApiKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key wins; a null here fails at once, whereas an absent key fails only
        // at construction.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ari", "ari", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> {
          iconImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> landingPage = nullableStringAdapter.fromJson(reader)
        4 -> about = entityMessageAdapter.fromJson(reader)
            ?: throw unexpectedNull("about", "about", reader)
        // The property is _platform but the key is platform, so errors name both, and toJson
        // writes _platform back under platform.
        5 -> platform = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("_platform", "platform", reader)
        // Required and non-null, because the constructor parameter is a primitive boolean.
        6 -> affiliateActive = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("affiliateActive", "affiliate_active", reader)
        7 -> publicApiKey = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("publicApiKey", "public_api_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, so the direct call happens exactly when icon_image
    // was present. Without that key mask0 stays -1, the reflective branch runs, and bit 2 makes
    // the constructor use iconImage's default.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are provided, so call primary constructor directly
      Offer.OfferMerchant(
          ari = ari ?: throw missingProperty("ari", "ari", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          iconImage = iconImage,
          landingPage = landingPage,
          about = about ?: throw missingProperty("about", "about", reader),
          _platform = platform ?: throw missingProperty("_platform", "platform", reader),
          affiliateActive = affiliateActive ?: throw missingProperty("affiliateActive", "affiliate_active",
              reader),
          publicApiKey = publicApiKey ?: throw missingProperty("publicApiKey", "public_api_key", reader)
      )
    } else {
      // Reflectively invoke constructor, with default values for parameters not provided
      val localConstructorRef = this.constructorRef
              ?: Offer.OfferMerchant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                  String::class.java, String::class.java, EntityMessage::class.java, String::class.java,
                  Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      // Arguments follow the declared parameter order, with affiliateActive unboxed to the
      // primitive boolean parameter, then mask0 and a null marker.
      localConstructorRef.newInstance(
          ari ?: throw missingProperty("ari", "ari", reader),
          name ?: throw missingProperty("name", "name", reader),
          iconImage,
          landingPage,
          about ?: throw missingProperty("about", "about", reader),
          platform ?: throw missingProperty("_platform", "platform", reader),
          affiliateActive ?: throw missingProperty("affiliateActive", "affiliate_active", reader),
          publicApiKey ?: throw missingProperty("publicApiKey", "public_api_key", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected, while null iconImage or landingPage values pass through
   * nullableStringAdapter to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Offer.OfferMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon_image")
    nullableStringAdapter.toJson(writer, value_.iconImage)
    writer.name("landing_page")
    nullableStringAdapter.toJson(writer, value_.landingPage)
    writer.name("about")
    entityMessageAdapter.toJson(writer, value_.about)
    writer.name("platform")
    stringAdapter.toJson(writer, value_._platform)
    writer.name("affiliate_active")
    booleanAdapter.toJson(writer, value_.affiliateActive)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(21 + 26) {
    append("GeneratedJsonAdapter").append('(').append("Offer.OfferMerchant").append(')')
  }
}
