/*
 * Converts ActiveLoanV2 objects to and from JSON objects keyed by the property names, using Moshi
 * with one delegate adapter per field type. fromJson reads each key by its index in options,
 * checks the fields that must not be null, and records in mask0 which of eight defaulted fields
 * appeared. When all eight appeared it calls the constructor directly. Otherwise it calls Kotlin's
 * synthetic default-argument constructor, passing the mask, and caches that constructor for later
 * calls. toJson writes all seventeen keys in the same order.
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
import kotlin.jvm.Volatile

@OptIn(ExperimentalStdlibApi::class)
public class ActiveLoanV2JsonAdapter(moshi: Moshi) : JsonAdapter<ActiveLoanV2>() {
    /**
     * Key order matches the constructor's parameter order, so a selectName index, a mask bit and a
     * parameter position are the same number; reordering any one of them alone breaks decoding.
     */
    private final val options: JsonReader.Options

    private final val stringAdapter: JsonAdapter<String>

    private final val nullableStringAdapter: JsonAdapter<String>

    private final val booleanAdapter: JsonAdapter<Boolean>

    private final val nullableIconAdapter: JsonAdapter<Icon>

    private final val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy>

    private final val nullableActionAdapter: JsonAdapter<Action>

    private final val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent>

    private final val floatAdapter: JsonAdapter<Float>

    /**
     * Holds the synthetic constructor once reflection has found it, so the lookup normally happens
     * only on the first decode that needs defaults.
     */
    @Volatile
    private final var constructorRef: Constructor<ActiveLoanV2>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(ActiveLoanV2)"
    }

    public override fun fromJson(reader: JsonReader): ActiveLoanV2 {
        // Starts as false because the type is primitive; if the key is absent, bit 5 stays set and
        // the constructor's default replaces this false.
        var subtitleWarning: Boolean = false
        var progress: Float? = null
        // Bit mask of the parameters with defaults that were present in the JSON
        var mask0 = -1
        var topIcon: Icon? = null
        var ari: String? = null
        var title: String? = null
        var subtitle: String? = null
        var subtitleSpan: String? = null
        var subtitleSpanColor: String? = null
        var amount: String? = null
        var amountLabel: String? = null
        var merchantLogoUrl: String? = null
        var merchantInitials: String? = null
        var titleIcon: Icon? = null
        var subtitleIcon: Icon? = null
        var message: AffirmCopy? = null
        var action: Action? = null
        var interaction: InteractionTrackerEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options or -1; a repeated key just overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key is only caught after
                    // endObject by missingProperty.
                    ari = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader))
                }
                1 -> {
                    title = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader))
                }
                2 -> {
                    subtitle = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader))
                }
                3 -> {
                    subtitleSpan = (this.nullableStringAdapter.fromJson(reader))
                    // Clearing bit 3 marks subtitleSpan as present even when its value is null, so
                    // an explicit null overrides the default.
                    mask0 = (mask0 and 8.inv())
                }
                4 -> {
                    subtitleSpanColor = (this.nullableStringAdapter.fromJson(reader))
                    mask0 = (mask0 and 0x10.inv())
                }
                5 -> {
                    subtitleWarning = (this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleWarning", "subtitleWarning", reader))
                    mask0 = (mask0 and 0x20.inv())
                }
                6 -> {
                    // amount, amountLabel, merchantLogoUrl and action clear no bit, so when absent
                    // they reach the constructor as null.
                    amount = (this.nullableStringAdapter.fromJson(reader))
                }
                7 -> {
                    amountLabel = (this.nullableStringAdapter.fromJson(reader))
                }
                8 -> {
                    merchantLogoUrl = (this.nullableStringAdapter.fromJson(reader))
                }
                9 -> {
                    merchantInitials = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantInitials", "merchantInitials", reader))
                }
                10 -> {
                    topIcon = (this.nullableIconAdapter.fromJson(reader))
                    mask0 = (mask0 and 0x400.inv())
                }
                11 -> {
                    titleIcon = (this.nullableIconAdapter.fromJson(reader))
                    mask0 = (mask0 and 0x800.inv())
                }
                12 -> {
                    subtitleIcon = (this.nullableIconAdapter.fromJson(reader))
                    mask0 = (mask0 and 0x1000.inv())
                }
                13 -> {
                    message = (this.nullableAffirmCopyAdapter.fromJson(reader))
                    mask0 = (mask0 and 0x2000.inv())
                }
                14 -> {
                    action = (this.nullableActionAdapter.fromJson(reader))
                }
                15 -> {
                    interaction = (this.nullableInteractionTrackerEventAdapter.fromJson(reader))
                    mask0 = (mask0 and 0x8000.inv())
                }
                16 -> {
                    progress = (this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader))
                }
                -1 -> {
                    // Unknown keys are skipped whole, nested values included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 3, 4, 5, 10, 11, 12, 13 and 15 add up to 48184, and -1 minus 48184 is -48185, so
        // this holds only when all eight tracked keys were read. If only topIcon is missing, bit
        // 10 stays set, giving -47161, and the else branch runs.
        if (mask0 == -48185) {
            // All parameters with defaults are set, call the constructor directly
            return ActiveLoanV2(
                (ari ?: throw Util.missingProperty("ari", "ari", reader)),
                (title ?: throw Util.missingProperty("title", "title", reader)),
                (subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)),
                subtitleSpan,
                subtitleSpanColor,
                subtitleWarning,
                amount,
                amountLabel,
                merchantLogoUrl,
                (merchantInitials ?: throw Util.missingProperty("merchantInitials", "merchantInitials", reader)),
                topIcon,
                titleIcon,
                subtitleIcon,
                message,
                action,
                interaction,
                (progress ?: throw Util.missingProperty("progress", "progress", reader))
            )
        } else {
            // The trailing Int and marker parameters select Kotlin's synthetic constructor, which
            // uses the default for each parameter whose bit is set in the mask.
            val localConstructor: Constructor<ActiveLoanV2> = this.constructorRef
                ?: ActiveLoanV2::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Icon::class.java, Icon::class.java, Icon::class.java, AffirmCopy::class.java, Action::class.java, InteractionTrackerEvent::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent defaulted fields are passed as null or false placeholders, and their set bits
            // make the constructor ignore them. Required fields are checked in argument order, so
            // ari is reported before title.
            return localConstructor.newInstance(
                (ari ?: throw Util.missingProperty("ari", "ari", reader)),
                (title ?: throw Util.missingProperty("title", "title", reader)),
                (subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)),
                subtitleSpan,
                subtitleSpanColor,
                subtitleWarning,
                amount,
                amountLabel,
                merchantLogoUrl,
                (merchantInitials ?: throw Util.missingProperty("merchantInitials", "merchantInitials", reader)),
                topIcon,
                titleIcon,
                subtitleIcon,
                message,
                action,
                interaction,
                (progress ?: throw Util.missingProperty("progress", "progress", reader)),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ActiveLoanV2?) {
        // Nulls are rejected here; a nullable value has to go through a nullSafe() wrapper.
        if ((value_ == null)) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, in the same order as options; nullable fields go through their
        // nullable adapters.
        writer.name("ari")
        this.stringAdapter.toJson(writer, value_.ari)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value_.subtitle)
        writer.name("subtitleSpan")
        this.nullableStringAdapter.toJson(writer, value_.subtitleSpan)
        writer.name("subtitleSpanColor")
        this.nullableStringAdapter.toJson(writer, value_.subtitleSpanColor)
        writer.name("subtitleWarning")
        this.booleanAdapter.toJson(writer, value_.subtitleWarning)
        writer.name("amount")
        this.nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("amountLabel")
        this.nullableStringAdapter.toJson(writer, value_.amountLabel)
        writer.name("merchantLogoUrl")
        this.nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
        writer.name("merchantInitials")
        this.stringAdapter.toJson(writer, value_.merchantInitials)
        writer.name("topIcon")
        this.nullableIconAdapter.toJson(writer, value_.topIcon)
        writer.name("titleIcon")
        this.nullableIconAdapter.toJson(writer, value_.titleIcon)
        writer.name("subtitleIcon")
        this.nullableIconAdapter.toJson(writer, value_.subtitleIcon)
        writer.name("message")
        this.nullableAffirmCopyAdapter.toJson(writer, value_.message)
        writer.name("action")
        this.nullableActionAdapter.toJson(writer, value_.action)
        writer.name("interaction")
        this.nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
        writer.name("progress")
        this.floatAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }

    init {
        // Must stay in step with the when indices in fromJson and with the constructor's parameter
        // order.
        this.options = JsonReader.Options.of("ari", "title", "subtitle", "subtitleSpan", "subtitleSpanColor", "subtitleWarning", "amount", "amountLabel", "merchantLogoUrl", "merchantInitials", "topIcon", "titleIcon", "subtitleIcon", "message", "action", "interaction", "progress")
        // Both string adapters are looked up for String; whether a null is allowed is decided only
        // by the ?: throw checks in fromJson.
        this.stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")
        this.nullableStringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitleSpan", "adapter(...)")
        // javaPrimitiveType is used for Boolean and Float to match the primitive parameters of the
        // reflective constructor.
        this.booleanAdapter = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType, "subtitleWarning", "adapter(...)")
        this.nullableIconAdapter = MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "topIcon", "adapter(...)")
        this.nullableAffirmCopyAdapter = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "message", "adapter(...)")
        this.nullableActionAdapter = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")
        this.nullableInteractionTrackerEventAdapter = MoshiAdapterLookup.adapterFor(moshi, InteractionTrackerEvent::class.java, "interaction", "adapter(...)")
        this.floatAdapter = MoshiAdapterLookup.adapterFor(moshi, Float::class.javaPrimitiveType, "progress", "adapter(...)")
    }
}
