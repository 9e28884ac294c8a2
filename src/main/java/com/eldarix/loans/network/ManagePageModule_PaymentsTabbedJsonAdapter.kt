/*
 * Parses a JSON object into ManagePageModule.PaymentsTabbed, made of a title, a list of
 * PaymentsTab entries and an optional impression event, and serializes it back. Keys are matched
 * by their position in an options table, unknown keys are skipped, and title and tabs must be
 * present and non-null. A mask records whether impression appeared, and that choice selects either
 * the direct constructor or a cached reflective defaults constructor.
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

class ManagePageModule_PaymentsTabbedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.PaymentsTabbed>() {
  /**
   * Positions 0 to 2 in this list are the branch numbers used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "tabs",
      "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Each tab element is decoded by the adapter Moshi supplies for ManagePageModule.PaymentsTab, so
   * any error inside a tab surfaces from that adapter.
   */
  private val immutableListOfPaymentsTabAdapter: JsonAdapter<ImmutableList<ManagePageModule.PaymentsTab>>
      =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java,
      ManagePageModule.PaymentsTab::class.java), emptySet(), "tabs")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.PaymentsTabbed>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.PaymentsTabbed").append(')') }

  override fun fromJson(reader: JsonReader): ManagePageModule.PaymentsTabbed {
    var title: String? = null
    var tabs: ImmutableList<ManagePageModule.PaymentsTab>? = null
    var impression: ImpressionTrackerEvent? = null
    // Bit 2 stands for impression, the third constructor parameter, and it stays set while the key
    // is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)

          1 -> tabs = immutableListOfPaymentsTabAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tabs", "tabs", reader)

          2 -> {
            impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
            // 0xfffffffb clears bit 2, so -1 becomes -5, even when the JSON value is null.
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
    // A mask of -5 means impression was supplied, so the primary constructor receives it directly.
    return if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST") ManagePageModule.PaymentsTabbed(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
          impression = impression)
    } else {
      // The expected signature is title, list and impression, followed by the int mask and the
      // marker type; the first successful lookup is stored for later calls.
      val localConstructor = this.constructorRef ?: ManagePageModule.PaymentsTabbed::class.java.getDeclaredConstructor(String::class.java,
          ImmutableList::class.java, ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is -1 here, so impression takes the class default; the trailing null is the marker
      // argument.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
          impression,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.PaymentsTabbed?) {
    if (value_ == null) {
      // Writing a null value needs the nullSafe() wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tabs")
    immutableListOfPaymentsTabAdapter.toJson(writer, value_.tabs)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
