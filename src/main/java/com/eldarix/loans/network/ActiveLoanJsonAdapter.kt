/*
 * Converts ActiveLoan values to and from JSON objects with Moshi, handing each property to a
 * per-type adapter that is looked up once when this adapter is built. Reading walks the object's
 * keys through a fixed option table, keeps the values in locals, and records in a bit mask which
 * defaulted properties were present. If every defaulted property appeared, the primary constructor
 * is called directly. Otherwise a cached reflective constructor that takes the mask fills in the
 * missing defaults. Writing emits all twelve properties in declaration order.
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

/**
 * After construction it holds only the option table, the delegate adapters and the cached
 * constructor.
 */
class ActiveLoanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveLoan>() {

    // Cached synthetic constructor that applies the default parameter values
    @Volatile
    private var constructorRef: Constructor<ActiveLoan>? = null

    /**
     * A name's position in this list is the index selectName returns, and each when branch in
     * fromJson is keyed to that index; reordering or inserting names without renumbering those
     * branches sends values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ari", "title", "subtitle", "subtitleWarning", "merchantLogoUrl", "topIcon", "titleIcon", "subtitleIcon", "message", "action", "interaction", "progress")
    /**
     * Shared by ari, title and subtitle; fromJson turns a JSON null for any of them into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")
    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "subtitleWarning", "adapter(...)")
    /**
     * fromJson stores whatever this returns for merchantLogoUrl, null included, without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantLogoUrl", "adapter(...)")
    /**
     * One adapter serves topIcon, titleIcon and subtitleIcon.
     */
    private val nullableIconAdapter: JsonAdapter<Icon?> =
        MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "topIcon", "adapter(...)")
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "message", "adapter(...)")
    private val nullableActionAdapter: JsonAdapter<Action?> =
        MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")
    private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
        MoshiAdapterLookup.adapterFor(moshi, InteractionTrackerEvent::class.java, "interaction", "adapter(...)")
    private val floatAdapter: JsonAdapter<Float> =
        MoshiAdapterLookup.adapterFor(moshi, Float::class.java, "progress", "adapter(...)")

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value. A required
     * property (ari, title, subtitle, progress) that is absent raises missingProperty, while one
     * sent as JSON null raises unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ActiveLoan {
        var ari: String? = null
        var title: String? = null
        var subtitle: String? = null
        // Starts at the constructor's default of false, so the direct-constructor branch can cast
        // it without a null check; the reflective branch replaces it with the default whenever bit
        // 8 stays set.
        var subtitleWarning: Boolean? = false
        var merchantLogoUrl: String? = null
        var topIcon: Icon? = null
        var titleIcon: Icon? = null
        var subtitleIcon: Icon? = null
        var message: AffirmCopy? = null
        var action: Action? = null
        var interaction: InteractionTrackerEvent? = null
        var progress: Float? = null
        // All bits start set. Each defaulted property that appears in the JSON clears the bit for
        // its constructor position: subtitleWarning 3 (8), topIcon 5 (32), titleIcon 6 (64),
        // subtitleIcon 7 (128), message 8 (256), interaction 10 (1024).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed, because skipping only the name would leave its value
                    // to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                3 -> {
                    subtitleWarning = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitleWarning", "subtitleWarning", reader)
                    // Clearing is idempotent, so a repeated key leaves the mask unchanged.
                    mask0 = mask0 and 8.inv()
                }
                // merchantLogoUrl and action have no constructor defaults, so they clear no bit
                // and are passed as null when absent.
                4 -> merchantLogoUrl = nullableStringAdapter.fromJson(reader)
                5 -> {
                    topIcon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    titleIcon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    subtitleIcon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    message = nullableAffirmCopyAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> action = nullableActionAdapter.fromJson(reader)
                10 -> {
                    interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    progress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                }
            }
        }
        reader.endObject()
        // -1513 is -1 with all six default bits cleared (8+32+64+128+256+1024 = 1512), meaning
        // every defaulted property was present and no default is needed. Example: JSON lacking
        // only interaction leaves bit 1024 set, so mask0 = -1 - 488 = -489, the else branch runs,
        // and interaction takes its default null.
        return if (mask0 == -1513) {
            ActiveLoan(
                ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                subtitleWarning = subtitleWarning as kotlin.Boolean,
                merchantLogoUrl = merchantLogoUrl,
                topIcon = topIcon,
                titleIcon = titleIcon,
                subtitleIcon = subtitleIcon,
                message = message,
                action = action,
                interaction = interaction,
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
            )
        } else {
            // The parameter types follow the Kotlin default-argument constructor: the twelve
            // properties, with primitives for the Boolean and the Float, then the Int mask and the
            // marker type. The constructor is stored in constructorRef so later reads skip this
            // lookup.
            val localConstructor: Constructor<ActiveLoan> = this.constructorRef ?: ActiveLoan::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Icon::class.java, Icon::class.java, Icon::class.java,
                    AffirmCopy::class.java, Action::class.java, InteractionTrackerEvent::class.java,
                    Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required properties are checked before the call. The trailing null fills the marker
            // parameter, and each set bit in mask0 makes the constructor use its default instead
            // of the argument passed.
            localConstructor.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), title ?: throw Util.missingProperty("title", "title", reader), subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader), subtitleWarning, merchantLogoUrl, topIcon, titleIcon, subtitleIcon, message, action, interaction, progress ?: throw Util.missingProperty("progress", "progress", reader), mask0, null)
        }
    }

    /**
     * Writes every name even when the value is null; whether nulls appear in the output depends on
     * the writer and the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ActiveLoan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("progress")
        floatAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }

    override fun toString(): String {
        // Describes the adapter with a label naming ActiveLoan, passed to SentryMessageHelper with
        // a capacity of 32.
        return SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(ActiveLoan)", "toString(...)")
    }
}
