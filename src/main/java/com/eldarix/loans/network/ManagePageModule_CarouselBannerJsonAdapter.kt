/*
 * Converts a ManagePageModule.CarouselBanner to and from a JSON object with nine keys. name and
 * dismissible are required, and action is nullable with no default tracking. The six keys from
 * badge through dismissInteraction are tracked in mask0. When all six appear, the constructor is
 * called directly; otherwise a cached reflective handle to the synthetic defaults constructor lets
 * Kotlin supply the missing ones. toJson writes all nine keys in a fixed order and refuses a null
 * value.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ManagePageModule_CarouselBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.CarouselBanner>() {
  /**
   * A name's position in this list is the index selectName returns, so adding or reordering names
   * must be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "action", "dismissible",
      "badge", "message", "actionLabel", "impression", "interaction", "dismissInteraction")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "action")

  /**
   * This adapter is looked up with the primitive boolean type, matching the primitive parameter
   * named in the reflective constructor lookup below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "dismissible")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "badge")

  /**
   * The message and actionLabel keys both use this adapter.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "message")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      moshi.adapter(InteractionTrackerEvent::class.java, emptySet(), "interaction")

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.CarouselBanner>? = null

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.CarouselBanner").append(')') }

  public override fun fromJson(reader: JsonReader): ManagePageModule.CarouselBanner {
    var name: String? = null
    var action: Action? = null
    var dismissible: Boolean? = null
    var badge: String? = null
    var message: AffirmCopy? = null
    var actionLabel: AffirmCopy? = null
    var impression: ImpressionTrackerEvent? = null
    var interaction: InteractionTrackerEvent? = null
    var dismissInteraction: InteractionTrackerEvent? = null
    // mask0 starts as all ones, and each of the six defaultable keys clears the bit at its
    // parameter index: badge 0x08, message 0x10, actionLabel 0x20, impression 0x40, interaction
    // 0x80 and dismissInteraction 0x100.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // action has no bit, so an absent key and an explicit null both leave it null.
        1 -> action = nullableActionAdapter.fromJson(reader)
        2 -> dismissible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissible",
            "dismissible", reader)
        3 -> {
          badge = nullableStringAdapter.fromJson(reader)
          // The bit clears whenever the key is present, even with a null value, so an explicit
          // null replaces any default badge.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          actionLabel = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // dismissInteraction reuses the interaction adapter, and its bit, at index 8, is 0x100,
          // beyond the low byte.
          dismissInteraction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe07 is -1 with bits 3 through 8 cleared, meaning all six keys were seen. For example,
    // JSON holding only name, dismissible and badge gives mask0 0xfffffff7. The reflective path
    // then runs, and message, actionLabel, impression, interaction and dismissInteraction take
    // their defaults.
    if (mask0 == 0xfffffe07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ManagePageModule.CarouselBanner(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          action = action,
          dismissible = dismissible ?: throw Util.missingProperty("dismissible", "dismissible",
              reader),
          badge = badge,
          message = message,
          actionLabel = actionLabel,
          impression = impression,
          interaction = interaction,
          dismissInteraction = dismissInteraction
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor; cache it for next time
      val constructorRef = this.constructorRef
          ?: ManagePageModule.CarouselBanner::class.java.getDeclaredConstructor(String::class.java, Action::class.java, Boolean::class.javaPrimitiveType, String::class.java, AffirmCopy::class.java, AffirmCopy::class.java, ImpressionTrackerEvent::class.java, InteractionTrackerEvent::class.java, InteractionTrackerEvent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types in the lookup above must match the declaration exactly, including the
      // primitive boolean and int, or getDeclaredConstructor throws NoSuchMethodException. The
      // arguments end with mask0 and then null for the marker slot.
      return constructorRef.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          action,
          dismissible ?: throw Util.missingProperty("dismissible", "dismissible", reader),
          badge,
          message,
          actionLabel,
          impression,
          interaction,
          dismissInteraction,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ManagePageModule.CarouselBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("dismissible")
    // dismissible is non-null, so it is always written as a JSON boolean.
    booleanAdapter.toJson(writer, value_.dismissible)
    writer.name("badge")
    // A null badge, message, label or tracker event goes to the writer as null, and the writer's
    // serializeNulls setting decides whether that key is emitted.
    nullableStringAdapter.toJson(writer, value_.badge)
    writer.name("message")
    nullableAffirmCopyAdapter.toJson(writer, value_.message)
    writer.name("actionLabel")
    nullableAffirmCopyAdapter.toJson(writer, value_.actionLabel)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.name("dismissInteraction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.dismissInteraction)
    writer.endObject()
  }
}
