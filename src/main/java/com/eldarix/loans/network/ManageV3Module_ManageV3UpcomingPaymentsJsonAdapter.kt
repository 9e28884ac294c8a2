/*
 * Converts a ManageV3UpcomingPayments to and from a JSON object with six keys: three required
 * strings sharing one String adapter, a required payment list, and optional interaction and
 * impression tracker events. fromJson fills locals in any key order and skips unknown keys. It
 * rejects an explicit null for a required key at once, and an absent required key only after the
 * object ends. A bit mask of the defaulted parameters that were seen chooses the direct
 * constructor or the reflectively loaded defaults constructor, cached in constructorRef.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.ImmutableList

class ManageV3Module_ManageV3UpcomingPaymentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3UpcomingPayments>() {
    /**
     * selectName returns indexes 0 to 5 in this order, and they must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "buttonText", "bottomSheetTitle", "payments", "interaction", "impression")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * Moshi resolves this adapter when the outer adapter is built, so the Moshi passed in must be
   * able to supply one for ImmutableList<Payment>, or construction fails.
   */
  private val immutableListOfPaymentAdapter: JsonAdapter<ImmutableList<Payment>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, Payment::class.java), emptySet(), "payments")

  private val nullableInteractionTrackerEventAdapter:
      JsonAdapter<InteractionTrackerEvent?> = moshi.adapter(InteractionTrackerEvent::class.java,
      emptySet(), "interaction")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3UpcomingPayments>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ManageV3Module.ManageV3UpcomingPayments"})"
  }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3UpcomingPayments {
    reader.beginObject()

    var body: String? = null
    var buttonText: String? = null
    var bottomSheetTitle: String? = null
    var payments: ImmutableList<Payment>? = null
    var interaction: InteractionTrackerEvent? = null
    var impression: ImpressionTrackerEvent? = null
    // Bits 4 and 5 (0x10 and 0x20) stand for interaction and impression, the parameters at
    // positions 4 and 5. Each bit is cleared when its key is read, even if the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A later duplicate key overwrites the earlier value. A JSON null throws here instead of
          // waiting for the missing-property check.
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        1 -> {
          buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText", "buttonText",
              reader)
        }
        2 -> {
          bottomSheetTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomSheetTitle",
              "bottomSheetTitle", reader)
        }
        3 -> {
          payments = immutableListOfPaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
              "payments", reader)
        }
        4 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFCF is -1 with bits 4 and 5 both cleared, so this holds only when both optional keys
    // were present. If only interaction arrived, mask0 is 0xFFFFFFEF, the reflective branch runs,
    // and the still-set bit 5 makes impression fall back to its default.
    if (mask0 == 0xFFFFFFCF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ManageV3Module.ManageV3UpcomingPayments(
          body = body ?: throw Util.missingProperty("body", "body", reader),
          buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
          bottomSheetTitle = bottomSheetTitle ?: throw Util.missingProperty("bottomSheetTitle",
              "bottomSheetTitle", reader),
          payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction = interaction,
          impression = impression
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ManageV3Module.ManageV3UpcomingPayments> =
          this.constructorRef ?:
          ManageV3Module.ManageV3UpcomingPayments::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ImmutableList::class.java,
          InteractionTrackerEvent::class.java, ImpressionTrackerEvent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The parameter types above must list the class's constructor parameters in order, then the
      // Int mask and the marker. Adding a parameter changes both that list and the bit positions.
      // Required values are still checked here, so a missing body fails before the constructor
      // runs.
      return localConstructor.newInstance(
          body ?: throw Util.missingProperty("body", "body", reader),
          buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
          bottomSheetTitle ?: throw Util.missingProperty("bottomSheetTitle", "bottomSheetTitle", reader),
          payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction,
          impression,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3UpcomingPayments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written in this order, and the two optional fields go through their
    // nullable adapters even when they are null.
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("buttonText")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("bottomSheetTitle")
    stringAdapter.toJson(writer, value_.bottomSheetTitle)
    writer.name("payments")
    immutableListOfPaymentAdapter.toJson(writer, value_.payments)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
