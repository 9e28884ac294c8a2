/*
 * Converts LogoRowItem to and from a JSON object with eight known keys. fromJson collects each
 * field into a local variable and clears a mask bit for each defaulted field it sees. It then
 * builds the object through the primary constructor, or, when some defaulted field was absent,
 * through a reflective constructor that applies the Kotlin defaults. That constructor is looked up
 * once and cached in constructorRef. toJson writes all eight keys in a fixed order with the same
 * adapters.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.search.network.generated.CreditLabelItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

internal class LogoRowItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoRowItem>() {
  /**
   * Volatile so a constructor cached by one thread is visible to others. Concurrent first calls
   * may each look it up, and any of those results works.
   */
  @Volatile
  private var constructorRef: Constructor<LogoRowItem>? = null

  /**
   * The position of a name in this list is the case number in fromJson, so reordering the list
   * means renumbering the cases. The mask bits follow constructor parameter order instead.
   */
  private val options = JsonReader.Options.of("title", "icon_url", "subtitle", "subtitle_icon", "action", "tracking_data",
      "tracker_v3", "labels")

  private val stringAdapter = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "title",
      "adapter(...)")

  /**
   * Used for the nullable fields: its null result is stored as is rather than turned into an
   * error.
   */
  private val nullableStringAdapter = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "subtitle",
      "adapter(...)")

  private val actionAdapter = MoshiAdapterLookup.adapterFor<Action>(moshi, Action::class.java, "action",
      "adapter(...)")

  private val trackingDataAdapter = MoshiAdapterLookup.adapterFor<TrackingData>(moshi, TrackingData::class.java,
      "trackingData", "adapter(...)")

  private val nullableTrackerV3Adapter = MoshiAdapterLookup.adapterFor<TrackerV3>(moshi, TrackerV3::class.java,
      "trackerV3", "adapter(...)")

  private val nullableListOfCreditLabelItemAdapter =
      AdapterResolver.resolveAdapter<List<CreditLabelItem>>(moshi, Types.newParameterizedType(List::class.java, CreditLabelItem::class.java),
      "labels", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(33,"GeneratedJsonAdapter(LogoRowItem)","toString(...)")

  override fun fromJson(reader: JsonReader): LogoRowItem {
    var title: String? = null
    var iconUrl: String? = null
    var subtitle: String? = null
    var subtitleIcon: String? = null
    var action: Action? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    var labels: List<CreditLabelItem>? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here. An absent key is only reported
        // after the loop, by missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // Bit 2 matches subtitle's place as the third constructor parameter. Clearing it makes
          // the defaults constructor keep the parsed value, even when that value is null.
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          subtitleIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        5 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
            "tracking_data", reader)
        6 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        // labels has no default, so reading it clears no bit. An absent key and a JSON null both
        // leave it null.
        7 -> labels = nullableListOfCreditLabelItemAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 2, 3 and 6 are ever cleared. -1 with 4, 8 and 64 removed gives -77, so this branch
    // runs only when subtitle, subtitle_icon and tracker_v3 were all present. With only
    // subtitle_icon missing, mask ends as -69 and the else branch runs instead.
    if (mask == -77) {
      // Every defaulted parameter was read, so the primary constructor can be used
      return LogoRowItem(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          subtitle = subtitle,
          subtitleIcon = subtitleIcon,
          action = action ?: throw Util.missingProperty("action", "action", reader),
          trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data",
              reader),
          trackerV3 = trackerV3,
          labels = labels
		    )
    } else {
      // Otherwise the synthetic defaults constructor fills in the missing values
      val localConstructor: Constructor<LogoRowItem> = this.constructorRef
          ?: LogoRowItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Action::class.java, TrackingData::class.java,
              TrackerV3::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask tell the constructor which parameters to replace with defaults, and
      // the trailing null fills its marker parameter. Required values are still checked in the
      // argument list, so a missing title throws before any instance is created.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          subtitle,
          subtitleIcon,
          action ?: throw Util.missingProperty("action", "action", reader),
          trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
          trackerV3,
          labels,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LogoRowItem?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    // Nullable fields are always named. Whether a null value then appears in the output depends on
    // the writer's null-serialization setting.
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitle_icon")
    nullableStringAdapter.toJson(writer, value_.subtitleIcon)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("labels")
    nullableListOfCreditLabelItemAdapter.toJson(writer, value_.labels)
		writer.endObject()
  }
}
