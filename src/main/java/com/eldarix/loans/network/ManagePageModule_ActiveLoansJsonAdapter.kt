/*
 * Converts ActiveLoans to and from JSON with Moshi, delegating each field to a child adapter.
 * fromJson accepts keys in any order and records in a bit mask which optional keys appeared. It
 * then builds the result directly or through the reflective default-argument constructor, so
 * absent optional fields take their declared defaults. toJson writes the four keys in a fixed
 * order.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.loans.network.ManagePageModule.ActiveLoans
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList
import java.lang.reflect.Constructor

class ManagePageModule_ActiveLoansJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveLoans>() {
  /**
   * selectName returns the index in this list (0 title, 1 subtitle, 2 loans, 3 impression), and
   * the when branches below depend on it, so reordering the list would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "loans",
      "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val immutableListOfActiveLoanAdapter: JsonAdapter<ImmutableList<ActiveLoan>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, ActiveLoan::class.java),
      emptySet(), "loans")

  private val nullableImpressionTrackerEventAdapter:
      JsonAdapter<ImpressionTrackerEvent?> = moshi.adapter(ImpressionTrackerEvent::class.java,
      emptySet(), "impression")

  @Volatile
  private var constructorRef: Constructor<ActiveLoans>? = null

  /**
   * Capacity 50 equals the final length: 21 for the prefix, 28 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.ActiveLoans").append(')') }

  override fun fromJson(reader: JsonReader): ActiveLoans {
    var title: String? = null
    var subtitle: String? = null
    var loans: ImmutableList<ActiveLoan>? = null
    var impression: ImpressionTrackerEvent? = null
    // Starts with every bit set. Reading subtitle clears 0x2 and reading impression clears 0x8,
    // even when the value is null, while title and loans never change it.
    var _mask = -0x1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for title throws unexpectedNull here; if the key repeats, the later
        // value wins.
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          // subtitle
          subtitle = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0x00000002.inv()
        }
        2 -> {
          // loans
          loans = immutableListOfActiveLoanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "loans", "loans", reader)
        }
        3 -> {
          // impression
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          _mask = _mask and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is all ones with 0x2 and 0x8 cleared, so this path needs both optional keys
    // present; a payload with only subtitle yields 0xfffffffd and goes to the default-argument
    // constructor.
    if (_mask == 0xfffffff5.toInt()) {
      // Non-default constructor: fast path
      return ActiveLoans(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        loans = loans ?: throw Util.missingProperty("loans", "loans", reader),
        impression = impression
      )
    } else {
      // Default constructor with optional arguments.
      val localConstructor: Constructor<ActiveLoans> = this.constructorRef ?:
          ActiveLoans::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ImmutableList::class.java, ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // These checks come after the constructor lookup, so a missing title still caches the
      // constructor before throwing.
      if (title == null) throw Util.missingProperty("title", "title", reader)
      if (loans == null) throw Util.missingProperty("loans", "loans", reader)
      return localConstructor.newInstance(
          title,
          subtitle,
          loans,
          impression,
          _mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActiveLoans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("loans")
    immutableListOfActiveLoanAdapter.toJson(writer, value_.loans)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
