/*
 * Reads and writes Merchant objects as JSON with Moshi, mapping sixteen JSON keys to constructor
 * parameters by their position in options. fromJson gathers each value into a local and clears
 * that key's bit in a 32-bit mask. If every defaulted key was present, it calls the Merchant
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection,
 * passing the mask so absent parameters take their defaults. The delegate adapters come from the
 * supplied Moshi once per adapter instance, and the reflected constructor is cached in
 * constructorRef after its first lookup.
 */
package com.eldarix.shopping.network.api

import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
  /**
   * A key's index here is both the value selectName returns and the mask0 bit that fromJson
   * clears. The order must therefore match the Merchant constructor's parameter order used in the
   * reflective call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ari",
      "icon_image",
      "icon_url",
      "affiliate_active",
      "isWildcard",
      "landing_page",
      "landing_page_url",
      "name",
      "offline",
      "platform",
      "public_api_key",
      "instructions",
      "isOfferMerchant",
      "minLoanAmount",
      "maxLoanAmount",
      "inStoreMerchant")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ari")

  /**
   * This one non-null adapter serves all four boolean keys; each call site turns a JSON null into
   * an unexpectedNull error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAffiliate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minLoanAmount")

  private val nullableInStoreMerchantAdapter: JsonAdapter<InStoreMerchant?> =
      moshi.adapter(InStoreMerchant::class.java, emptySet(), "inStoreMerchant")

  @Volatile
  private var constructorRef: Constructor<Merchant>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Merchant").append(')')
  }

  override fun fromJson(reader: JsonReader): Merchant {
    var ari: String? = null
    var iconImage: String? = null
    var iconUrl: String? = null
    // Booleans start as false only to give the local a value. If the key is absent, its mask bit
    // stays set and the defaults constructor ignores this value.
    var isAffiliate: Boolean? = false
    var isWildcard: Boolean? = false
    var landingPage: String? = null
    var landingPageUrl: String? = null
    var name: String? = null
    var offline: Boolean? = false
    var platform: String? = null
    var publicApiKey: String? = null
    var instructions: String? = null
    var isOfferMerchant: Boolean? = false
    var minLoanAmount: Int? = null
    var maxLoanAmount: Int? = null
    var inStoreMerchant: InStoreMerchant? = null
    // -1 has all 32 bits set, and each present key clears bit N, where N is its options index; for
    // example, ari at index 0 is ANDed with 0xfffffffe. A bit still set later tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    // If a key repeats in the object, the later value overwrites the earlier one; unknown keys are
    // skipped and leave the mask unchanged.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ari = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iconImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isAffiliate = booleanAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key falls back to the
          // constructor default.
          if (isAffiliate == null) {
            throw Util.unexpectedNull("isAffiliate", "affiliate_active", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isWildcard = booleanAdapter.fromJson(reader)
          if (isWildcard == null) {
            throw Util.unexpectedNull("isWildcard", "isWildcard", reader)
          }

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          landingPage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          landingPageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // name has no default, so its bit (7) is never cleared. A null value fails here, and an
          // absent key fails after the loop through missingProperty.
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }

        }
        8 -> {
          offline = booleanAdapter.fromJson(reader)
          if (offline == null) {
            throw Util.unexpectedNull("offline", "offline", reader)
          }

          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // platform is non-null like the booleans, and it is stored in the constructor's
          // _platform parameter.
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("_platform", "platform", reader)
          }

          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          publicApiKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          instructions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isOfferMerchant = booleanAdapter.fromJson(reader)
          if (isOfferMerchant == null) {
            throw Util.unexpectedNull("isOfferMerchant", "isOfferMerchant", reader)
          }

          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          minLoanAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          maxLoanAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          inStoreMerchant = nullableInStoreMerchantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0080 means bits 0–15 are all cleared except bit 7 for name, while bits 16–31 are never
    // touched. For example, a body with only name and platform leaves mask 0xfffffdff, so it takes
    // the reflective branch.
    if (mask0 == 0xffff0080.toInt()) {
      // Every property with a default value was present, so the constructor is called directly
      return Merchant(
          ari = ari,
          iconImage = iconImage,
          iconUrl = iconUrl,
          isAffiliate = isAffiliate!!,
          isWildcard = isWildcard!!,
          landingPage = landingPage,
          landingPageUrl = landingPageUrl,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          offline = offline!!,
          _platform = platform as String,
          publicApiKey = publicApiKey,
          instructions = instructions,
          isOfferMerchant = isOfferMerchant!!,
          minLoanAmount = minLoanAmount,
          maxLoanAmount = maxLoanAmount,
          inStoreMerchant = inStoreMerchant
      )
    } else {
      // Reflection fallback for default parameter values when mask is not full
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: Merchant::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
          InStoreMerchant::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor signature, with the mask and a null marker
      // filling the two trailing synthetic parameters. Locals for absent keys, such as a null
      // platform, are passed but replaced by defaults because their bits are set.
      @Suppress("VARIABLE_TYPE_MISMATCH")
      return constructor.newInstance(
          ari,
          iconImage,
          iconUrl,
          isAffiliate,
          isWildcard,
          landingPage,
          landingPageUrl,
          (name ?: (throw Util.missingProperty("name", "name", reader))),
          offline,
          platform,
          publicApiKey,
          instructions,
          isOfferMerchant,
          minLoanAmount,
          maxLoanAmount,
          inStoreMerchant,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Merchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written in the same order as options, including nullable properties that hold
    // null.
    writer.beginObject()
    writer.name("ari")
    nullableStringAdapter.toJson(writer, value_.ari)
    writer.name("icon_image")
    nullableStringAdapter.toJson(writer, value_.iconImage)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("affiliate_active")
    booleanAdapter.toJson(writer, value_.isAffiliate)
    writer.name("isWildcard")
    booleanAdapter.toJson(writer, value_.isWildcard)
    writer.name("landing_page")
    nullableStringAdapter.toJson(writer, value_.landingPage)
    writer.name("landing_page_url")
    nullableStringAdapter.toJson(writer, value_.landingPageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("offline")
    booleanAdapter.toJson(writer, value_.offline)
    writer.name("platform")
    // The _platform property is written back under the plain platform key, mirroring index 9 in
    // fromJson.
    stringAdapter.toJson(writer, value_._platform)
    writer.name("public_api_key")
    nullableStringAdapter.toJson(writer, value_.publicApiKey)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value_.instructions)
    writer.name("isOfferMerchant")
    booleanAdapter.toJson(writer, value_.isOfferMerchant)
    writer.name("minLoanAmount")
    nullableIntAdapter.toJson(writer, value_.minLoanAmount)
    writer.name("maxLoanAmount")
    nullableIntAdapter.toJson(writer, value_.maxLoanAmount)
    writer.name("inStoreMerchant")
    nullableInStoreMerchantAdapter.toJson(writer, value_.inStoreMerchant)
    writer.endObject()
  }
}
