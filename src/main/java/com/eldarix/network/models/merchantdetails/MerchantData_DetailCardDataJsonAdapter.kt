/*
 * Converts MerchantData.DetailCardData to and from a JSON object with Moshi. fromJson reads keys
 * in any order, passes each to the adapter for its type and clears one bit of mask0 for each key
 * it sees. Once the object closes, the mask chooses between the direct constructor, used when all
 * five keys were present, and a cached reflective constructor that supplies defaults for the rest.
 * The options list, the when branches, the mask bits and the constructor argument order must stay
 * aligned.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Same scheme as the V2 card, with jaldelin and disclosure_text in place of tracking_data and
 * cash_back. All five properties are nullable.
 */
@Suppress("SpellCheckingInspection")
class MerchantData_DetailCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantData.DetailCardData>() {
  /**
   * Index n of a key here is the value selectName returns for it and the bit (1 shl n) that its
   * branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "declination_text", "apr", "shop_text", "jaldelin", "disclosure_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "declinationText")

  private val nullableMerchantAprAdapter: JsonAdapter<MerchantApr?> =
      moshi.adapter<MerchantApr?>(MerchantApr::class.java, emptySet(), "apr")

  private val nullableMerchantJaldelinAdapter: JsonAdapter<MerchantJaldelin?> =
      moshi.adapter<MerchantJaldelin?>(MerchantJaldelin::class.java, emptySet(), "jaldelin")

  /**
   * Types.newParameterizedType keeps the String element type, so disclosure_text is decoded as a
   * list of strings and not an untyped list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "disclosureText")

  /**
   * Filled by the first object that is missing any key and reused afterwards; volatile so that
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantData.DetailCardData>? = null

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MerchantData.DetailCardData").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantData.DetailCardData {
    var declinationText: String? = null
    var apr: MerchantApr? = null
    var shopText: String? = null
    var jaldelin: MerchantJaldelin? = null
    var disclosureText: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          declinationText = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null overrides the default
          // while an absent key keeps it. If a key repeats, the later value wins.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          apr = nullableMerchantAprAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          shopText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          jaldelin = nullableMerchantJaldelinAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          disclosureText = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 means all five keys were present. With only "apr" and "jaldelin" present, bits 1 and 3
    // are cleared and mask0 is 0xfffffff5 (-11).
    return if (mask0 == 0xffffffe0.toInt()) {
      MerchantData.DetailCardData(
        declinationText = declinationText,
        apr = apr,
        shopText = shopText,
        jaldelin = jaldelin,
        disclosureText = disclosureText
      )
    } else {
      // The parameter types must match the five properties in order, followed by Int and the
      // marker class, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = constructorRef ?:
          MerchantData.DetailCardData::class.java.getDeclaredConstructor(String::class.java,
          MerchantApr::class.java, String::class.java, MerchantJaldelin::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // mask0 tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          declinationText,
          apr,
          shopText,
          jaldelin,
          disclosureText,
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantData.DetailCardData?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Null properties are passed to the delegates unchanged, and the writer's serializeNulls
    // setting decides whether those keys are emitted.
    writer.beginObject()
    writer.name("declination_text")
    nullableStringAdapter.toJson(writer, value_.declinationText)
    writer.name("apr")
    nullableMerchantAprAdapter.toJson(writer, value_.apr)
    writer.name("shop_text")
    nullableStringAdapter.toJson(writer, value_.shopText)
    writer.name("jaldelin")
    nullableMerchantJaldelinAdapter.toJson(writer, value_.jaldelin)
    writer.name("disclosure_text")
    nullableListOfStringAdapter.toJson(writer, value_.disclosureText)
    writer.endObject()
  }
}
