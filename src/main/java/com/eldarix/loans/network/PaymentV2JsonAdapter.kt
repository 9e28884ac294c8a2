/*
 * Converts PaymentV2 to and from JSON with Moshi, using per-type adapters built once in the
 * constructor. fromJson accepts keys in any order, matches each against options, decodes it with
 * the right adapter and skips unknown keys. A required key that is missing or null raises an
 * error. A bit mask records which defaulted keys were seen, so the object is built either directly
 * or through a cached reflective constructor that fills in defaults. toJson writes all thirteen
 * properties in declaration order.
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

public class PaymentV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentV2>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "title",
      "subtitle", "subtitleIcon", "subtitleWarning", "amount", "merchantLogoUrl",
      "merchantInitials", "action", "showPayButton", "impression", "interaction",
      "payButtonInteraction")

  /**
   * Shared by loanAri, title, amount and merchantInitials; the last argument only names the field
   * for lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "loanAri")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "subtitle")

  private val nullableIconAdapter: JsonAdapter<Icon?> =
      moshi.adapter(Icon::class.java, emptySet(), "subtitleIcon")

  /**
   * Also decodes showPayButton; a JSON null never becomes a default here, because the callers turn
   * it into an unexpectedNull error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "subtitleWarning")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantLogoUrl")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "action")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  /**
   * Serves both interaction and payButtonInteraction.
   */
  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      moshi.adapter(InteractionTrackerEvent::class.java, emptySet(), "interaction")

  /**
   * Holds the reflective constructor after its first lookup; with no locking, concurrent first
   * calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentV2>? = null

  /**
   * Capacity 31 is the length of GeneratedJsonAdapter(PaymentV2): 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PaymentV2").append(')')
  }
  public override fun fromJson(reader: JsonReader): PaymentV2 {
    reader.beginObject()
    var loanAri: String? = null
    var title: String? = null
    var subtitle: AffirmCopy? = null
    var subtitleIcon: Icon? = null
    // Starts as false rather than null, so the reflective call can pass it to the primitive
    // boolean parameter even when the key is absent; the still-set mask bit then makes the
    // constructor use the declared default.
    var subtitleWarning: Boolean? = false
    var amount: String? = null
    var merchantLogoUrl: String? = null
    var merchantInitials: String? = null
    var action: Action? = null
    var showPayButton: Boolean? = null
    var impression: ImpressionTrackerEvent? = null
    var interaction: InteractionTrackerEvent? = null
    var payButtonInteraction: InteractionTrackerEvent? = null
    // Every bit starts set. A set bit at a parameter's position tells Kotlin's default-argument
    // constructor to use that parameter's default, and reading a defaulted key clears its bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For required fields, both an explicit null and an absent key are errors; this branch
          // catches the null, and the missingProperty checks below catch absence.
          loanAri = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("loanAri", "loanAri", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          subtitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        3 -> {
          // Nullable with no default, so a JSON null and a missing key both leave null.
          subtitleIcon = nullableIconAdapter.fromJson(reader)
        }
        4 -> {
          subtitleWarning = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subtitleWarning", "subtitleWarning", reader)
          // Clears bit 4 (0x10), which is subtitleWarning's position among the thirteen
          // parameters, counting from zero.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        6 -> {
          merchantLogoUrl = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          merchantInitials = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("merchantInitials", "merchantInitials", reader)
        }
        8 -> {
          action = nullableActionAdapter.fromJson(reader)
        }
        9 -> {
          showPayButton = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showPayButton", "showPayButton", reader)
        }
        10 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          // Clears bit 10 (0x400); an explicit JSON null clears it too, so the null read here is
          // passed on instead of the default.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          // Clears bit 11 (0x800), interaction's parameter position.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          payButtonInteraction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          // Clears bit 12 (0x1000), payButtonInteraction's parameter position.
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe3ef is -1 with bits 4, 10, 11 and 12 cleared (0x10 + 0x400 + 0x800 + 0x1000 =
    // 0x1c10), so equality means every defaulted key appeared and no reflection is needed.
    if (mask0 == 0xffffe3ef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentV2(
          loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          subtitleIcon = subtitleIcon,
          subtitleWarning = subtitleWarning!!,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          merchantLogoUrl = merchantLogoUrl,
          merchantInitials = merchantInitials ?: throw Util.missingProperty("merchantInitials",
              "merchantInitials", reader),
          action = action,
          showPayButton = showPayButton ?: throw Util.missingProperty("showPayButton",
              "showPayButton", reader),
          impression = impression,
          interaction = interaction,
          payButtonInteraction = payButtonInteraction
      )
    }
    // Reflection lookup we'll use for this particular mask bit pattern
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PaymentV2> = this.constructorRef ?:
        PaymentV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            AffirmCopy::class.java, Icon::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Action::class.java,
            Boolean::class.javaPrimitiveType, ImpressionTrackerEvent::class.java,
            InteractionTrackerEvent::class.java, InteractionTrackerEvent::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The mask tells the constructor which arguments to replace with defaults. For example, if
    // only impression was absent, mask0 is -1 with bits 4, 11 and 12 cleared, so bit 10 stays set
    // and impression gets its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        subtitleIcon,
        subtitleWarning,
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        merchantLogoUrl,
        merchantInitials ?: throw Util.missingProperty("merchantInitials", "merchantInitials",
            reader),
        action,
        showPayButton ?: throw Util.missingProperty("showPayButton", "showPayButton", reader),
        impression,
        interaction,
        payButtonInteraction,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentV2?) {
    // Null input throws; wrapping the adapter with nullSafe handles null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same names as the options list, so fromJson can read the output
    // back.
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitleIcon")
    nullableIconAdapter.toJson(writer, value_.subtitleIcon)
    writer.name("subtitleWarning")
    // subtitleWarning is always written, so reading the output back never falls to its default.
    booleanAdapter.toJson(writer, value_.subtitleWarning)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("merchantLogoUrl")
    nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("merchantInitials")
    stringAdapter.toJson(writer, value_.merchantInitials)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("showPayButton")
    booleanAdapter.toJson(writer, value_.showPayButton)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.name("payButtonInteraction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.payButtonInteraction)
    writer.endObject()
  }
}
