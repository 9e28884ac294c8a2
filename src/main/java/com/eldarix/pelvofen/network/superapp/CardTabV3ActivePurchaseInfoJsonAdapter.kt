/*
 * Maps CardTabV3ActivePurchaseInfo to and from a JSON object of seven keys. The constructor
 * fetches one Moshi adapter per value type, and the copy-item adapter serves title,
 * formatted_amount and cta alike. fromJson collects each key into a local and skips unknown keys,
 * then builds the object, requiring only tracking_event. toJson writes all seven keys in the same
 * order as the options list.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress(
  "CONFLICTING_INHERITED_MEMBERS",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CardTabV3ActivePurchaseInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabV3ActivePurchaseInfo>() {
  /**
   * The index order here matches the when branches in fromJson: logo_url is 0 and tracking_event
   * is 6, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo_url", "title",
      "formatted_amount", "loan_expiration_time", "cta", "cta_action", "tracking_event")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logoUrl")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> = moshi.adapter(
      NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Date text is parsed and written by whichever Date adapter the Moshi instance supplies, and
   * nothing here fixes the format.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "loanExpirationTime")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "ctaAction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trackingEvent")

  public override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("CardTabV3ActivePurchaseInfo").append(')')
      }

  public override fun fromJson(reader: JsonReader): CardTabV3ActivePurchaseInfo {
    var logoUrl: String? = null
    var title: NonNullableAffirmarkCopyItem? = null
    var formattedAmount: NonNullableAffirmarkCopyItem? = null
    var loanExpirationTime: Date? = null
    var cta: NonNullableAffirmarkCopyItem? = null
    var ctaAction: PelvoFenSymeDor? = null
    // This starts as null, so after the loop null can only mean tracking_event was never read.
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logoUrl = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> formattedAmount = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> loanExpirationTime = nullableDateAdapter.fromJson(reader)
        4 -> cta = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        // A null read from tracking_event fails at once as an unexpected null, while a key that
        // never appears is caught after the loop as a missing property instead.
        6 -> trackingEvent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trackingEvent", "tracking_event", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins, since each branch simply overwrites its local.
    return CardTabV3ActivePurchaseInfo(
        logoUrl = logoUrl,
        title = title,
        formattedAmount = formattedAmount,
        loanExpirationTime = loanExpirationTime,
        cta = cta,
        ctaAction = ctaAction,
        trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "tracking_event",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabV3ActivePurchaseInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // With a writer that does not serialize nulls, a null field makes Moshi drop its pending key,
    // so a null logoUrl leaves logo_url out entirely.
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("formatted_amount")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.formattedAmount)
    writer.name("loan_expiration_time")
    nullableDateAdapter.toJson(writer, value_.loanExpirationTime)
    writer.name("cta")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaAction)
    writer.name("tracking_event")
    stringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
