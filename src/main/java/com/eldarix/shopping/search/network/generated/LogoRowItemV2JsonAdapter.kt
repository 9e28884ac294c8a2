/*
 * Reads and writes LogoRowItemV2 as a JSON object through Moshi. The constructor gets one delegate
 * adapter per field type. fromJson matches each name against options by index, hands the value to
 * that delegate and skips unknown names. After the object ends, it checks the required fields and
 * builds the item. It uses the primary constructor when overlays was present, or otherwise a
 * cached reflective constructor that applies defaults from the mask0 bits. toJson writes all nine
 * names in the same order as options.
 */
package com.eldarix.shopping.search.network.generated

import app.json.AdapterResolver
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogoRowItemV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoRowItemV2>() {
  /**
   * Order matters: each name's position is the index that selectName returns and the when branch
   * in fromJson that handles it, so any insertion or reordering here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "icon_url", "title",
      "subtitle", "subtitle_icon", "tracking_data", "tracker_v3", "labels", "overlays")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> =
      MoshiAdapterLookup.adapterFor(moshi, AppNavigationActionV1::class.java, "action", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "iconUrl", "adapter(...)")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "title", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "subtitle", "adapter(...)")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      MoshiAdapterLookup.adapterFor(moshi, TrackingData::class.java, "trackingData", "adapter(...)")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(moshi,
      TrackerV3::class.java, "trackerV3", "adapter(...)")

  private val nullableListOfCreditLabelItemAdapter: JsonAdapter<List<CreditLabelItem>?> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, CreditLabelItem::class.java), "labels",
      "adapter(...)")

  private val nullableOverlayContextAdapter: JsonAdapter<OverlayContext?> =
      MoshiAdapterLookup.adapterFor(moshi, OverlayContext::class.java, "overlays", "adapter(...)")

  /**
   * Caches the synthetic defaults constructor found by reflection. It is volatile so that a lookup
   * stored by one thread is seen by others; concurrent first calls may each do the lookup and
   * store it.
   */
  @Volatile
  private var constructorRef: Constructor<LogoRowItemV2>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(35,
      "GeneratedJsonAdapter(LogoRowItemV2)", "toString(...)")

  override fun fromJson(reader: JsonReader): LogoRowItemV2 {
    var action: AppNavigationActionV1? = null
    var iconUrl: String? = null
    var title: AffirmCopy? = null
    var subtitle: String? = null
    var subtitleIcon: String? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    var labels: List<CreditLabelItem>? = null
    var overlays: OverlayContext? = null
    // Bit mask for the defaults constructor, where a set bit tells it to use that parameter's
    // default. It starts with every bit set, and only reading overlays clears one, bit 9 (value
    // 512), so it ends as either -1 or -513.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's index in options, or -1 when the name is not listed; the -1
      // branch discards the name and its whole value, nested objects included.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field that is present but null fails here with unexpectedNull; one that is
          // absent is caught after the loop by missingProperty.
          action = appNavigationActionV1Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("action", "action", reader)
        }
        1 -> {
          iconUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iconUrl", "icon_url", reader)
        }
        2 -> {
          title = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        3 -> subtitle = nullableStringAdapter.fromJson(reader)
        4 -> subtitleIcon = nullableStringAdapter.fromJson(reader)
        5 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
        }
        6 -> {
          trackerV3 = trackerV3Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
        }
        7 -> labels = nullableListOfCreditLabelItemAdapter.fromJson(reader)
        8 -> {
          overlays = nullableOverlayContextAdapter.fromJson(reader)
          // -513 is every bit except 512, so this marks overlays (constructor parameter index 9)
          // as supplied, even when its JSON value was null.
          mask0 = mask0 and -513
        }
      }
    }
    reader.endObject()
    // overlays was present, so only the first parameter keeps its default value
    if (mask0 == -513) {
      return LogoRowItemV2(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        subtitleIcon = subtitleIcon,
        trackingData = trackingData,
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        labels = labels,
        overlays = overlays
      )
    }

    // The parameter list must match the Kotlin defaults constructor exactly (the ten declared
    // parameters, then an Int mask and the marker type), or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<LogoRowItemV2> = this.constructorRef ?:
    LogoRowItemV2::class.java.getDeclaredConstructor(String::class.java,
        AppNavigationActionV1::class.java, String::class.java, AffirmCopy::class.java,
        String::class.java, String::class.java, TrackingData::class.java,
        TrackerV3::class.java, List::class.java, OverlayContext::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Parameters whose mask bits stay set take their declared defaults instead of the nulls
    // passed. For example, mask0 = -1 means overlays was missing, so its default is used rather
    // than null. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        null,
        action ?: throw Util.missingProperty("action", "action", reader),
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle,
        subtitleIcon,
        trackingData,
        trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        labels,
        overlays,
        mask0,
        null
    )
  }

  /**
   * Writes every field, null or not; nulls go through the writer's own handling, so they are
   * dropped unless the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: LogoRowItemV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    appNavigationActionV1Adapter.toJson(writer, value_.action)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitle_icon")
    nullableStringAdapter.toJson(writer, value_.subtitleIcon)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("labels")
    nullableListOfCreditLabelItemAdapter.toJson(writer, value_.labels)
    writer.name("overlays")
    nullableOverlayContextAdapter.toJson(writer, value_.overlays)
    writer.endObject()
  }
}
