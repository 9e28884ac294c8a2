/*
 * Converts TermItems to and from JSON: installments is a required list, and
 * timeline_truncation_text is optional and nullable. fromJson records whether the optional key
 * appeared by clearing bit 1 of mask0. If it appeared, the primary constructor is called directly;
 * otherwise the default-argument constructor is looked up once by reflection, cached in
 * constructorRef, and given the mask so the property takes its default. toJson writes both keys in
 * order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PresentationalData_TermItemsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationalData.TermItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("installments",
      "timeline_truncation_text")

  /**
   * Types.newParameterizedType builds the full List<Installment> type, so Moshi can choose an
   * adapter for the Installment elements.
   */
  private val listOfInstallmentAdapter:
      JsonAdapter<List<PresentationalData.TermItems.Installment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PresentationalData.TermItems.Installment::class.java), emptySet(), "installments")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "timelineTruncationText")

  @Volatile
  private var constructorRef: Constructor<PresentationalData.TermItems>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PresentationalData.TermItems").append(')')
    }

  override fun fromJson(reader: JsonReader): PresentationalData.TermItems {
    var installments: List<PresentationalData.TermItems.Installment>? = null
    var timelineTruncationText: AffirmCopy? = null
    // Starts at -1; the optional key at index 1 matches bit 0x2, which is cleared once
    // timeline_truncation_text is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null list throws here, and an absent key throws after endObject; an empty
        // array is accepted.
        0 -> installments = listOfInstallmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installments", "installments", reader)
        1 -> {
          // A JSON null still clears the bit, so the property becomes null instead of its default.
          timelineTruncationText = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties were present: the primary constructor can be used directly
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PresentationalData.TermItems(
        installments = installments ?: throw Util.missingProperty("installments", "installments",
            reader),
        timelineTruncationText = timelineTruncationText
      )
    } else {
      // The parameters are the list, the copy type, the int mask and the marker type; with mask0
      // at -1, the constructor applies the default for timelineTruncationText. The reflective
      // lookup happens on first use and is reused afterwards.
      val localConstructor: Constructor<PresentationalData.TermItems> = this.constructorRef
          ?: PresentationalData.TermItems::class.java.getDeclaredConstructor(List::class.java,
          AffirmCopy::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        installments ?: throw Util.missingProperty("installments", "installments", reader),
        timelineTruncationText,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PresentationalData.TermItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installments")
    listOfInstallmentAdapter.toJson(writer, value_.installments)
    writer.name("timeline_truncation_text")
    nullableAffirmCopyAdapter.toJson(writer, value_.timelineTruncationText)
    writer.endObject()
  }
}
