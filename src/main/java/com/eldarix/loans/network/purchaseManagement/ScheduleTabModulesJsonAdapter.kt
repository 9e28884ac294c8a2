/*
 * Converts ScheduleTabModules to and from a JSON object using Moshi. Each property gets its own
 * delegate adapter, built once from the Moshi instance when this adapter is constructed. The
 * options table maps the six JSON names to indices 0–5, and the when branches in fromJson match
 * those indices. fromJson reads the fields in any order into local variables, then builds the data
 * class and requires only timeline. toJson writes all six names in declaration order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** GeneratedJsonAdapter for [ScheduleTabModules] */
class ScheduleTabModulesJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleTabModules>() {
  /**
   * Order matters here: selectName returns the position of the matched name, so index 3 must stay
   * timeline to reach the non-null branch.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "bannerCarousel",
      "paymentProgress",
      "scheduleMessage",
      "timeline",
      "tip",
      "instrument",
    )

  private val nullableBannerCarouselModuleAdapter:
      JsonAdapter<BannerCarouselModule?> =
      moshi.adapter<BannerCarouselModule?>(
        BannerCarouselModule::class.java,
        setOf(),
        "bannerCarousel",
      )

  private val nullablePaymentProgressModuleAdapter:
      JsonAdapter<PaymentProgressModule?> =
      moshi.adapter<PaymentProgressModule?>(
        PaymentProgressModule::class.java,
        setOf(),
        "paymentProgress",
      )

  private val nullableScheduleMessageModuleAdapter:
      JsonAdapter<ScheduleMessageModule?> =
      moshi.adapter<ScheduleMessageModule?>(
        ScheduleMessageModule::class.java,
        setOf(),
        "scheduleMessage",
      )

  /**
   * Unlike the others, this adapter's result is checked for null in fromJson, because timeline is
   * a non-null property.
   */
  private val timelineModuleAdapter: JsonAdapter<TimelineModule> =
    moshi.adapter<TimelineModule>(TimelineModule::class.java, setOf(), "timeline")

  private val nullableTipModuleAdapter: JsonAdapter<TipModule?> =
    moshi.adapter<TipModule?>(TipModule::class.java, setOf(), "tip")

  private val nullableInstrumentModuleAdapter: JsonAdapter<InstrumentModule?> =
    moshi.adapter<InstrumentModule?>(InstrumentModule::class.java, setOf(), "instrument")

  /**
   * Capacity 40 is the exact output length: 21 for the prefix, 18 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ScheduleTabModules").append(')')
  }

  override fun fromJson(reader: JsonReader): ScheduleTabModules {
    var bannerCarousel: BannerCarouselModule? = null
    var paymentProgress: PaymentProgressModule? = null
    var scheduleMessage: ScheduleMessageModule? = null
    // Held as nullable so that an absent key can be detected after the loop; the other five locals
    // simply stay null when their key is absent.
    var timeline: TimelineModule? = null
    var tip: TipModule? = null
    var instrument: InstrumentModule? = null

    reader.beginObject()

    while (reader.hasNext()) {
      // If a key is repeated in the input, it is read again and the later value replaces the
      // earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> bannerCarousel = nullableBannerCarouselModuleAdapter.fromJson(reader)

        1 -> paymentProgress = nullablePaymentProgressModuleAdapter.fromJson(reader)

        2 -> scheduleMessage = nullableScheduleMessageModuleAdapter.fromJson(reader)

        // An explicit JSON null for timeline fails here with unexpectedNull, while a missing key
        // fails later with missingProperty.
        3 -> timeline =
          timelineModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "timeline",
            "timeline",
            reader,
          )

        4 -> tip = nullableTipModuleAdapter.fromJson(reader)

        5 -> instrument = nullableInstrumentModuleAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    return ScheduleTabModules(
      bannerCarousel =
        bannerCarousel,
      paymentProgress =
        paymentProgress,
      scheduleMessage =
        scheduleMessage,
      timeline =
        timeline ?: throw Util.missingProperty("timeline", "timeline", reader),
      tip =
        tip,
      instrument =
        instrument,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleTabModules?) {
    // Null is rejected rather than written; callers that write nullable values must wrap this
    // adapter with nullSafe().
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()

    // Every name is written even when its value is null, and the nullable delegate handles that
    // null value.
    writer.name("bannerCarousel")
    nullableBannerCarouselModuleAdapter.toJson(writer, value_.bannerCarousel)

    writer.name("paymentProgress")
    nullablePaymentProgressModuleAdapter.toJson(writer, value_.paymentProgress)

    writer.name("scheduleMessage")
    nullableScheduleMessageModuleAdapter.toJson(writer, value_.scheduleMessage)

    writer.name("timeline")
    timelineModuleAdapter.toJson(writer, value_.timeline)

    writer.name("tip")
    nullableTipModuleAdapter.toJson(writer, value_.tip)

    writer.name("instrument")
    nullableInstrumentModuleAdapter.toJson(writer, value_.instrument)

    writer.endObject()
  }
}
