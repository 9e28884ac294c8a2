/*
 * Maps JSON objects with keys title, payments and impression to and from
 * ManageV3Module.ManageV3DuePayments, using adapters taken from Moshi at construction. fromJson
 * reads the keys in any order and records in a bit mask whether impression appeared. If it did,
 * fromJson calls the constructor directly; if not, it uses a cached reflective constructor that
 * applies the class's default for impression. toJson writes the three keys in a fixed order.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.ImmutableList

class ManageV3Module_ManageV3DuePaymentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3DuePayments>() {
  /**
   * Caches the reflective default-argument constructor. It is volatile so a lookup made on one
   * thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3DuePayments>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "payments", "impression")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")
  private val immutableListOfPaymentAdapter: JsonAdapter<ImmutableList<Payment>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, Payment::class.java), emptySet(),
      "payments")
  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3DuePayments").append(')')
  }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3DuePayments {
      var title: String? = null
      var payments: ImmutableList<Payment>? = null
      var impression: ImpressionTrackerEvent? = null
      reader.beginObject()
      var mask0 = -1
      while (reader.hasNext()) {
        // selectName returns the key's index in options (0 title, 1 payments, 2 impression), or -1
        // for an unknown key. A repeated key overwrites the earlier value.
        when (reader.selectName(options)) {
          0 -> title = nullableStringAdapter.fromJson(reader)
          // An explicit null for payments fails here at once with a JsonDataException, while a
          // missing payments key fails only after endObject.
          1 -> payments = immutableListOfPaymentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payments", "payments", reader)
          2 -> {
              impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
              // Bit 2 is cleared even when the value read is null, so an explicit null stays null
              // rather than becoming the default. -1 AND 0xfffffffb gives 0xfffffffb, which the
              // check below looks for.
              mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return if (mask0 == 0xfffffffb.toInt()) {
          ManageV3Module.ManageV3DuePayments(
              title = title,
              payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
              impression = impression
          )
      } else {
          // Reached only when mask0 is still -1. The set bit 2 tells the Kotlin default-argument
          // constructor to fill impression with its default, and the trailing null is the marker
          // argument.
          val localConstructor: Constructor<ManageV3Module.ManageV3DuePayments> = this.constructorRef ?:
          ManageV3Module.ManageV3DuePayments::class.java.getDeclaredConstructor(String::class.java, ImmutableList::class.java,
              ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}
          localConstructor.newInstance(
              title,
              payments ?: throw Util.missingProperty("payments", "payments", reader),
              impression,
              mask0,
              null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3DuePayments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("payments")
    immutableListOfPaymentAdapter.toJson(writer, value_.payments)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
