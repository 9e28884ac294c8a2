/*
 * Serialises ManageV3Module.ManageV3Banner with eight fields to and from a JSON object. name and
 * message are required, four further fields are plain nullable, and only impression and
 * interaction are tracked in the defaults mask. fromJson gathers values by name index and then
 * picks the direct constructor when both tracked fields appeared. Otherwise it uses the cached
 * reflective constructor, which applies the declared defaults. toJson writes all eight names in
 * declaration order.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ManageV3Module_ManageV3BannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3Banner>() {
  /**
   * Indices 0 to 7 follow the constructor parameter order, so impression is bit 6 and interaction
   * is bit 7 in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "message", "actionLabel",
      "action", "actionIcon", "bannerIcon", "impression", "interaction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Non-null AffirmCopy adapter, used only for message, so a null message is rejected.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "message")

  /**
   * Same type as message but null-tolerant, so an explicit null for actionLabel reads as null
   * instead of failing.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "actionLabel")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  /**
   * Shared by actionIcon and bannerIcon.
   */
  private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(),
      "actionIcon")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      moshi.adapter(InteractionTrackerEvent::class.java, emptySet(), "interaction")

  /**
   * Cached after the first lookup, so getDeclaredConstructor runs at most about once per adapter
   * instance.
   */
  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3Banner>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3Banner").append(')') }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3Banner {
    var name: String? = null
    var message: AffirmCopy? = null
    var actionLabel: AffirmCopy? = null
    var action: Action? = null
    var actionIcon: Icon? = null
    var bannerIcon: Icon? = null
    var impression: ImpressionTrackerEvent? = null
    var interaction: InteractionTrackerEvent? = null
    // Only bits 6 and 7 are ever cleared. The four other nullable fields carry no bit, so when
    // they are absent they are passed as null rather than left to a default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> message = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An absent key or a JSON null leaves actionLabel, action and the icons null without
        // touching the mask.
        2 -> actionLabel = nullableAffirmCopyAdapter.fromJson(reader)
        3 -> action = nullableActionAdapter.fromJson(reader)
        4 -> actionIcon = nullableIconAdapter.fromJson(reader)
        5 -> bannerIcon = nullableIconAdapter.fromJson(reader)
        6 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          // 0xffffffbf is -1 with bit 6 cleared, marking impression as supplied, including as an
          // explicit null.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          // 0xffffff7f clears bit 7 for interaction.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared. If only interaction came, the mask is
    // 0xffffff7f, which misses this check, so the reflective constructor supplies impression's
    // default.
    if (mask0 == 0xffffff3f.toInt()) {
      return ManageV3Module.ManageV3Banner(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        actionLabel = actionLabel,
        action = action,
        actionIcon = actionIcon,
        bannerIcon = bannerIcon,
        impression = impression,
        interaction = interaction,
      )
    } else {
      // Parameter types mirror the primary constructor, with the Int mask and the marker class
      // appended.
      val localConstructor: Constructor<ManageV3Module.ManageV3Banner> =
          this.constructorRef ?:
          ManageV3Module.ManageV3Banner::class.java.getDeclaredConstructor(String::class.java,
          AffirmCopy::class.java, AffirmCopy::class.java, Action::class.java, Icon::class.java,
          Icon::class.java, ImpressionTrackerEvent::class.java, InteractionTrackerEvent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // name and message are checked for absence before reflection runs. The final null fills the
      // marker slot.
      return localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
          message ?: throw Util.missingProperty("message", "message", reader), actionLabel, action,
          actionIcon, bannerIcon, impression, interaction, mask0, null)
    }
  }

  /**
   * Every field is written, nulls included, so a reader of this output sees all eight keys unless
   * the writer drops nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("message")
    affirmCopyAdapter.toJson(writer, value_.message)
    writer.name("actionLabel")
    nullableAffirmCopyAdapter.toJson(writer, value_.actionLabel)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("actionIcon")
    nullableIconAdapter.toJson(writer, value_.actionIcon)
    writer.name("bannerIcon")
    nullableIconAdapter.toJson(writer, value_.bannerIcon)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
