/*
 * Converts TermItems between JSON and Kotlin. It holds a required list of installments, read
 * through an adapter resolved for List<Installment>, and an optional truncation text. With only
 * one optional member, the presence mask has a single bit that matters, and an absent
 * timeline_truncation_text sends construction through the cached defaults constructor.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter generated from [TermItems] */
class RenleVelPresentationalData_TermItemsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenleVelPresentationalData.TermItems>() {
  @Volatile
  private var constructorRef: Constructor<RenleVelPresentationalData.TermItems>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("installments", "timeline_truncation_text")

  /**
   * Resolved for the parameterized type List<Installment> rather than a raw List, so the element
   * type is part of the lookup.
   */
  private val listOfInstallmentAdapter:
      JsonAdapter<List<RenleVelPresentationalData.TermItems.Installment>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      RenleVelPresentationalData.TermItems.Installment::class.java), "installments", "adapter(...)")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "timelineTruncationText", "adapter(...)")

  override fun fromJson(reader: JsonReader): RenleVelPresentationalData.TermItems {
    var installments: List<RenleVelPresentationalData.TermItems.Installment>? = null
    var timelineTruncationText: AffirmCopy? = null
    // Bit 1 stands for timeline_truncation_text; installments, at position 0, is required and
    // never changes the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The only check here is for null: a JSON null throws unexpectedNull, and any non-null
        // list the adapter returns is kept, including an empty one.
        0 -> {
          // installments
          installments = listOfInstallmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "installments",
              "installments",
              reader
          )
        }

        1 -> {
          // timeline_truncation_text
          timelineTruncationText = nullableAffirmCopyAdapter.fromJson(reader)
          // Assigning this constant has the same effect as clearing bit 1 from -1, because no
          // other bit is ever cleared; the result is -3, the value the check after the loop looks
          // for.
          mask0 = 0b11111111111111111111111111111101.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when timeline_truncation_text appeared, even as null. For example,
    // {"installments": []} leaves mask0 at -1, so the reflective branch runs and
    // timelineTruncationText takes its declared default.
    if (mask0 == 0b11111111111111111111111111111101.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RenleVelPresentationalData.TermItems(
          installments = installments ?: throw Util.missingProperty("installments", "installments", reader),
          timelineTruncationText = timelineTruncationText,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor:
          Constructor<RenleVelPresentationalData.TermItems> = this.constructorRef ?:
          RenleVelPresentationalData.TermItems::class.java.getDeclaredConstructor(
          List::class.java, AffirmCopy::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Passes the list, the text, the mask and a null marker in the order declared to
      // getDeclaredConstructor above.
      return localConstructor.newInstance(
          installments ?: throw Util.missingProperty("installments", "installments", reader),
          timelineTruncationText,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override
      /**
       * Writes both names every time; installments goes through the same List adapter that is used
       * for reading.
       */
      fun toJson(writer: JsonWriter, value_: RenleVelPresentationalData.TermItems?) {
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

  override
      fun toString(): String = SentryMessageHelper.buildWithCapacity(64,
          "GeneratedJsonAdapter(RenleVelPresentationalData.TermItems)", "toString(...)")
}
