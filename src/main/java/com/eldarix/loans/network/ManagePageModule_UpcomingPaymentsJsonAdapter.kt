/*
 * Converts a JSON object with six keys to a ManagePageModule.UpcomingPayments and back. The three
 * text keys share one String adapter, "payments" is read as an ImmutableList of Payment, and the
 * two tracker events use nullable adapters. fromJson fills one local per key and uses mask0 to
 * record which of the two defaulted tracker fields appeared. It then picks the primary constructor
 * or a cached reflective one that applies defaults. toJson writes all six keys in the order of the
 * options table.
 */
package com.eldarix.loans.network

import kotlinx.collections.immutable.ImmutableList as ImmutableList
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.Types as Types
import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter as JsonWriter
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManagePageModule_UpcomingPaymentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.UpcomingPayments>() {
  /**
   * Each key's position is the index that selectName returns and that the branches 0 through 5 in
   * fromJson match, so reordering this list means renumbering those branches.
   */
  private val options: JsonOptions = JsonOptions.of("body",
      "buttonText",
      "bottomSheetTitle",
      "payments",
      "interaction",
      "impression")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "body",
      "adapter(...)")

  /**
   * Types.newParameterizedType keeps the element type, so the lookup is asked for
   * ImmutableList<Payment> rather than a raw list.
   */
  private val immutableListOfPaymentAdapter: JsonAdapter<ImmutableList<Payment>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(ImmutableList::class.java, Payment::class.java), "payments",
      "adapter(...)")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      MoshiAdapterLookup.adapterFor(moshi, InteractionTrackerEvent::class.java, "interaction", "adapter(...)")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      MoshiAdapterLookup.adapterFor(moshi, ImpressionTrackerEvent::class.java, "impression", "adapter(...)")

  /**
   * This is cached after the first lookup on the default-applying path, so the reflection runs
   * once per adapter except when first calls run concurrently.
   */
  @Volatile
  private var constructorRef: Constructor<ManagePageModule.UpcomingPayments>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(ManagePageModule.UpcomingPayments)", "toString(...)")

  override fun fromJson(reader: JsonReader): ManagePageModule.UpcomingPayments {
    var body: String? = null
    var buttonText: String? = null
    var bottomSheetTitle: String? = null
    var payments: ImmutableList<Payment>? = null
    var interaction: InteractionTrackerEvent? = null
    var impression: ImpressionTrackerEvent? = null
    // Bits 4 and 5 stand for the interaction and impression parameters, which are the positions
    // that carry defaults; reading a key clears its bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        // For the required keys, an explicit null throws unexpectedNull here, while a missing key
        // reaches missingProperty after the loop.
        0 -> body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        1 -> buttonText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
            "buttonText", reader)
        2 -> bottomSheetTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomSheetTitle",
            "bottomSheetTitle", reader)
        3 -> payments = this.immutableListOfPaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
            "payments", reader)
        4 -> {
          // Clear the default-value bit of "interaction".
          interaction = this.nullableInteractionTrackerEventAdapter.fromJson(reader)
          // An explicit null still counts as read, so null replaces the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Clear the default-value bit of "impression".
          impression = this.nullableImpressionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }

    reader.endObject()
    // Example: reading both tracker keys gives -1 and 0xffffffef and 0xffffffdf, which is
    // 0xffffffcf; if only interaction is read, mask0 is 0xffffffef and the reflective branch
    // defaults impression alone.
    return if (mask0 == 0xffffffcf.toInt()) {
      // Every parameter with a default was read, so the primary constructor can be used.
      ManagePageModule.UpcomingPayments(
          body = body ?: throw Util.missingProperty("body", "body", reader),
          buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
          bottomSheetTitle = bottomSheetTitle ?: throw Util.missingProperty("bottomSheetTitle",
              "bottomSheetTitle", reader),
          payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
          interaction = interaction,
          impression = impression
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ManagePageModule.UpcomingPayments> =
          this.constructorRef ?:
          ManagePageModule.UpcomingPayments::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ImmutableList::class.java,
          InteractionTrackerEvent::class.java, ImpressionTrackerEvent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are checked in the same order as on the primary path, so the first
      // missing one in declaration order is the one reported.
      localConstructor.newInstance(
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

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.UpcomingPayments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("body")
    this.stringAdapter.toJson(writer, value_.body)

    writer.name("buttonText")
    this.stringAdapter.toJson(writer, value_.buttonText)

    writer.name("bottomSheetTitle")
    this.stringAdapter.toJson(writer, value_.bottomSheetTitle)

    writer.name("payments")
    this.immutableListOfPaymentAdapter.toJson(writer, value_.payments)

    // The nullable tracker keys are always named; a null value is kept or dropped according to the
    // writer's serializeNulls setting.
    writer.name("interaction")
    this.nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)

    writer.name("impression")
    this.nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
