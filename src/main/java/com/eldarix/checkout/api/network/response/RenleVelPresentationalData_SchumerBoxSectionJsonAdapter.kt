/*
 * Converts the SchumerBoxSection object between JSON and Kotlin using the same scheme as the outer
 * adapter. Members are read in any order into locals, a bit mask tracks which optional members
 * appeared, and the object is built either directly or through the cached synthetic defaults
 * constructor. title and fees are required, while downpayment, footer and header may be absent or
 * null.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter generated from [SchumerBoxSection] */
class RenleVelPresentationalData_SchumerBoxSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenleVelPresentationalData.SchumerBoxSection>() {
  @Volatile
  private var constructorRef: Constructor<RenleVelPresentationalData.SchumerBoxSection>? = null

  private val options: JsonReader.Options = JsonReader.Options
      .of(
          "title",
          "downpayment",
          "fees",
          "footer",
          "header",
      )

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  /**
   * Shared by downpayment, footer and header, all three of which are nullable TitleAndAmountItem
   * values.
   */
  private val nullableTitleAndAmountItemAdapter: JsonAdapter<TitleAndAmountItem?> =
      MoshiAdapterLookup.adapterFor(moshi, TitleAndAmountItem::class.java, "downPayment", "adapter(...)")

  private val feesAdapter: JsonAdapter<Fees> =
      MoshiAdapterLookup.adapterFor(moshi, Fees::class.java, "fees", "adapter(...)")

  override fun fromJson(reader: JsonReader): RenleVelPresentationalData.SchumerBoxSection {
    var title: AffirmCopy? = null
    var downPayment: TitleAndAmountItem? = null
    var fees: Fees? = null
    var footer: TitleAndAmountItem? = null
    var header: TitleAndAmountItem? = null
    // Bits 1, 3 and 4 belong to downpayment, footer and header and are cleared when each of those
    // keys appears; bits 0 and 2, for title and fees, stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null title throws unexpectedNull at once, while a missing title is only caught after
        // the whole object has been read.
        0 -> {
          // title
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "title", "title", reader
          )
        }

        1 -> {
          // downpayment
          downPayment = nullableTitleAndAmountItemAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }

        2 -> {
          // fees
          fees = feesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fees", "fees", reader
          )
        }

        3 -> {
          // footer
          footer = nullableTitleAndAmountItemAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000.inv()
        }

        4 -> {
          // header
          header = nullableTitleAndAmountItemAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0b11010.inv() is -27, reached only when all three optional keys were present. If only header
    // is absent, mask0 is 0b1010.inv() (-11), so the reflective path runs and header gets its
    // declared default while downpayment and footer keep the values that were read.
    if (mask0 == 0b11010.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RenleVelPresentationalData.SchumerBoxSection(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          downPayment = downPayment,
          fees = fees ?: throw Util.missingProperty("fees", "fees", reader),
          footer = footer,
          header = header,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor:
          Constructor<RenleVelPresentationalData.SchumerBoxSection> =
              this.constructorRef ?:
          RenleVelPresentationalData.SchumerBoxSection::class.java.getDeclaredConstructor(
              AffirmCopy::class.java, TitleAndAmountItem::class.java, Fees::class.java,
              TitleAndAmountItem::class.java, TitleAndAmountItem::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the parameter types given to getDeclaredConstructor: the five
      // members, then the mask, then the null marker. A required member that is still null throws
      // missingProperty before the call is made.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          downPayment,
          fees ?: throw Util.missingProperty("fees", "fees", reader),
          footer,
          header,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override
      /**
       * Always writes all five names in declaration order; the key for downPayment is spelled
       * downpayment both when reading and when writing.
       */
      fun toJson(writer: JsonWriter, value_: RenleVelPresentationalData.SchumerBoxSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("downpayment")
    nullableTitleAndAmountItemAdapter.toJson(writer, value_.downPayment)
    writer.name("fees")
    feesAdapter.toJson(writer, value_.fees)
    writer.name("footer")
    nullableTitleAndAmountItemAdapter.toJson(writer, value_.footer)
    writer.name("header")
    nullableTitleAndAmountItemAdapter.toJson(writer, value_.header)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted nested type.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(72,
      "GeneratedJsonAdapter(RenleVelPresentationalData.SchumerBoxSection)", "toString(...)")
}
