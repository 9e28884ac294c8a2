/*
 * Maps a ManagePageModule.Banner to and from a JSON object with eight keys, handing each value to
 * a per-type adapter obtained from Moshi at construction. name and message are required and
 * non-null, and the other six accept null. fromJson records in mask0 whether the impression and
 * interaction keys appeared. If both did, it calls the constructor directly; otherwise it calls
 * the synthetic defaults constructor through a cached reflective handle, so Kotlin's declared
 * defaults fill the gaps. toJson writes all eight keys in a fixed order.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ManagePageModule_BannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.Banner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "message", "actionLabel",
      "action", "actionIcon", "bannerIcon", "impression", "interaction")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "message")

  /**
   * This has the same AffirmCopy type as affirmCopyAdapter but is typed nullable, so actionLabel
   * may be null; the non-null adapter serves only message.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "actionLabel")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "action")

  /**
   * The actionIcon and bannerIcon keys both use this adapter.
   */
  private val nullableIconAdapter: JsonAdapter<Icon?> =
      moshi.adapter(Icon::class.java, emptySet(), "actionIcon")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      moshi.adapter(InteractionTrackerEvent::class.java, emptySet(), "interaction")

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.Banner>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.Banner").append(')') }

  public override fun fromJson(reader: JsonReader): ManagePageModule.Banner {
    var name: String? = null
    var message: AffirmCopy? = null
    var actionLabel: AffirmCopy? = null
    var action: Action? = null
    var actionIcon: Icon? = null
    var bannerIcon: Icon? = null
    var impression: ImpressionTrackerEvent? = null
    var interaction: InteractionTrackerEvent? = null
    // All bits set means every defaultable parameter still needs its default, and reading a key
    // clears its bit. Bit positions follow parameter positions, so impression (index 6) is 0x40
    // and interaction (index 7) is 0x80.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> message = affirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        // actionLabel, action and both icons never touch mask0, so a missing key and an explicit
        // null both leave them null.
        2 -> actionLabel = nullableAffirmCopyAdapter.fromJson(reader)
        3 -> action = nullableActionAdapter.fromJson(reader)
        4 -> actionIcon = nullableIconAdapter.fromJson(reader)
        5 -> bannerIcon = nullableIconAdapter.fromJson(reader)
        6 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // default with null.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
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
    // 0xffffff3f is -1 with bits 0x40 and 0x80 cleared, meaning both impression and interaction
    // were present. For example, JSON with only name, message and impression gives mask0
    // 0xffffffbf, so the else branch runs and interaction takes its default.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ManagePageModule.Banner(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          actionLabel = actionLabel,
          action = action,
          actionIcon = actionIcon,
          bannerIcon = bannerIcon,
          impression = impression,
          interaction = interaction
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor; cache it for next time
      val constructorRef = this.constructorRef
          ?: ManagePageModule.Banner::class.java.getDeclaredConstructor(String::class.java, AffirmCopy::class.java, AffirmCopy::class.java, Action::class.java, Icon::class.java, Icon::class.java, ImpressionTrackerEvent::class.java, InteractionTrackerEvent::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter list. Then comes mask0, which tells the
      // constructor which slots to replace with defaults, and then null for the marker parameter
      // that only sets this constructor's signature apart.
      return constructorRef.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          actionLabel,
          action,
          actionIcon,
          bannerIcon,
          impression,
          interaction,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ManagePageModule.Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("message")
    affirmCopyAdapter.toJson(writer, value_.message)
    writer.name("actionLabel")
    // Null nullable values are handed to the writer as null, and the writer's serializeNulls
    // setting decides whether their keys appear in the output.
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
