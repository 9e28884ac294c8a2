/*
 * Converts MerchantDetailsJaldelinResponse to and from JSON objects with Moshi, mapping the keys
 * "apr", "jaldelin", "shop_text", "declination_text" and "disclosure_text" onto its five
 * properties through nested adapters. fromJson reads the known keys, skips unknown ones, and
 * clears one bit of a mask for each key it sees. If all five keys were seen, it calls the primary
 * constructor. Otherwise it calls a cached synthetic constructor that takes the mask and fills in
 * the defaults. toJson writes the five keys back in the same fixed order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class MerchantDetailsJaldelinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantDetailsJaldelinResponse>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers 0 to 4 in fromJson.
   */
  private val options: Options = Options.of("apr", "jaldelin", "shop_text", "declination_text",
      "disclosure_text")

  private val nullableMerchantAprAdapter: JsonAdapter<MerchantApr?> =
      moshi.adapter(MerchantApr::class.java, emptySet(), "apr")

  private val nullableMerchantJaldelinAdapter: JsonAdapter<MerchantJaldelin?> =
      moshi.adapter(MerchantJaldelin::class.java, emptySet(), "jaldelin")

  /**
   * This one adapter serves both shop_text and declination_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "shopText")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "disclosureText")

  /**
   * Caches the reflective constructor lookup across calls. If two threads race, each can look it
   * up once, but both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantDetailsJaldelinResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MerchantDetailsJaldelinResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDetailsJaldelinResponse {
    var apr: MerchantApr? = null
    var jaldelin: MerchantJaldelin? = null
    var shopText: String? = null
    var declinationText: String? = null
    var disclosureText: List<String>? = null
    reader.beginObject()
    // Each bit marks a property that was absent and must take its default value
    var i = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apr = nullableMerchantAprAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept
          // instead of being replaced by the default. A repeated key overwrites the earlier value
          // and leaves the bit cleared.
          i = i and 1.inv()
        }
        1 -> {
          jaldelin = nullableMerchantJaldelinAdapter.fromJson(reader)
          i = i and 2.inv()
        }
        2 -> {
          shopText = nullableStringAdapter.fromJson(reader)
          i = i and 4.inv()
        }
        3 -> {
          declinationText = nullableStringAdapter.fromJson(reader)
          i = i and 8.inv()
        }
        4 -> {
          disclosureText = nullableListOfStringAdapter.fromJson(reader)
          i = i and 16.inv()
        }
        -1 -> {
          // -1 means the key is not in options, so its name and whole value are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared, meaning every one of the five keys
    // appeared.
    if (i == 0xffffffe0.toInt()) {
      return MerchantDetailsJaldelinResponse(
          apr,
          jaldelin,
          shopText,
          declinationText,
          disclosureText
      )
    }
    // Reached when any key was absent; e.g. only "apr" and "shop_text" leave i = 0xfffffffa, so
    // jaldelin, declination_text and disclosure_text take their defaults.
    val localConstructor: Constructor<MerchantDetailsJaldelinResponse>? =
        this.constructorRef
    // Integer.TYPE and DEFAULT_CONSTRUCTOR_MARKER select Kotlin's synthetic default-arguments
    // constructor, whose Int parameter says which arguments to replace with defaults.
    val constructorRef: Constructor<MerchantDetailsJaldelinResponse> = localConstructor ?:
        MerchantDetailsJaldelinResponse::class.java.getDeclaredConstructor(
        MerchantApr::class.java,
        MerchantJaldelin::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The values of absent keys are still null here, but the mask in i makes the constructor
    // substitute their defaults. The trailing null fills the marker parameter.
    return constructorRef.newInstance(
        apr,
        jaldelin,
        shopText,
        declinationText,
        disclosureText,
        i,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDetailsJaldelinResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected here. Wrapping with nullSafe() handles null before this
      // method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apr")
    nullableMerchantAprAdapter.toJson(writer, value_.apr)
    writer.name("jaldelin")
    nullableMerchantJaldelinAdapter.toJson(writer, value_.jaldelin)
    writer.name("shop_text")
    nullableStringAdapter.toJson(writer, value_.shopText)
    writer.name("declination_text")
    nullableStringAdapter.toJson(writer, value_.declinationText)
    writer.name("disclosure_text")
    nullableListOfStringAdapter.toJson(writer, value_.disclosureText)
    writer.endObject()
  }
}
