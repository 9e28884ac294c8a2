/*
 * Maps ManageV3Module.ManageV3BalanceSummary to and from a JSON object of amount, title and
 * impression. Both required strings share one String adapter. fromJson tracks in a mask whether
 * impression appeared and uses that to choose the direct constructor or the cached reflective
 * defaults constructor.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ManageV3Module_ManageV3BalanceSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3BalanceSummary>() {
  /**
   * selectName returns amount 0, title 1, impression 2. Index 2 is also impression's constructor
   * position, which is the bit that mask0 tracks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "title", "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  /**
   * Holds the reflective defaults constructor after its first lookup; a concurrent first use may
   * look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3BalanceSummary>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3BalanceSummary").append(')')
      }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3BalanceSummary {
    var amount: String? = null
    var title: String? = null
    var impression: ImpressionTrackerEvent? = null
    // -1 sets every bit, meaning every defaultable parameter falls back to its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // A null or missing title throws just like amount, because both go through the non-null
        // String adapter.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          // -5 is -1 with bit 2 cleared. Assigning the constant gives the same result as and-ing
          // the mask, because impression is the only tracked field.
          mask0 = -5
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Holds only when impression appeared, even as JSON null. Otherwise the reflective constructor
    // fills impression with its default.
    if (mask0 == -5) {
      return ManageV3Module.ManageV3BalanceSummary(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        impression = impression,
      )
    } else {
      val localConstructor: Constructor<ManageV3Module.ManageV3BalanceSummary> =
          this.constructorRef ?:
          ManageV3Module.ManageV3BalanceSummary::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the three fields, the mask, and null for the DefaultConstructorMarker
      // parameter.
      return localConstructor.newInstance(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        impression,
        mask0,
        null
      )
    }
  }

  /**
   * Emits amount, title and impression in that order, whatever the order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3BalanceSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
