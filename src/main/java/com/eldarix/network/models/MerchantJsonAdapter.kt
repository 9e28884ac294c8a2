/*
 * Converts Merchant objects to and from JSON objects with Moshi, mapping the fourteen wire keys in
 * options to constructor parameters. fromJson reads keys in any order into local variables and
 * tracks which defaulted parameters were seen in a bitmask. It then calls either the primary
 * constructor or, when some were absent, the synthetic defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes every property back under the same keys
 * that fromJson reads. The delegate adapters are taken from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
  /**
   * Cached defaults constructor, volatile so that a lookup stored by one thread is seen by others;
   * if several threads arrive first at once, each may do the lookup, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<Merchant>? = null

  /**
   * Order matters: selectName returns the index in this list, and each index is matched to one
   * field in the when below, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ari",
      "icon_image",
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
      "maxLoanAmount"
  )

  /**
   * Each adapter is shared by every field of its type; only the nullable ones let a JSON null
   * through, while the others are followed by unexpectedNull checks below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ari")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAffiliate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minLoanAmount")

  /**
   * Booleans start at false, which is the value kept when the key is absent, and the other locals
   * start at null; a key that appears twice is read twice, and the later value wins.
   */
  override fun fromJson(reader: JsonReader): Merchant {
    var ari: String? = null
    var iconImage: String? = null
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
    // Bit i stands for constructor parameter i and starts set; each branch clears its bit when its
    // key is read. The required parameters name (bit 6), platform (bit 8) and publicApiKey (bit 9)
    // never clear a bit.
    var mask0 = -1
    reader.beginObject()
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
          // An explicit JSON null for a non-null property throws here, naming both the property
          // and its JSON key.
          isAffiliate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAffiliate",
              "affiliate_active", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isWildcard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWildcard",
              "isWildcard", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          landingPage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          landingPageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // Required fields take no mask bit; if one is absent, missingProperty reports it only
        // after the object has been fully read.
        6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        7 -> {
          offline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offline",
              "offline", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_platform",
            "platform", reader)
        9 -> publicApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicApiKey",
            "public_api_key", reader)
        10 -> {
          instructions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isOfferMerchant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isOfferMerchant", "isOfferMerchant", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          minLoanAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          maxLoanAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In 0xffffc340 only bits 6, 8, 9 and 14 upward are set, so it matches exactly when all eleven
    // defaulted keys were present. Example: a body without instructions leaves bit 10 set, giving
    // 0xffffc740, and takes the reflective path.
    if (mask0 == 0xffffc340.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Merchant(
          ari = ari,
          iconImage = iconImage,
          isAffiliate = isAffiliate!!,
          isWildcard = isWildcard!!,
          landingPage = landingPage,
          landingPageUrl = landingPageUrl,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          offline = offline!!,
          _platform = platform ?: throw Util.missingProperty("_platform", "platform", reader),
          publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey",
              "public_api_key", reader),
          instructions = instructions,
          isOfferMerchant = isOfferMerchant!!,
          minLoanAmount = minLoanAmount,
          maxLoanAmount = maxLoanAmount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Merchant::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.java,
          Boolean::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults (the set bits), and the trailing null fills the marker parameter; values passed
      // for set bits, such as the initial false or null, are overwritten.
      return localConstructor.newInstance(
          ari,
          iconImage,
          isAffiliate,
          isWildcard,
          landingPage,
          landingPageUrl,
          name ?: throw Util.missingProperty("name", "name", reader),
          offline,
          platform ?: throw Util.missingProperty("_platform", "platform", reader),
          publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
          instructions,
          isOfferMerchant,
          minLoanAmount,
          maxLoanAmount,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all fourteen keys in the fixed order of options; a null Merchant is rejected rather
   * than written, so callers that need null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Merchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    nullableStringAdapter.toJson(writer, value_.ari)
    writer.name("icon_image")
    nullableStringAdapter.toJson(writer, value_.iconImage)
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
    // The _platform property goes out under the platform key, the same key that branch 8 reads.
    stringAdapter.toJson(writer, value_._platform)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value_.instructions)
    writer.name("isOfferMerchant")
    booleanAdapter.toJson(writer, value_.isOfferMerchant)
    writer.name("minLoanAmount")
    nullableIntAdapter.toJson(writer, value_.minLoanAmount)
    writer.name("maxLoanAmount")
    nullableIntAdapter.toJson(writer, value_.maxLoanAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(24 + 1) {
    append("GeneratedJsonAdapter(").append("Merchant").append(')')
  }
}
