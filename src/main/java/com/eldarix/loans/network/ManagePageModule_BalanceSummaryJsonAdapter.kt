/*
 * Maps BalanceSummary to and from JSON via Moshi: amount and title are required strings sharing
 * one String adapter, and impression is optional. Parsing records in a bit mask whether impression
 * appeared and picks either the direct constructor or the reflective default-argument one. Writing
 * emits all three keys in a fixed order.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.loans.network.ManagePageModule.BalanceSummary
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManagePageModule_BalanceSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "title",
      "impression")

  /**
   * One adapter serves both amount and title; the "amount" name only labels it in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val nullableImpressionTrackerEventAdapter:
      JsonAdapter<ImpressionTrackerEvent?> = moshi.adapter(ImpressionTrackerEvent::class.java,
      emptySet(), "impression")

  @Volatile
  private var constructorRef: Constructor<BalanceSummary>? = null

  /**
   * 53 = 21 for the prefix + 31 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.BalanceSummary").append(')') }

  override fun fromJson(reader: JsonReader): BalanceSummary {
    var amount: String? = null
    var title: String? = null
    var impression: ImpressionTrackerEvent? = null
    // Only bit 0x4 (impression) is ever cleared; amount and title are required and leave the mask
    // alone.
    var _mask = -0x1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An amount key holding null throws unexpectedNull at once, before the rest of the object
        // is read.
        0 -> {
          // amount
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          // impression
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          _mask = _mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is all ones with 0x4 cleared, so a payload carrying impression, even as null,
    // takes the direct call. One without impression keeps the mask at -1 and goes through the
    // default-argument constructor.
    if (_mask == 0xfffffffb.toInt()) {
      // Non-default constructor: fast path
      return BalanceSummary(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        impression = impression
      )
    } else {
      // Default constructor with optional arguments.
      val localConstructor: Constructor<BalanceSummary> = this.constructorRef ?:
          BalanceSummary::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // amount is checked before title, so when both are missing the error names amount.
      if (amount == null) throw Util.missingProperty("amount", "amount", reader)
      if (title == null) throw Util.missingProperty("title", "title", reader)
      return localConstructor.newInstance(
          amount,
          title,
          impression,
          _mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BalanceSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written as amount, title, impression, whatever order they had when read.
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
