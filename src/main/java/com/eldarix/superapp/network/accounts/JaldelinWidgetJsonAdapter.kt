/*
 * Reads and writes JaldelinWidget as JSON through one child adapter per field, which Moshi
 * resolves once in the constructor. fromJson matches each name against options, stores the value
 * in a nullable local and skips names it does not know. After endObject it checks that header,
 * action_primary and tracking_data were present before calling the constructor. toJson writes all
 * six fields in a fixed order. The account_widget_type label is not in options, so when the
 * polymorphic factory passes this adapter an object, that key falls into the skip branch.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [JaldelinWidget].
 */
public class JaldelinWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JaldelinWidget>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is header through 5 is
   * user_account_open.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "action_primary",
      "action_secondary", "disclosure_data", "tracking_data", "user_account_open")

  private val widgetHeaderAdapter: JsonAdapter<WidgetHeader> =
      moshi.adapter(WidgetHeader::class.java, emptySet(), "header")

  /**
   * action_primary is required, so fromJson turns a null from this adapter into an error;
   * action_secondary uses the separate nullable-typed adapter below, and its null is kept.
   */
  private val actionButtonAdapter: JsonAdapter<ActionButton> =
      moshi.adapter(ActionButton::class.java, emptySet(), "actionPrimary")

  private val nullableActionButtonAdapter: JsonAdapter<ActionButton?> =
      moshi.adapter(ActionButton::class.java, emptySet(), "actionSecondary")

  private val nullableDisclosureDataAdapter: JsonAdapter<DisclosureData?> =
      moshi.adapter(DisclosureData::class.java, emptySet(), "disclosureData")

  private val jaldelinWidgetImpressionDataAdapter: JsonAdapter<JaldelinWidgetImpressionData> =
      moshi.adapter(JaldelinWidgetImpressionData::class.java, emptySet(), "trackingData")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "userAccountOpen")

  @Volatile
  private var constructorRef: Constructor<JaldelinWidget>? = null

  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(JaldelinWidget)") }

  public override fun fromJson(reader: JsonReader): JaldelinWidget {
    var header_: WidgetHeader? = null
    var actionPrimary: ActionButton? = null
    var actionSecondary: ActionButton? = null
    var disclosureData: DisclosureData? = null
    var trackingData: JaldelinWidgetImpressionData? = null
    var userAccountOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For a required field, an explicit null throws unexpectedNull at once, naming both the
          // Kotlin property and the JSON key; action_primary and tracking_data follow the same
          // rule.
          header_ = widgetHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
              reader)
        }
        1 -> {
          actionPrimary = actionButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionPrimary",
              "action_primary", reader)
        }
        2 -> {
          actionSecondary = nullableActionButtonAdapter.fromJson(reader)
        }
        3 -> {
          disclosureData = nullableDisclosureDataAdapter.fromJson(reader)
        }
        4 -> {
          trackingData = jaldelinWidgetImpressionDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trackingData", "tracking_data", reader)
        }
        5 -> {
          // user_account_open may be true, false, null or absent; the last two both leave it null.
          userAccountOpen = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Absent required keys are only found once the whole object is read; an object with only
    // action_primary and tracking_data gets through the loop and then fails here on header.
    if (header_ == null) {
        throw Util.missingProperty("header_", "header", reader)
    }
    if (actionPrimary == null) {
        throw Util.missingProperty("actionPrimary", "action_primary", reader)
    }
    if (trackingData == null) {
        throw Util.missingProperty("trackingData", "tracking_data", reader)
    }

    // accountWidgetType is not passed, so it always takes its JALDELIN_GAUGE default.
    return JaldelinWidget(
        header = header_,
        actionPrimary = actionPrimary,
        actionSecondary = actionSecondary,
        disclosureData = disclosureData,
        trackingData = trackingData,
        userAccountOpen = userAccountOpen
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: JaldelinWidget?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    widgetHeaderAdapter.toJson(writer, `value_`.header)
    writer.name("action_primary")
    actionButtonAdapter.toJson(writer, `value_`.actionPrimary)
    // Nullable fields are still named here; with Moshi's default serializeNulls off, a null value
    // drops the name from the output.
    writer.name("action_secondary")
    nullableActionButtonAdapter.toJson(writer, `value_`.actionSecondary)
    writer.name("disclosure_data")
    nullableDisclosureDataAdapter.toJson(writer, `value_`.disclosureData)
    writer.name("tracking_data")
    jaldelinWidgetImpressionDataAdapter.toJson(writer, `value_`.trackingData)
    writer.name("user_account_open")
    nullableBooleanAdapter.toJson(writer, `value_`.userAccountOpen)
    writer.endObject()
  }
}
