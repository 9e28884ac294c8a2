/*
 * Converts the TelnoLix model to and from a JSON object. fromJson walks the object once and sends
 * each key, by its index in options, to a child adapter built from the Moshi instance. It also
 * records in mask0 which of five defaultable properties appeared. When all five appeared it calls
 * the ordinary constructor; otherwise it calls a defaults constructor found by reflection. toJson
 * writes all ten keys in a fixed order through the same child adapters, and the cached constructor
 * is the only state kept between calls.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Reads and writes TelnoLix under fixed JSON key names. Keys not listed in options are skipped
 * on read, so extra server fields are tolerated.
 */
class TelnoLixJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelnoLix>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting or reordering a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("telnolix_id",
      "allbanks_cdn_url", "blocked_terms", "kibana_endpoint", "killswitch", "suspicious_terms",
      "versioning", "contextual_faqs", "android_min_sdk_supported", "confirmation_regex_strings")

  /**
   * Serves all three required String properties, not only the one named in the last argument.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "telnoLixId")

  /**
   * Used for both blocked_terms and suspicious_terms; the parameterized type makes Moshi supply an
   * adapter for List<String> rather than a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "blockedTerms")

  private val nullableKillswitchAdapter: JsonAdapter<TelnoLix.Killswitch?> =
      moshi.adapter(TelnoLix.Killswitch::class.java, emptySet(), "killswitch")

  /**
   * Versioning is required, so a null produced by this adapter is turned into an unexpectedNull
   * error in fromJson.
   */
  private val versioningAdapter: JsonAdapter<TelnoLix.Versioning> =
      moshi.adapter(TelnoLix.Versioning::class.java, emptySet(), "versioning")

  private val nullableContextualFAQAdapter: JsonAdapter<ContextualFAQ?> =
      moshi.adapter(ContextualFAQ::class.java, emptySet(), "contextualFAQ")

  private val nullableAndroidMinSdkSupportedAdapter:
      JsonAdapter<TelnoLix.AndroidMinSdkSupported?> =
      moshi.adapter(TelnoLix.AndroidMinSdkSupported::class.java, emptySet(),
      "androidMinSdkSupported")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String,
      String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "confirmationRegexStrings")

  @Volatile
  private var constructorRef: Constructor<TelnoLix>? = null

  /**
   * Capacity 32 is exact: "GeneratedJsonAdapter(TelnoLix)" is 32 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TelnoLix").append(')') }

  override fun fromJson(reader: JsonReader): TelnoLix {
    // All bits start set; each defaultable property read clears the bit at its constructor
    // parameter position, so a bit still set after the loop means that parameter was absent from
    // the JSON.
    var mask0 = -1
    var telnoLixId: String? = null
    var banksUrl: String? = null
    var kibanaEndpoint: String? = null
    var versioning: TelnoLix.Versioning? = null
    var blockedTerms: List<String>? = null
    var killswitch: TelnoLix.Killswitch? = null
    var suspiciousTerms: List<String>? = null
    var contextualFAQ: ContextualFAQ? = null
    var androidMinSdkSupported: TelnoLix.AndroidMinSdkSupported? = null
    var confirmationRegexStrings: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // -1 means the name is not in options; both the name and its whole value, even a nested
          // object or array, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key fails here at once, naming both the Kotlin property and
          // the JSON key; a duplicate key simply overwrites the earlier value.
          telnoLixId = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("telnoLixId", "telnolix_id", reader)
        }
        1 -> {
          banksUrl = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("banksUrl", "allbanks_cdn_url", reader)
        }
        2 -> {
          // A JSON null here is accepted and still clears the bit, so an explicit null is kept as
          // null rather than replaced by the default.
          blockedTerms = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffffffffffb
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          kibanaEndpoint = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("kibanaEndpoint", "kibana_endpoint", reader)
        }
        4 -> {
          killswitch = nullableKillswitchAdapter.fromJson(reader)
          // $mask = $mask and 0xffffffffffffffef
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          suspiciousTerms = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and 0xffffffffffffffdf
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          versioning = versioningAdapter.fromJson(reader)
              ?: throw unexpectedNull("versioning", "versioning", reader)
        }
        7 -> {
          // Unlike the other nullable properties, this one clears no bit in mask0, so whether
          // contextual_faqs is present has no effect on which constructor is chosen.
          contextualFAQ = nullableContextualFAQAdapter.fromJson(reader)
        }
        8 -> {
          androidMinSdkSupported = nullableAndroidMinSdkSupportedAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffffffffeff
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          confirmationRegexStrings = nullableMapOfStringStringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffffffffdff
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffccb is -1 with bits 2, 4, 5, 8 and 9 cleared, so it matches only when all five
    // defaultable keys were read; for example a payload without killswitch leaves bit 4 set, mask0
    // is 0xfffffcdb, and control falls through to the reflective path.
    if (mask0 == 0xfffffccb.toInt()) {
      // Required properties that never appeared still raise missingProperty here, an error
      // distinct from the explicit-null one raised during reading.
      return TelnoLix(
          telnoLixId = telnoLixId ?: throw missingProperty("telnoLixId", "telnolix_id",
              reader),
          banksUrl = banksUrl ?: throw missingProperty("banksUrl", "allbanks_cdn_url", reader),
          blockedTerms = blockedTerms,
          kibanaEndpoint = kibanaEndpoint ?: throw missingProperty("kibanaEndpoint",
              "kibana_endpoint", reader),
          killswitch = killswitch,
          suspiciousTerms = suspiciousTerms,
          versioning = versioning ?: throw missingProperty("versioning", "versioning", reader),
          contextualFAQ = contextualFAQ,
          androidMinSdkSupported = androidMinSdkSupported,
          confirmationRegexStrings = confirmationRegexStrings
      )
    }
    // Parameter types must match the defaults constructor exactly: the ten properties in
    // declaration order, an int mask, then the marker type; any change to the TelnoLix constructor
    // needs the same change here.
    val constructorRef = this.constructorRef ?:
        TelnoLix::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, String::class.java, TelnoLix.Killswitch::class.java, List::class.java,
        TelnoLix.Versioning::class.java, ContextualFAQ::class.java,
        TelnoLix.AndroidMinSdkSupported::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Passing mask0 lets each still-set bit select that parameter's default value, while the
    // trailing null fills the marker slot; required properties are still checked for absence
    // before the call.
    return constructorRef.newInstance(
        telnoLixId ?: throw missingProperty("telnoLixId", "telnolix_id", reader),
        banksUrl ?: throw missingProperty("banksUrl", "allbanks_cdn_url", reader),
        blockedTerms,
        kibanaEndpoint ?: throw missingProperty("kibanaEndpoint", "kibana_endpoint", reader),
        killswitch,
        suspiciousTerms,
        versioning ?: throw missingProperty("versioning", "versioning", reader),
        contextualFAQ,
        androidMinSdkSupported,
        confirmationRegexStrings,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TelnoLix?) {
    // Accepts non-null values only; a nullable TelnoLix must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, always all ten; null nullable properties are
    // still handed to their adapters, and whether such a key appears in the output follows the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("telnolix_id")
    stringAdapter.toJson(writer, value_.telnoLixId)
    writer.name("allbanks_cdn_url")
    stringAdapter.toJson(writer, value_.banksUrl)
    writer.name("blocked_terms")
    nullableListOfStringAdapter.toJson(writer, value_.blockedTerms)
    writer.name("kibana_endpoint")
    stringAdapter.toJson(writer, value_.kibanaEndpoint)
    writer.name("killswitch")
    nullableKillswitchAdapter.toJson(writer, value_.killswitch)
    writer.name("suspicious_terms")
    nullableListOfStringAdapter.toJson(writer, value_.suspiciousTerms)
    writer.name("versioning")
    versioningAdapter.toJson(writer, value_.versioning)
    writer.name("contextual_faqs")
    nullableContextualFAQAdapter.toJson(writer, value_.contextualFAQ)
    writer.name("android_min_sdk_supported")
    nullableAndroidMinSdkSupportedAdapter.toJson(writer, value_.androidMinSdkSupported)
    writer.name("confirmation_regex_strings")
    nullableMapOfStringStringAdapter.toJson(writer, value_.confirmationRegexStrings)
    writer.endObject()
  }
}
