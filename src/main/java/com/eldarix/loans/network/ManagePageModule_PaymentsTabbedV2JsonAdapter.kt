/*
 * Turns a JSON object into ManagePageModule.PaymentsTabbedV2 and back. fromJson reads title and a
 * list of PaymentsTabV2 as required values, an optional selectedTabIndex as a boxed Int and an
 * optional impression event, and skips any other keys. Whether impression was present is tracked
 * in a mask, which picks either the primary constructor or a reflectively found defaults
 * constructor that is kept in constructorRef after first use. toJson writes all four keys in the
 * options order.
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

class ManagePageModule_PaymentsTabbedV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.PaymentsTabbedV2>() {
  /**
   * The when in fromJson maps 0 to title, 1 to tabs, 2 to selectedTabIndex and 3 to impression, so
   * this list and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "tabs",
      "selectedTabIndex",
      "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val immutableListOfPaymentsTabV2Adapter: JsonAdapter<ImmutableList<ManagePageModule.PaymentsTabV2>>
      =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java,
      ManagePageModule.PaymentsTabV2::class.java), emptySet(), "tabs")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts a JSON null where the
   * primitive int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "selectedTabIndex")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.PaymentsTabbedV2>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.PaymentsTabbedV2").append(')') }

  override fun fromJson(reader: JsonReader): ManagePageModule.PaymentsTabbedV2 {
    var title: String? = null
    var tabs: ImmutableList<ManagePageModule.PaymentsTabV2>? = null
    var selectedTabIndex: Int? = null
    var impression: ImpressionTrackerEvent? = null
    // Bit 3 means impression; selectedTabIndex has no bit, so its absence yields null instead of a
    // class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)

          1 -> tabs = immutableListOfPaymentsTabV2Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tabs", "tabs", reader)

          2 -> selectedTabIndex = nullableIntAdapter.fromJson(reader)
          3 -> {
            impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
            // This clears bit 3: -1 and 0xfffffff7 gives -9.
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
    // The mask is -9 only when the impression key was read, including as an explicit null.
    return if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST") ManagePageModule.PaymentsTabbedV2(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
          selectedTabIndex = selectedTabIndex,
          impression = impression)
    } else {
      // Int::class.javaObjectType matches the nullable selectedTabIndex parameter, while
      // javaPrimitiveType matches the int mask; swapping them would make the lookup fail.
      val localConstructor = this.constructorRef ?: ManagePageModule.PaymentsTabbedV2::class.java.getDeclaredConstructor(String::class.java,
          ImmutableList::class.java, Int::class.javaObjectType, ImpressionTrackerEvent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passed with bit 3 still set, so the defaults constructor substitutes the class default for
      // impression; the null argument fills the marker slot.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
          selectedTabIndex,
          impression,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.PaymentsTabbedV2?) {
    // Null values need a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tabs")
    immutableListOfPaymentsTabV2Adapter.toJson(writer, value_.tabs)
    writer.name("selectedTabIndex")
    // A null selectedTabIndex writes a JSON null or drops the key, depending on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.selectedTabIndex)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
