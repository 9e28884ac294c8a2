/*
 * Converts LineSchedulePaymentData to and from a JSON object keyed instrument_ari, payment_amount,
 * payment_date and payment_authorization, handing each value to adapters obtained from the given
 * Moshi. fromJson gathers the fields into locals and records in a bit mask whether
 * payment_authorization appeared. It then builds the result through either the plain constructor
 * or a cached defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import java.util.Objects

public class LineSchedulePaymentDataJsonAdapter(moshi: Moshi) : JsonAdapter<LineSchedulePaymentData>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "payment_amount",
      "payment_date", "payment_authorization")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "instrumentAri")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "date")

  /**
   * Set on the first fromJson call that needs the defaults constructor, so later calls reuse it
   * instead of repeating the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LineSchedulePaymentData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "LineSchedulePaymentData" + ")"

  override fun fromJson(reader: JsonReader): LineSchedulePaymentData {
    var instrumentAri: String? = null
    var amount: Int? = null
    var date: Date? = null
    var authorization: String? = null
    // Starts with every bit set; only bit 3, which stands for the fourth parameter authorization,
    // is ever cleared, and clearing it marks the value as read from JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentAri",
              "instrument_ari", reader)
        }
        1 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "payment_amount", reader)
        }
        2 -> {
          date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
              "payment_date", reader)
        }
        3 -> {
          authorization = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorization",
              "payment_authorization", reader)
          // Clearing bit 3 tells the defaults constructor to keep this value rather than
          // substitute its default.
          mask = mask and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values are consumed so that parsing continues with the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when all four keys are present the mask is -1 with bit 8 cleared, which equals
    // 0xfffffff7, so the plain constructor runs; without payment_authorization the mask stays -1
    // and the defaults path is taken.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters present
      return LineSchedulePaymentData(
          instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri",
              "instrument_ari", reader),
          amount = amount ?: throw Util.missingProperty("amount", "payment_amount", reader),
          date = date ?: throw Util.missingProperty("date", "payment_date", reader),
          authorization = authorization as kotlin.String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LineSchedulePaymentData> = this.constructorRef ?:
          LineSchedulePaymentData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Date::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passes a null authorization with bit 3 of the mask still set, so the constructor applies
      // its own default; the trailing null fills the marker parameter.
      val result: LineSchedulePaymentData = localConstructor.newInstance(
          instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari",
              reader),
          amount ?: throw Util.missingProperty("amount", "payment_amount", reader),
          date ?: throw Util.missingProperty("date", "payment_date", reader)
          ,
          authorization, mask, null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: LineSchedulePaymentData?) {
    // A null value fails here; writing nullable values needs the nullSafe wrapper named in the
    // message.
    Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_!!.instrumentAri)
    writer.name("payment_amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("payment_date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("payment_authorization")
    stringAdapter.toJson(writer, value_.authorization)
    writer.endObject()
  }
}
