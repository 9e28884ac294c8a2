/*
 * Converts Payment to and from JSON objects with Moshi, using property adapters resolved once in
 * the constructor. fromJson accepts keys in any order, matches them by index against the options
 * table, skips unknown keys and rejects explicit nulls for non-null properties. It records which
 * defaulted properties appeared in a bit mask. When all of them appeared it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic default-arguments constructor by reflection,
 * cached in constructorRef, so absent properties get Payment's defaults. toJson writes every
 * property in declaration order.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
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

/**
 * Moshi passes its own instance here; each adapter is fetched once and reused for every read and
 * write.
 */
class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
    /**
     * Positions in this table are the indexes selectName returns in fromJson, so reordering the
     * names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "title", "subtitle", "subtitleIcon", "subtitleWarning", "subtitleSpan", "subtitleSpanColor", "amount", "month", "day", "action", "showPayButton", "impression", "interaction", "payButtonInteraction")
    /**
     * Serves every non-null String property, not only loanAri.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")
    private val nullableIconAdapter: JsonAdapter<Icon?> = MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "subtitleIcon", "adapter(...)")
    /**
     * Shared by subtitleWarning and showPayButton; both turn a JSON null into unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "subtitleWarning", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitleSpan", "adapter(...)")
    private val nullableActionAdapter: JsonAdapter<Action?> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")
    private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> = MoshiAdapterLookup.adapterFor(moshi, ImpressionTrackerEvent::class.java, "impression", "adapter(...)")
    /**
     * Also used for payButtonInteraction, which has the same type.
     */
    private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> = MoshiAdapterLookup.adapterFor(moshi, InteractionTrackerEvent::class.java, "interaction", "adapter(...)")

    /**
     * Lazily holds the synthetic defaults constructor and is volatile so a lookup done on one
     * thread is visible to others. Two threads racing may each perform the lookup, which only
     * repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Payment>? = null
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(Payment)", "toString(...)")

    override fun fromJson(reader: JsonReader): Payment {
        // All bits set means every parameter takes its default. Each defaulted property read below
        // clears the bit for its position among Payment's constructor parameters; subtitleWarning
        // is parameter 4, so it clears 0x10.
        var mask = -1
        var loanAri: String? = null
        var title: String? = null
        var subtitle: String? = null
        var subtitleIcon: Icon? = null
        // Starts at false rather than null, so the !! below cannot fail when the key is absent; in
        // that case its mask bit stays set and the constructor substitutes its own default.
        var subtitleWarning: Boolean? = false
        var subtitleSpan: String? = null
        var subtitleSpanColor: String? = null
        var amount: String? = null
        var month: String? = null
        var day: String? = null
        var action: Action? = null
        var showPayButton: Boolean? = null
        var impression: ImpressionTrackerEvent? = null
        var interaction: InteractionTrackerEvent? = null
        var payButtonInteraction: InteractionTrackerEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are accepted; the last value read wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are skipped together with their values, so extra
                    // fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails at once for a non-null property,
                // before the rest of the object is read.
                0 -> loanAri = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("loanAri", "loanAri", reader)
                1 -> title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // subtitleIcon and action have no default in Payment, so they leave the mask
                // alone; when absent they stay null.
                3 -> subtitleIcon = nullableIconAdapter.fromJson(reader)
                4 -> {
                    subtitleWarning = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subtitleWarning", "subtitleWarning", reader)
                    // Clearing bit 4 makes the synthetic constructor keep the parsed value instead
                    // of substituting the default.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subtitleSpan = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    subtitleSpanColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> amount = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("amount", "amount", reader)
                8 -> month = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("month", "month", reader)
                9 -> day = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("day", "day", reader)
                10 -> action = nullableActionAdapter.fromJson(reader)
                11 -> showPayButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showPayButton", "showPayButton", reader)
                12 -> {
                    impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
                    // Bits 12 to 14 correspond to impression, interaction and
                    // payButtonInteraction, the 13th to 15th constructor parameters.
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    payButtonInteraction = nullableInteractionTrackerEventAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff8f8f is -1 with bits 4, 5, 6, 12, 13 and 14 cleared (0x7070), meaning every
        // defaulted property was present, so the plain constructor is called without reflection.
        // If only subtitleSpan is missing, bit 5 stays set, the mask is 0xffff8faf and the else
        // branch runs.
        if (mask == 0xffff8f8f.toInt()) {
            // Required properties are checked in declaration order, so the exception names the
            // earliest missing one.
            if (loanAri == null) {
                throw Util.missingProperty("loanAri", "loanAri", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (subtitle == null) {
                throw Util.missingProperty("subtitle", "subtitle", reader)
            }
            return Payment(loanAri, title, subtitle, subtitleIcon, subtitleWarning!!, subtitleSpan, subtitleSpanColor, amount ?: throw Util.missingProperty("amount", "amount", reader), month ?: throw Util.missingProperty("month", "month", reader), day ?: throw Util.missingProperty("day", "day", reader), action, showPayButton ?: throw Util.missingProperty("showPayButton", "showPayButton", reader), impression, interaction, payButtonInteraction)
        } else {
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same reference.
            val localConstructor: Constructor<Payment>? = constructorRef
            val constructor: Constructor<Payment> = if (localConstructor == null) {
                // The synthetic constructor takes the 15 declared parameters plus an int mask and
                // a DefaultConstructorMarker; one int is enough because Payment has fewer than 32
                // parameters.
                val newConstructor: Constructor<Payment> = Payment::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Icon::class.java, java.lang.Boolean.TYPE, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Action::class.java, java.lang.Boolean.TYPE, ImpressionTrackerEvent::class.java, InteractionTrackerEvent::class.java, InteractionTrackerEvent::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            } else {
                localConstructor
            }
            // These checks run before newInstance, so a missing key is reported as a missing
            // property under its JSON name.
            if (loanAri == null) {
                throw Util.missingProperty("loanAri", "loanAri", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (subtitle == null) {
                throw Util.missingProperty("subtitle", "subtitle", reader)
            }
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", reader)
            }
            if (month == null) {
                throw Util.missingProperty("month", "month", reader)
            }
            if (day == null) {
                throw Util.missingProperty("day", "day", reader)
            }
            if (showPayButton == null) {
                throw Util.missingProperty("showPayButton", "showPayButton", reader)
            }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // so the placeholder values passed for absent defaulted fields are ignored. The
            // trailing null fills the marker parameter.
            return constructor.newInstance(loanAri, title, subtitle, subtitleIcon, subtitleWarning!!, subtitleSpan, subtitleSpanColor, amount, month, day, action, showPayButton, impression, interaction, payButtonInteraction, mask, null)
        }
    }

    /**
     * Writes all 15 keys in the same order as the options table, including properties that equal
     * their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loanAri")
        stringAdapter.toJson(writer, value_.loanAri)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("subtitleIcon")
        nullableIconAdapter.toJson(writer, value_.subtitleIcon)
        writer.name("subtitleWarning")
        booleanAdapter.toJson(writer, value_.subtitleWarning)
        writer.name("subtitleSpan")
        nullableStringAdapter.toJson(writer, value_.subtitleSpan)
        writer.name("subtitleSpanColor")
        nullableStringAdapter.toJson(writer, value_.subtitleSpanColor)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("day")
        stringAdapter.toJson(writer, value_.day)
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
