/*
 * Decodes a JSON object key by key into local variables, requiring title and payments and
 * tolerating a missing subtitle or interaction, then constructs ManagePageModule.PaymentsTabV2.
 * Each PaymentV2 element goes to whatever adapter Moshi resolves for that type. Because
 * interaction may carry a class default, a mask tracks whether it was present and picks between
 * the direct constructor and a reflective one that applies defaults. toJson writes title,
 * subtitle, payments and interaction in that order.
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

/**
 * Reads and writes ManagePageModule.PaymentsTabV2. It matches the PaymentsTab adapter except that
 * payments is an ImmutableList of PaymentV2.
 */
class ManagePageModule_PaymentsTabV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.PaymentsTabV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subtitle",
      "payments",
      "interaction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * Types.newParameterizedType keeps the PaymentV2 element type in the lookup, so Moshi is asked
   * for a list-of-PaymentV2 adapter rather than a raw list.
   */
  private val immutableListOfPaymentV2Adapter: JsonAdapter<ImmutableList<PaymentV2>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, PaymentV2::class.java),
      emptySet(), "payments")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      moshi.adapter(InteractionTrackerEvent::class.java, emptySet(), "interaction")

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.PaymentsTabV2>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.PaymentsTabV2").append(')') }

  override fun fromJson(reader: JsonReader): ManagePageModule.PaymentsTabV2 {
    var title: String? = null
    var subtitle: String? = null
    var payments: ImmutableList<PaymentV2>? = null
    var interaction: InteractionTrackerEvent? = null
    // -1 marks every parameter as defaulted until its key is read; only bit 3, interaction, is
    // ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // An explicit JSON null for title fails at once with unexpectedNull; a missing title
          // fails only after the loop, with missingProperty.
          0 -> title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)

          1 -> subtitle = nullableStringAdapter.fromJson(reader)

          2 -> payments = immutableListOfPaymentV2Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payments", "payments", reader)

          3 -> {
            interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
            // 0xfffffff7 clears bit 3 alone; starting from -1 the result is -9, the value checked
            // after the loop.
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
    // The mask equals -9 only when interaction was present, whether its value was null or not, so
    // no default is needed.
    return if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST") ManagePageModule.PaymentsTabV2(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction = interaction)
    } else {
      // The lookup runs once and is cached; its argument types must match the defaults constructor
      // exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?: ManagePageModule.PaymentsTabV2::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ImmutableList::class.java, InteractionTrackerEvent::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 here, so bit 3 tells the constructor to use the class default for
      // interaction; the final null fills the marker slot.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.PaymentsTabV2?) {
    if (value_ == null) {
      // This adapter refuses null; wrap it with nullSafe() wherever a null tab may be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("payments")
    immutableListOfPaymentV2Adapter.toJson(writer, value_.payments)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
