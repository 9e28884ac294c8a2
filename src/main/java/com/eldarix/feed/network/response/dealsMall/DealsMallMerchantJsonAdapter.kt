/*
 * Converts DealsMallMerchant to and from JSON with Moshi. Each property gets a delegate adapter,
 * built once from the Moshi instance. fromJson matches keys against the options table by index,
 * collects the values into locals, then builds the object either directly or through Kotlin's
 * defaults constructor, chosen by a bit mask. toJson writes the nine properties back under their
 * JSON names, in the same order as the options.
 */
package com.eldarix.feed.network.response.dealsMall

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DealsMallMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<DealsMallMerchant>() {
  /**
   * The index order here is what the when branches in fromJson rely on: position 0 is action,
   * through position 8, which is overlays.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "icon_url", "image_url",
      "labels", "layout", "title", "tracker_v3", "merchant_ari", "overlays")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  /**
   * This adapter is shared by all four non-null String properties: iconUrl, imageUrl, layout and
   * title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val listOfLabelAdapter: JsonAdapter<List<Label>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), emptySet(),
      "labels")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  /**
   * Decodes merchant_ari and accepts a JSON null. By contrast, a null result from stringAdapter is
   * turned into an error in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  private val nullableOverlayContextAdapter: JsonAdapter<OverlayContext?> =
      moshi.adapter(OverlayContext::class.java, emptySet(), "overlays")

  /**
   * Caches the reflective defaults constructor after its first lookup. Two threads may both look
   * it up, and either one stores an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<DealsMallMerchant>? = null

  /**
   * The capacity of 39 equals the length of the text produced.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DealsMallMerchant").append(')')
  }

  override fun fromJson(reader: JsonReader): DealsMallMerchant {
    var action: Action? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var labels: List<Label>? = null
    var layout: String? = null
    var title: String? = null
    var trackerV3: TrackerV3? = null
    var merchantAri: String? = null
    var overlays: OverlayContext? = null
    // Each set bit marks a parameter the JSON did not supply. Starting at -1 treats every
    // parameter as absent until its bit is cleared. Only bits 7 and 8, for merchantAri and
    // overlays, are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value fails here with unexpectedNull. An absent key
          // fails later, with missingProperty.
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        1 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
        }
        3 -> {
          labels = listOfLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
              "labels", reader)
        }
        4 -> {
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
              reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        6 -> {
          trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
              "tracker_v3", reader)
        }
        7 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          // Clearing bit 7 records that merchant_ari appeared, even if its value was JSON null.
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          overlays = nullableOverlayContextAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe7f is -1 with bits 7 and 8 cleared, so this branch runs only when both merchant_ari
    // and overlays appeared. A key that appears more than once keeps its last value.
    if (mask0 == 0xfffffe7f.toInt()) {
      // All parameters with defaults are provided, so we can use the constructor directly
      return DealsMallMerchant(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        merchantAri = merchantAri,
        overlays = overlays
      )
    }

    // This path is reached when either optional key was absent. The synthetic constructor takes
    // the nine values, the mask and a marker argument, and uses the declared default for each
    // parameter whose bit is still set. For example, with only merchant_ari present the mask is
    // 0xffffff7f, so overlays takes its default.
    val localConstructor: Constructor<DealsMallMerchant> = this.constructorRef ?:
            DealsMallMerchant::class.java.getDeclaredConstructor(Action::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java,
        TrackerV3::class.java, String::class.java, OverlayContext::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter. Required values are checked first, so a missing
    // one throws before any reflective call is made.
    return localConstructor.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        labels ?: throw Util.missingProperty("labels", "labels", reader),
        layout ?: throw Util.missingProperty("layout", "layout", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        merchantAri,
        overlays,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealsMallMerchant?) {
    // The whole object may not be null here, even though two of its properties may.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)

    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)

    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)

    writer.name("labels")
    listOfLabelAdapter.toJson(writer, value_.labels)

    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)

    // merchant_ari and overlays are passed to their adapters even when null. Whether a null is
    // actually written depends on the writer's serializeNulls setting.
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)

    writer.name("overlays")
    nullableOverlayContextAdapter.toJson(writer, value_.overlays)

    writer.endObject()
  }
}
