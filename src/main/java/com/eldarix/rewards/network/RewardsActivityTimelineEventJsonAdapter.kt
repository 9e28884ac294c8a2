/*
 * Maps RewardsActivityTimelineEvent to and from a five-key JSON object, using adapters taken from
 * Moshi at construction. One of these adapters serves both the event_display_type and
 * points_amount copy fields. fromJson buffers each value in a local, and a bit mask records
 * whether merchant appeared. After the object closes, the mask chooses between the plain
 * constructor and Kotlin's default-argument constructor, which is found by reflection and cached.
 * toJson writes the five keys back in a fixed order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class RewardsActivityTimelineEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsActivityTimelineEvent>() {
  /**
   * selectName returns the index in this list, 0 to 4, or -1 for an unlisted key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("date", "reward_points_status", "event_display_type", "points_amount",
      "merchant")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  private val pointStatusAdapter:
      JsonAdapter<RewardsActivityTimelineEvent.PointStatus> =
      moshi.adapter(RewardsActivityTimelineEvent.PointStatus::class.java, emptySet(), "rewardsPointsStatus")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "eventDisplayType")

  /**
   * Merchant is the only field whose JSON null is accepted: the value read through this adapter is
   * stored with no null check.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "merchant")

  /**
   * Holds the reflected constructor after the first call that needs it. Volatile makes the stored
   * reference visible across threads. Two racing first calls may each look it up, and the last
   * write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RewardsActivityTimelineEvent>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RewardsActivityTimelineEvent").append(')')
    }

  override fun fromJson(reader: JsonReader): RewardsActivityTimelineEvent {
    var date: Date? = null
    var rewardsPointsStatus: RewardsActivityTimelineEvent.PointStatus? = null
    var eventDisplayType: AffirmCopy? = null
    var pointsAmount: AffirmCopy? = null
    var merchant: AffirmCopy? = null
    // All bits start set, meaning use the default. Bit 0x10 stands for merchant and is cleared
    // once merchant is read, even as JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 ->
            rewardsPointsStatus = pointStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardsPointsStatus",
                "reward_points_status", reader)
        2 -> eventDisplayType = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventDisplayType",
            "event_display_type", reader)
        3 -> pointsAmount = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsAmount",
            "points_amount", reader)
        4 -> {
          merchant = nullableAffirmCopyAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x0000_0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0x10 cleared is -17, so this branch runs only when merchant was present. For
    // example, JSON without merchant leaves the mask at -1 and takes the reflective path.
    return if (mask0 == -17) {
      RewardsActivityTimelineEvent(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          rewardsPointsStatus = rewardsPointsStatus ?: throw Util.missingProperty("rewardsPointsStatus",
              "reward_points_status", reader),
          eventDisplayType = eventDisplayType ?: throw Util.missingProperty("eventDisplayType",
              "event_display_type", reader),
          pointsAmount = pointsAmount ?: throw Util.missingProperty("pointsAmount", "points_amount",
              reader),
          merchant = merchant
      )
    } else {
      // The signature is the five fields plus the int mask and the marker type. With merchant's
      // bit set, the constructor uses its declared default, null. Required fields are still
      // checked, so a missing one throws on either path.
      val localConstructor: Constructor<RewardsActivityTimelineEvent> = this.constructorRef ?:
          RewardsActivityTimelineEvent::class.java.getDeclaredConstructor(Date::class.java,
              RewardsActivityTimelineEvent.PointStatus::class.java, AffirmCopy::class.java,
              AffirmCopy::class.java, AffirmCopy::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      localConstructor.newInstance(
          date ?: throw Util.missingProperty("date", "date", reader),
          rewardsPointsStatus ?: throw Util.missingProperty("rewardsPointsStatus",
              "reward_points_status", reader),
          eventDisplayType ?: throw Util.missingProperty("eventDisplayType", "event_display_type",
              reader),
          pointsAmount ?: throw Util.missingProperty("pointsAmount", "points_amount", reader),
          merchant,
          mask0,
          null
      )
    }
  }

  /**
   * A null event throws rather than writing JSON null. Merchant goes to the nullable adapter even
   * when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsActivityTimelineEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("reward_points_status")
    pointStatusAdapter.toJson(writer, value_.rewardsPointsStatus)
    writer.name("event_display_type")
    affirmCopyAdapter.toJson(writer, value_.eventDisplayType)
    writer.name("points_amount")
    affirmCopyAdapter.toJson(writer, value_.pointsAmount)
    writer.name("merchant")
    nullableAffirmCopyAdapter.toJson(writer, value_.merchant)
    writer.endObject()
  }
}
