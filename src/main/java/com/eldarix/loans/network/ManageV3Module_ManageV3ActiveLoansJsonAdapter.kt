/*
 * Converts ManageV3Module.ManageV3ActiveLoans to and from JSON with Moshi, handing each field to a
 * child adapter that is fetched once from the Moshi instance. fromJson reads the four fields in
 * any order and records in a bit mask which optional fields appeared. It then builds the object
 * through the plain constructor or through the cached reflective defaults constructor. toJson
 * writes all four names back in a fixed order.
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

public class ManageV3Module_ManageV3ActiveLoansJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3ActiveLoans>() {
  /**
   * The order of the names fixes the indices that selectName returns: title 0, subtitle 1, loans
   * 2, impression 3. These match the constructor parameter positions that the mask bits refer to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "loans",
      "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtitle")

  private val immutableListOfActiveLoanAdapter: JsonAdapter<ImmutableList<ActiveLoan>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java,
      ActiveLoan::class.java), emptySet(), "loans")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  /**
   * Caches the synthetic constructor that takes the mask and a marker. Volatile makes a lookup
   * done on one thread visible to the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3ActiveLoans>? = null

  /**
   * Capacity 56 is 21 characters of prefix, 34 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3ActiveLoans").append(')') }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3ActiveLoans {
    var title: String? = null
    var subtitle: String? = null
    var loans: ImmutableList<ActiveLoan>? = null
    var impression: ImpressionTrackerEvent? = null
    // Starts with every bit set, and a set bit tells the defaults constructor to use the declared
    // default for that parameter position.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, while an absent field
        // fails only after the object has been read. A repeated key overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the subtitle position, even when the value read is null, so an explicit
          // null replaces the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> loans = immutableListOfActiveLoanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loans", "loans", reader)
        3 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          // Clears bit 3, the impression position, with the same null rule as subtitle.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared, so both optional fields were present. JSON
    // holding only title and loans leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffff5.toInt()) {
      return ManageV3Module.ManageV3ActiveLoans(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        loans = loans ?: throw Util.missingProperty("loans", "loans", reader),
        impression = impression,
      )
    } else {
      val localConstructor: Constructor<ManageV3Module.ManageV3ActiveLoans> =
          this.constructorRef ?:
          ManageV3Module.ManageV3ActiveLoans::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ImmutableList::class.java, ImpressionTrackerEvent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot. A missing required field still
      // throws before the call is made.
      return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle,
        loans ?: throw Util.missingProperty("loans", "loans", reader),
        impression,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property, nulls included; whether a null pair appears in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3ActiveLoans?) {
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
