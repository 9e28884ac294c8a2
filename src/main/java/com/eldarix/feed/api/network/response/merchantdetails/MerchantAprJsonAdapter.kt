/*
 * Converts MerchantApr to and from a JSON object keyed by six snake_case names. fromJson reads
 * keys in any order into locals and tracks the optional keys it has seen in a bit mask. It then
 * calls the plain constructor if all four optional keys appeared, or else a defaults constructor
 * found by reflection that takes the mask. toJson writes all six names in a fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantAprJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantApr>() {

  /**
   * Each name's position is the index selectName returns and the when branches match, so
   * reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "description",
      "expire_notice",
      "new_apr",
      "original_apr",
      "disclosure_text",
      "offer_ari"
  )

  /**
   * Shared by the required description and newApr.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "description"
  )

  /**
   * Shared by expireNotice, originalApr and offerAri.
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
   * Found on first use and reused after that; it is volatile so a value stored by one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantApr>? = null

  override fun fromJson(reader: JsonReader): MerchantApr {
    var description: String? = null
    var expireNotice: String? = null
    var newApr: String? = null
    var originalApr: String? = null
    var disclosureText: List<String>? = null
    var offerAri: String? = null
    // All bits set means every parameter takes its default; reading an optional key clears its
    // bit, with description as bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null fails here at once, while an absent key fails only after the object ends.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)

        1 -> {
          expireNotice = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so that null is passed instead of
          // the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> newApr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newApr", "new_apr",
            reader)

        3 -> {
          originalApr = nullableStringAdapter.fromJson(reader)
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
    // This is equal only when bits 1, 3, 4 and 5 are all cleared, so no default is needed.
    // Example: with only description, new_apr and expire_notice, mask0 is 0xfffffffd and the
    // reflective branch runs.
    return if (mask0 == 0xffffffc5.toInt()) {

      MerchantApr(
          description = description ?: throw Util.missingProperty("description", "description", reader),
          expireNotice = expireNotice,
          newApr = newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
          originalApr = originalApr,
          disclosureText = disclosureText,
          offerAri = offerAri
      )
    } else {
      val localConstructor: Constructor<MerchantApr> =
          this.constructorRef ?: MerchantApr::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
      // Bits still set in the mask make those parameters take their null defaults; the final null
      // fills the marker parameter.
      localConstructor.newInstance(
          description ?: throw Util.missingProperty("description", "description", reader),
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

  override fun toJson(writer: JsonWriter, value: MerchantApr?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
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

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("MerchantApr").append(')')
  }
}
