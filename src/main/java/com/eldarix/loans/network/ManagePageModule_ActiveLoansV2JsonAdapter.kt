/*
 * Reads and writes ActiveLoansV2 as JSON with the same four keys, mask scheme and fast/slow
 * construction split as the ActiveLoans adapter; the difference is that loans decodes into
 * ActiveLoanV2 elements. Parsing walks the object once, fills locals, then chooses a constructor,
 * and writing emits every key in a fixed order.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.loans.network.ManagePageModule.ActiveLoansV2
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList
import java.lang.reflect.Constructor

class ManagePageModule_ActiveLoansV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveLoansV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "loans",
      "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * Moshi resolves this adapter while the outer adapter is being constructed, so a type it cannot
   * adapt fails at creation rather than at the first parse.
   */
  private val immutableListOfActiveLoanV2Adapter: JsonAdapter<ImmutableList<ActiveLoanV2>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, ActiveLoanV2::class.java),
      emptySet(), "loans")

  private val nullableImpressionTrackerEventAdapter:
      JsonAdapter<ImpressionTrackerEvent?> = moshi.adapter(ImpressionTrackerEvent::class.java,
      emptySet(), "impression")

  /**
   * Holds the default-argument constructor found by reflection, so getDeclaredConstructor normally
   * runs once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveLoansV2>? = null

  /**
   * 52 = 21 for the prefix + 30 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.ActiveLoansV2").append(')') }

  override fun fromJson(reader: JsonReader): ActiveLoansV2 {
    var title: String? = null
    var subtitle: String? = null
    var loans: ImmutableList<ActiveLoanV2>? = null
    var impression: ImpressionTrackerEvent? = null
    // -1 means no optional key has been seen yet; subtitle clears 0x2 and impression clears 0x8.
    var _mask = -0x1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
        // A null loans value fails immediately, whereas an absent loans key is reported only after
        // the whole object is read.
        2 -> {
          // loans
          loans = immutableListOfActiveLoanV2Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("loans", "loans", reader)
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
    // Example: only impression present leaves 0xfffffff7, which is not 0xfffffff5, so the
    // reflective path runs and subtitle gets its declared default.
    if (_mask == 0xfffffff5.toInt()) {
      // Non-default constructor: fast path
      return ActiveLoansV2(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        loans = loans ?: throw Util.missingProperty("loans", "loans", reader),
        impression = impression
      )
    } else {
      // Default constructor with optional arguments.
      val localConstructor: Constructor<ActiveLoansV2> = this.constructorRef ?:
          ActiveLoansV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ImmutableList::class.java, ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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

  /**
   * A null value throws instead of writing JSON null, and nullSafe() wraps that case. A null
   * subtitle or impression goes to its nullable adapter, and whether that pair is emitted depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ActiveLoansV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("loans")
    immutableListOfActiveLoanV2Adapter.toJson(writer, value_.loans)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
