/*
 * Converts PastLoanV2 to and from JSON with Moshi. The constructor fetches one delegate adapter
 * per field type. fromJson reads the object key by key through the options table and records in a
 * bit mask which defaulted fields appeared. It then calls the plain constructor when all of them
 * were present, or otherwise the Kotlin synthetic defaults constructor, which is found by
 * reflection and kept in constructorRef. toJson writes every property under the same names that
 * fromJson reads.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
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

@Suppress("MagicNumber")
class PastLoanV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastLoanV2>() {
  @Volatile
  private var constructorRef: Constructor<PastLoanV2>? = null

  /**
   * A name's position in this list is the index selectName returns, and the when branches in
   * fromJson are numbered to match, so reordering a name without renumbering its branch would
   * store the value in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "ari",
    "title",
    "subtitle",
    "subtitleSpan",
    "subtitleSpanColor",
    "subtitleWarning",
    "amount",
    "amountLabel",
    "merchantLogoUrl",
    "merchantInitials",
    "topIcon",
    "titleIcon",
    "subtitleIcon",
    "message",
    "action",
    "interaction"
  )

  /**
   * Serves the non-null string fields; a null it returns is turned into an unexpectedNull error
   * where it is called.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitleSpan", "adapter(...)")

  /**
   * Uses the primitive boolean class, which matches the primitive Boolean parameter in the
   * constructor signature below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType, "subtitleWarning", "adapter(...)")

  private val nullableIconAdapter: JsonAdapter<Icon?> =
    MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "topIcon", "adapter(...)")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "message", "adapter(...)")

  private val nullableActionAdapter: JsonAdapter<Action?> =
    MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")

  private val nullableInteractionTrackerEventAdapter:
      JsonAdapter<InteractionTrackerEvent?> = MoshiAdapterLookup.adapterFor(moshi,
      InteractionTrackerEvent::class.java, "interaction", "adapter(...)")

  /**
   * Only names the target type and reads no adapter state.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PastLoanV2").append(')')
  }

  /**
   * Starts every field as null, except subtitleWarning as false, and fills each one as its name is
   * matched. It throws if a required field is absent or a non-null field holds JSON null.
   */
  override fun fromJson(reader: JsonReader): PastLoanV2 {
    var ari: String? = null
    var title: String? = null
    var subtitle: String? = null
    var subtitleSpan: String? = null
    var subtitleSpanColor: String? = null
    var subtitleWarning: Boolean = false
    var amount: String? = null
    var amountLabel: String? = null
    var merchantLogoUrl: String? = null
    var merchantInitials: String? = null
    var topIcon: Icon? = null
    var titleIcon: Icon? = null
    var subtitleIcon: Icon? = null
    var message: AffirmCopy? = null
    var action: Action? = null
    var interaction: InteractionTrackerEvent? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against options and returns its index, or -1 when the
      // name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave its value to be read
          // as the next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required string fails here at once, before the rest of the object is
          // read.
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        }
        3 -> {
          subtitleSpan = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, the zero-based position of subtitleSpan among the constructor
          // parameters. Each defaulted field clears the bit of its own index; for example, topIcon
          // at index 10 clears 1024.
          mask = mask and 8.inv()
        }
        4 -> {
          subtitleSpanColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          // An explicit null fails here, but an absent key leaves false with bit 5 still set, so
          // the default applies.
          subtitleWarning = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subtitleWarning", "subtitleWarning", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          // amount has no default, so no bit is cleared, and a missing key passes null to the
          // constructor.
          amount = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          amountLabel = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          merchantLogoUrl = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          merchantInitials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "merchantInitials", "merchantInitials", reader)
        }
        10 -> {
          topIcon = nullableIconAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }
        11 -> {
          titleIcon = nullableIconAdapter.fromJson(reader)
          mask = mask and 2048.inv()
        }
        12 -> {
          subtitleIcon = nullableIconAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }
        13 -> {
          message = nullableAffirmCopyAdapter.fromJson(reader)
          mask = mask and 8192.inv()
        }
        14 -> {
          // Like amount, action has no default, so it clears no bit and stays null when absent.
          action = nullableActionAdapter.fromJson(reader)
        }
        15 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          mask = mask and 32768.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The eight bits cleared above are 8+16+32+1024+2048+4096+8192+32768 = 48184, and -1 minus
    // 48184 is -48185, so this branch runs only when every defaulted field was present.
    return if (mask == -48185) {
      PastLoanV2(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          subtitleSpan = subtitleSpan,
          subtitleSpanColor = subtitleSpanColor,
          subtitleWarning = subtitleWarning,
          amount = amount,
          amountLabel = amountLabel,
          merchantLogoUrl = merchantLogoUrl,
          merchantInitials = merchantInitials ?: throw Util.missingProperty("merchantInitials",
              "merchantInitials", reader),
          topIcon = topIcon,
          titleIcon = titleIcon,
          subtitleIcon = subtitleIcon,
          message = message,
          action = action,
          interaction = interaction
      )
    } else {
      // Some defaults apply: use the synthetic constructor that takes the mask.
      val localConstructor: Constructor<PastLoanV2> = this.constructorRef
          ?: PastLoanV2::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Icon::class.java,
          Icon::class.java,
          Icon::class.java,
          AffirmCopy::class.java,
          Action::class.java,
          InteractionTrackerEvent::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Passes mask so that each set bit takes its default. If only interaction is missing, bit 15
      // stays set, mask is -48185 + 32768 = -15417, and interaction gets its default null. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          subtitleSpan,
          subtitleSpanColor,
          subtitleWarning,
          amount,
          amountLabel,
          merchantLogoUrl,
          merchantInitials ?: throw Util.missingProperty("merchantInitials", "merchantInitials", reader),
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

  override fun toJson(writer: JsonWriter, value_: PastLoanV2?) {
    // Refuses a null value instead of writing JSON null for it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Hands every one of the sixteen properties to its adapter, null ones included, in declaration
    // order under the names fromJson matches.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitleSpan")
    nullableStringAdapter.toJson(writer, value_.subtitleSpan)
    writer.name("subtitleSpanColor")
    nullableStringAdapter.toJson(writer, value_.subtitleSpanColor)
    writer.name("subtitleWarning")
    booleanAdapter.toJson(writer, value_.subtitleWarning)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("amountLabel")
    nullableStringAdapter.toJson(writer, value_.amountLabel)
    writer.name("merchantLogoUrl")
    nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("merchantInitials")
    stringAdapter.toJson(writer, value_.merchantInitials)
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
