/*
 * Reads a JSON object into a ManagePageModule.PaymentsTab and writes one back, using Moshi
 * delegate adapters fetched once per property type. fromJson decodes each known key with its
 * delegate and keeps a bit mask of whether the optional interaction key appeared. It then builds
 * the model through either the primary constructor or a reflective defaults constructor that is
 * cached in constructorRef. toJson emits the four keys in a fixed order.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.ImmutableList

class ManagePageModule_PaymentsTabJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.PaymentsTab>() {
  /**
   * selectName returns the position of a key in this list, so the when branches 0 to 3 in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subtitle",
      "payments",
      "interaction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val immutableListOfPaymentAdapter: JsonAdapter<ImmutableList<Payment>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, Payment::class.java),
      emptySet(), "payments")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      moshi.adapter(InteractionTrackerEvent::class.java, emptySet(), "interaction")

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.PaymentsTab>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.PaymentsTab").append(')') }

  override fun fromJson(reader: JsonReader): ManagePageModule.PaymentsTab {
    var title: String? = null
    var subtitle: String? = null
    var payments: ImmutableList<Payment>? = null
    var interaction: InteractionTrackerEvent? = null
    // All bits start set; bit 3 stands for interaction, the fourth constructor parameter, and a
    // set bit asks that constructor to use the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)

          1 -> subtitle = nullableStringAdapter.fromJson(reader)

          2 -> payments = immutableListOfPaymentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payments", "payments", reader)

          3 -> {
            interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
            // Seeing the key clears bit 3 even for a JSON null, so an explicit null overrides the
            // default: -1 and 0xfffffff7 gives -9.
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes a whole nested object or array, so extra fields from the server
            // don't derail the loop.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A mask of -9 means interaction was read; subtitle has no bit, so when its key is absent,
    // null is passed rather than any default.
    return if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST") ManagePageModule.PaymentsTab(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction = interaction)
    } else {
      // The argument types must mirror the defaults constructor: the four properties, the int
      // mask, then the marker type, whose argument is passed as null below.
      val localConstructor = this.constructorRef ?: ManagePageModule.PaymentsTab::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ImmutableList::class.java, InteractionTrackerEvent::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.PaymentsTab?) {
    if (value_ == null) {
      // Only non-null values are accepted; callers that may hold null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("payments")
    immutableListOfPaymentAdapter.toJson(writer, value_.payments)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
