/*
 * Converts PastLoan to and from a JSON object of eleven keys, with child adapters fetched once
 * from the given Moshi; one string adapter serves ari, title and subtitle, and one icon adapter
 * serves all three icons. fromJson reads keys in any order into locals and records in an int mask
 * which defaulted properties appeared. It then builds PastLoan directly when all of them appeared,
 * and through a cached reflective default-argument constructor otherwise. toJson writes every key
 * in declaration order and rejects a null value.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@SuppressWarnings(
  "ClassName",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)
public class PastLoanJsonAdapter(moshi: Moshi) : JsonAdapter<PastLoan>() {
  /**
   * Indexes 0 to 10 follow PastLoan's constructor order, and both the when branches in fromJson
   * and the mask bit numbers rely on this.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "title", "subtitle", "subtitleWarning",
      "merchantLogoUrl", "topIcon", "titleIcon", "subtitleIcon", "message", "action", "interaction")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaPrimitiveType!!, "subtitleWarning", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "merchantLogoUrl", "adapter(...)")

  private val nullableIconAdapter: JsonAdapter<Icon?> = MoshiAdapterLookup.adapterFor(moshi,
      Icon::class.java, "topIcon", "adapter(...)")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "message", "adapter(...)")

  private val nullableActionAdapter: JsonAdapter<Action?> = MoshiAdapterLookup.adapterFor(moshi,
      Action::class.java, "action", "adapter(...)")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      MoshiAdapterLookup.adapterFor(moshi, InteractionTrackerEvent::class.java,
          "interaction", "adapter(...)")

  /**
   * Set on the first use of the default-argument path. It is volatile so other threads see it, and
   * a race costs only a repeat lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PastLoan>? = null

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(PastLoan)", "toString(...)")

  public override fun fromJson(reader: JsonReader): PastLoan {
    var ari: String? = null
    var title: String? = null
    var subtitle: String? = null
    // Starts at false, matching the default, because this local is a primitive and cannot hold
    // null; the mask decides whether this value or the default reaches the constructor.
    var subtitleWarning: Boolean = false
    var merchantLogoUrl: String? = null
    var topIcon: Icon? = null
    var titleIcon: Icon? = null
    var subtitleIcon: Icon? = null
    var message: AffirmCopy? = null
    var action: Action? = null
    var interaction: InteractionTrackerEvent? = null
    // Bits are cleared for defaulted properties that were present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys keep the last value; unknown names return -1 and are skipped along with
      // their value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required strings throw here on an explicit null, while a missing key is caught only
          // when the object is built.
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        }
        3 -> {
          subtitleWarning = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleWarning",
              "subtitleWarning", reader)
          // Each defaulted property clears the bit at its constructor index: 3 subtitleWarning, 5
          // topIcon, 6 titleIcon, 7 subtitleIcon, 8 message, 10 interaction.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // merchantLogoUrl and action have no default, so they clear no bit, and when absent they
          // stay null on both construction paths.
          merchantLogoUrl = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          topIcon = nullableIconAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          titleIcon = nullableIconAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          subtitleIcon = nullableIconAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          message = nullableAffirmCopyAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          action = nullableActionAdapter.fromJson(reader)
        }
        10 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffa17 is -1 with bits 3, 5, 6, 7, 8 and 10 cleared (0x5e8 =
    // 0x8+0x20+0x40+0x80+0x100+0x400). So the direct call runs only when all six defaulted keys
    // appeared, even if their values were null.
    return if (mask == 0xfffffa17.toInt()) {
      PastLoan(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        subtitleWarning = subtitleWarning,
        merchantLogoUrl = merchantLogoUrl,
        topIcon = topIcon,
        titleIcon = titleIcon,
        subtitleIcon = subtitleIcon,
        message = message,
        action = action,
        interaction = interaction,
      )
    } else {
      // Otherwise the synthetic constructor applies each default whose bit is still set. It takes
      // the eleven values plus the mask and a marker. For example, when only ari, title, subtitle,
      // merchantLogoUrl and action arrive, mask stays -1 and all six defaults apply.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PastLoan> = this.constructorRef ?:
          PastLoan::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Icon::class.java, Icon::class.java, Icon::class.java, AffirmCopy::class.java,
          Action::class.java, InteractionTrackerEvent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}
      // The required properties are checked as arguments before the reflective call, so a missing
      // key is reported by name through missingProperty.
      localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          subtitleWarning,
          merchantLogoUrl,
          topIcon,
          titleIcon,
          subtitleIcon,
          message,
          action,
          interaction,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PastLoan?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in constructor order, whatever order they were read in.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitleWarning")
    booleanAdapter.toJson(writer, value_.subtitleWarning)
    writer.name("merchantLogoUrl")
    nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("topIcon")
    nullableIconAdapter.toJson(writer, value_.topIcon)
    writer.name("titleIcon")
    nullableIconAdapter.toJson(writer, value_.titleIcon)
    writer.name("subtitleIcon")
    nullableIconAdapter.toJson(writer, value_.subtitleIcon)
    writer.name("message")
    nullableAffirmCopyAdapter.toJson(writer, value_.message)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
