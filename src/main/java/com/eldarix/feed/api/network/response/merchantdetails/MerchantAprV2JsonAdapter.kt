/*
 * Maps MerchantAprV2 to and from JSON, matching MerchantAprJsonAdapter except that the first
 * required key is label. fromJson accepts keys in any order, skips unknown ones and keeps the last
 * value of a repeated key. The mask of seen optional keys decides between direct construction and
 * the cached reflective defaults constructor. toJson rejects a null value and emits all six names
 * in a fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantAprV2JsonAdapter(moshi: Moshi) : JsonAdapter<MerchantAprV2>() {

  /**
   * selectName yields these indices, 0 for label through 5 for offer_ari, which the when below
   * relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "label",
      "expire_notice",
      "new_apr",
      "original_apr",
      "disclosure_text",
      "offer_ari"
  )

  /**
   * Used for label and newApr, whose nulls fromJson rejects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "label"
  )

  /**
   * Used for the three nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "expireNotice"
  )

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java,
          String::class.java
      )
  , emptySet(), "disclosureText")

  /**
   * Stays null until the first input missing an optional key needs the defaults constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantAprV2>? = null

  override fun fromJson(reader: JsonReader): MerchantAprV2 {
    var label: String? = null
    var expireNotice: String? = null
    var newApr: String? = null
    var originalApr: String? = null
    var disclosureText: List<String>? = null
    var offerAri: String? = null
    // Bit i stands for parameter i, counting label as 0; a set bit asks the constructor for that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays.
          reader.skipValue()
        }

        // Throws on an explicit null label; an absent label is caught at construction instead.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)

        1 -> {
          expireNotice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> newApr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newApr", "new_apr", reader)

        3 -> {
          originalApr = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, originalApr's parameter position.
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          disclosureText = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared. Example: if all four optional keys appear,
    // even with null values, mask0 matches and MerchantAprV2 is built directly.
    return if (mask0 == 0xffffffc5.toInt()) {

      MerchantAprV2(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          expireNotice = expireNotice,
          newApr = newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
          originalApr = originalApr,
          disclosureText = disclosureText,
          offerAri = offerAri
      )
    } else {
      // Looks up the constructor whose parameters are the six fields, an int mask and the marker
      // type, only when no cached one exists.
      val localConstructor: Constructor<MerchantAprV2> =
          this.constructorRef ?: MerchantAprV2::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
      localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          expireNotice,
          newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
          originalApr,
          disclosureText,
          offerAri,
          mask0,
          null
    )
    }
  }

  override fun toJson(writer: JsonWriter, value: MerchantAprV2?): Unit {
    if (value == null) {
      // Callers that may hold null must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("expire_notice")
    nullableStringAdapter.toJson(writer, value.expireNotice)
    writer.name("new_apr")
    stringAdapter.toJson(writer, value.newApr)
    writer.name("original_apr")
    nullableStringAdapter.toJson(writer, value.originalApr)
    writer.name("disclosure_text")
    nullableListOfStringAdapter.toJson(writer, value.disclosureText)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value.offerAri)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("MerchantAprV2").append(')')
  }
}
