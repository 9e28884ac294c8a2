package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class NSFAssociatedActivityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NSFAssociatedActivity>() {
  private val options =
    JsonReader.Options.of(
      "activity_uuid",
      "activity_type",
      "activity_title",
      "amount",
      "currency_code",
      "activity_date"
    )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityUuid")

  private val activityTypeAdapter: JsonAdapter<NSFAssociatedActivity.ActivityType> =
    moshi.adapter(NSFAssociatedActivity.ActivityType::class.java, emptySet(), "activityType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "activityDate")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("NSFAssociatedActivity").append(')')
  }

  override fun fromJson(reader: JsonReader): NSFAssociatedActivity {
    var activityUuid: String? = null
    var activityType: NSFAssociatedActivity.ActivityType? = null
    var activityTitle: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var activityDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityUuid = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityUuid", "activity_uuid", reader)

        1 -> activityType = activityTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityType", "activity_type", reader)

        2 -> activityTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityTitle", "activity_title", reader)

        3 -> amount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amount", "amount", reader)

        4 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "currency_code", reader)

        5 -> activityDate = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityDate", "activity_date", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NSFAssociatedActivity(
        activityUuid = activityUuid ?: throw Util.missingProperty("activityUuid",
          "activity_uuid", reader),
        activityType = activityType ?: throw Util.missingProperty("activityType",
          "activity_type", reader),
        activityTitle = activityTitle ?: throw Util.missingProperty("activityTitle",
          "activity_title", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
          "currency_code", reader),
        activityDate = activityDate ?: throw Util.missingProperty("activityDate",
          "activity_date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NSFAssociatedActivity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_uuid")
    stringAdapter.toJson(writer, value_.activityUuid)
    writer.name("activity_type")
    activityTypeAdapter.toJson(writer, value_.activityType)
    writer.name("activity_title")
    stringAdapter.toJson(writer, value_.activityTitle)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("activity_date")
    dateAdapter.toJson(writer, value_.activityDate)
    writer.endObject()
  }
}
