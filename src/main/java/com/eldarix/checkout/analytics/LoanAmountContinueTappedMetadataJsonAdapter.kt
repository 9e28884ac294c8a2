/*
 * Reads and writes LoanAmountContinueTappedMetadata as a JSON object with eventType and
 * amountSubmitted, both through one String adapter. Unknown keys are skipped, a repeated key keeps
 * its last value, and a JSON null for either key throws. When eventType is absent, bit 0 of a mask
 * stays set and the reflective defaults constructor builds the object, so eventType becomes
 * "LoanAmountContinueTappedMetadata". An absent amountSubmitted throws a missing-property error on
 * either path.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanAmountContinueTappedMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<LoanAmountContinueTappedMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "amountSubmitted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  @Volatile
  private var cachedConstructor: Constructor<LoanAmountContinueTappedMetadata>? = null

  override fun fromJson(reader: JsonReader): LoanAmountContinueTappedMetadata {
    var eventType: String? = null
    var amountSubmitted: String? = null
    // Bit 0 marks eventType as missing; -1 means no defaulted parameter has been read yet.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eventType = stringAdapter.fromJson(reader)
          if (eventType == null) throw Util.unexpectedNull("eventType", "eventType", reader)
          // After this step, mask is 0xfffffffe, which toInt turns into -2.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          amountSubmitted = stringAdapter.fromJson(reader)
          if (amountSubmitted == null) throw Util.unexpectedNull("amountSubmitted", "amountSubmitted", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"amountSubmitted":"250"} never clears bit 0, so mask stays -1 and the else branch
    // runs.
    if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LoanAmountContinueTappedMetadata(
        eventType = eventType as String,
        amountSubmitted = amountSubmitted ?: throw Util.missingProperty("amountSubmitted", "amountSubmitted", reader)
      )
    } else {
      val localConstructor: Constructor<LoanAmountContinueTappedMetadata>? = cachedConstructor
      val constructor: Constructor<LoanAmountContinueTappedMetadata> = if (localConstructor == null) {
        // The parameter types follow the Kotlin synthetic constructor: the two properties, then
        // the int mask, then the marker, which is passed as null.
        LoanAmountContinueTappedMetadata::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      } else {
        localConstructor
      }
      return constructor.newInstance(
          eventType,
          amountSubmitted ?: throw Util.missingProperty("amountSubmitted", "amountSubmitted", reader),
          mask,
          null
      )
    }
  }

  /**
   * Both keys are always written, including eventType when it holds its default.
   */
  override fun toJson(writer: JsonWriter, value_: LoanAmountContinueTappedMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("amountSubmitted")
    stringAdapter.toJson(writer, value_.amountSubmitted)
    writer.endObject()
  }

  /**
   * 54 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("LoanAmountContinueTappedMetadata").append(')')
  }
}
