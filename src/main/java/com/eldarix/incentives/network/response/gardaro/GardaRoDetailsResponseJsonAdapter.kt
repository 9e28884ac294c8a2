/*
 * Converts GardaRoDetailsResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and reads its value with a delegate adapter
 * for that type. It also records in a bit mask which optional properties appeared. If every
 * optional key was seen, it calls the primary constructor directly. Otherwise it calls a defaults
 * constructor, found by reflection and cached in a volatile field. Required properties that are
 * missing or null make fromJson throw, and toJson writes every property back under the same
 * snake_case keys.
 */
package com.eldarix.incentives.network.response.gardaro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import app.json.AdapterResolver

/** [Moshi] adapter for [GardaRoDetailsResponse]. */
class GardaRoDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GardaRoDetailsResponse>() {
    @Volatile
    private var constructorRef: Constructor<GardaRoDetailsResponse>? = null

    /**
     * selectName returns a key's index in this table, so this order must match the when branches
     * in fromJson. For example, button_text is 0 and weekly_deal_drop is 14.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button_text", "instructions_title",
        "instructions", "terms_and_conditions", "close_button_text", "is_eligible_for_x_off", "type", "image_url",
        "is_v2_enabled", "merchant_ari", "see_all_offers_button", "redirect_to_tab", "action",
        "weekly_deal_drop_title", "weekly_deal_drop")

    /**
     * Reads and writes the required button_text and close_button_text values.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "buttonText", "adapter(...)")

    /**
     * Shared by the required instructions_title and terms_and_conditions values.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "instructionsTitle", "adapter(...)")

    private val listOfGardaRoDetailsInstructionResponseAdapter: JsonAdapter<List<GardaRoDetailsInstructionResponse>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
        GardaRoDetailsInstructionResponse::class.java), "instructions", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isEligibleForXOff", "adapter(...)")

    /**
     * Serves type, image_url, merchant_ari, see_all_offers_button and redirect_to_tab, whose
     * results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "isV2Enabled", "adapter(...)")

    private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")

    /**
     * Used only for weekly_deal_drop_title, which is kept apart from affirmCopyAdapter because its
     * value may be null.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "weeklyObneVikTitle", "adapter(...)")

    private val nullableListOfWeeklyObneVikMerchantAdapter: JsonAdapter<List<WeeklyObneVikMerchant>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
        WeeklyObneVikMerchant::class.java), "weeklyObneVik", "adapter(...)")

    /**
     * Passes a fixed label naming the adapted type, with 45 as the capacity argument.
     */
    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(GardaRoDetailsResponse)", "toString(...)")
    }

    /**
     * Reads one JSON object whose keys may arrive in any order. A repeated key overwrites the
     * earlier value, because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): GardaRoDetailsResponse {
        reader.beginObject()
        // Every local starts as null, so a required key that never appears is still null after the
        // loop and is reported there.
        var buttonText: String? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        var instructionsTitle: AffirmCopy? = null
        var instructions: List<GardaRoDetailsInstructionResponse>? = null
        var termsAndConditions: AffirmCopy? = null
        var closeButtonText: String? = null
        var isEligibleForXOff: Boolean? = null
        var type: String? = null
        var imageUrl: String? = null
        var isV2Enabled: Boolean? = null
        var merchantAri: String? = null
        var seeAllOffersButton: String? = null
        var redirectToTab: String? = null
        var action: Action? = null
        var weeklyObneVikTitle: AffirmCopy? = null
        var weeklyObneVik: List<WeeklyObneVikMerchant>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both name and value consumed so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property throws at once through
                    // unexpectedNull. An absent key is reported later through missingProperty.
                    buttonText = stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw Util.unexpectedNull("buttonText", "button_text", reader)
                    }
                }
                1 -> {
                    instructionsTitle = affirmCopyAdapter.fromJson(reader)
                    if (instructionsTitle == null) {
                        throw Util.unexpectedNull("instructionsTitle", "instructions_title", reader)
                    }
                }
                2 -> {
                    instructions = listOfGardaRoDetailsInstructionResponseAdapter.fromJson(reader)
                    if (instructions == null) {
                        throw Util.unexpectedNull("instructions", "instructions", reader)
                    }
                }
                3 -> {
                    termsAndConditions = affirmCopyAdapter.fromJson(reader)
                    if (termsAndConditions == null) {
                        throw Util.unexpectedNull("termsAndConditions", "terms_and_conditions", reader)
                    }
                }
                4 -> {
                    closeButtonText = stringAdapter.fromJson(reader)
                    if (closeButtonText == null) {
                        throw Util.unexpectedNull("closeButtonText", "close_button_text", reader)
                    }
                }
                5 -> {
                    isEligibleForXOff = booleanAdapter.fromJson(reader)
                    if (isEligibleForXOff == null) {
                        throw Util.unexpectedNull("isEligibleForXOff",
                            "is_eligible_for_x_off", reader)
                    }
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The cleared bit is the parameter's index in the constructor: type is index
                    // 6, so its bit is 0x40. The bit is cleared even when the value read is null,
                    // so an explicit null replaces the default, while an absent key keeps it.
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isV2Enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    merchantAri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    seeAllOffersButton = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    redirectToTab = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // action is required, so its bit 0x1000 is never cleared. Only bits 6 to 11,
                    // 13 and 14 ever change.
                    action = actionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                13 -> {
                    weeklyObneVikTitle = nullableAffirmCopyAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    weeklyObneVik = nullableListOfWeeklyObneVikMerchantAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        // Consumes the closing brace; only after the whole object is read can absent keys be
        // detected.
        reader.endObject()
        // -28609 means every optional property was present, so no defaults are needed.
        if (mask == -28609) {
            // Worked number: the optional bits sum to 0x6FC0, which is 28608. Clearing them from
            // -1 gives -1 - 28608 = -28609. Any absent optional key leaves its bit set, the
            // comparison fails, and the defaults path below runs.
            if (buttonText == null) {
                throw Util.missingProperty("buttonText", "button_text", reader)
            }
            if (instructionsTitle == null) {
                throw Util.missingProperty("instructionsTitle", "instructions_title", reader)
            }
            if (instructions == null) {
                throw Util.missingProperty("instructions", "instructions", reader)
            }
            if (termsAndConditions == null) {
                throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader)
            }
            if (closeButtonText == null) {
                throw Util.missingProperty("closeButtonText", "close_button_text", reader)
            }
            if (isEligibleForXOff == null) {
                throw Util.missingProperty("isEligibleForXOff",
                    "is_eligible_for_x_off", reader)
            }
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            }
            // The checks above smart-cast each required local to non-null, so they can be passed
            // straight to the primary constructor. Optional values go through as read, null
            // included.
            return GardaRoDetailsResponse(buttonText, instructionsTitle, instructions, termsAndConditions, closeButtonText,
                isEligibleForXOff, type, imageUrl, isV2Enabled, merchantAri, seeAllOffersButton, redirectToTab, action,
                weeklyObneVikTitle, weeklyObneVik)
        }
        // Use the synthetic defaults constructor so absent optional properties get their default values.
        val localConstructor: Constructor<GardaRoDetailsResponse> = this.constructorRef
            ?: GardaRoDetailsResponse::class.java.getDeclaredConstructor(String::class.java, AffirmCopy::class.java,
                List::class.java, AffirmCopy::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Action::class.java, AffirmCopy::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required properties are checked again on this path, after the constructor lookup. A
        // missing key therefore still throws missingProperty with both the property name and the
        // JSON key.
        if (buttonText == null) {
            throw Util.missingProperty("buttonText", "button_text", reader)
        }
        if (instructionsTitle == null) {
            throw Util.missingProperty("instructionsTitle", "instructions_title", reader)
        }
        if (instructions == null) {
            throw Util.missingProperty("instructions", "instructions", reader)
        }
        if (termsAndConditions == null) {
            throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader)
        }
        if (closeButtonText == null) {
            throw Util.missingProperty("closeButtonText", "close_button_text", reader)
        }
        if (isEligibleForXOff == null) {
            throw Util.missingProperty("isEligibleForXOff",
                "is_eligible_for_x_off", reader)
        }
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        // Arguments must follow the declared parameter order of GardaRoDetailsResponse. The mask
        // tells the constructor which defaults to apply. The trailing null fills the
        // DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(buttonText, instructionsTitle, instructions, termsAndConditions,
            closeButtonText, isEligibleForXOff, type, imageUrl, isV2Enabled, merchantAri, seeAllOffersButton,
            redirectToTab, action, weeklyObneVikTitle, weeklyObneVik, mask, null)
    }

    /**
     * Writes all fifteen keys in the table's order, whichever ones were present when the object
     * was read.
     */
    override fun toJson(writer: JsonWriter, value: GardaRoDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Required values are handed to the same adapters that parse them, so writing and reading
        // use one representation per type.
        writer.beginObject()
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("instructions_title")
        affirmCopyAdapter.toJson(writer, value.instructionsTitle)
        writer.name("instructions")
        listOfGardaRoDetailsInstructionResponseAdapter.toJson(writer, value.instructions)
        writer.name("terms_and_conditions")
        affirmCopyAdapter.toJson(writer, value.termsAndConditions)
        writer.name("close_button_text")
        stringAdapter.toJson(writer, value.closeButtonText)
        writer.name("is_eligible_for_x_off")
        booleanAdapter.toJson(writer, value.isEligibleForXOff)
        writer.name("type")
        // Optional values go to the nullable adapters unchanged, so a null property still has its
        // key named. Whether the null then appears in the output depends on the adapter and the
        // writer's settings.
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("is_v2_enabled")
        nullableBooleanAdapter.toJson(writer, value.isV2Enabled)
        writer.name("merchant_ari")
        nullableStringAdapter.toJson(writer, value.merchantAri)
        writer.name("see_all_offers_button")
        nullableStringAdapter.toJson(writer, value.seeAllOffersButton)
        writer.name("redirect_to_tab")
        nullableStringAdapter.toJson(writer, value.redirectToTab)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        // Like every key here, weekly_deal_drop_title must stay the same string as in the options
        // table, or a written object would not read back into the same property.
        writer.name("weekly_deal_drop_title")
        nullableAffirmCopyAdapter.toJson(writer, value.weeklyObneVikTitle)
        writer.name("weekly_deal_drop")
        nullableListOfWeeklyObneVikMerchantAdapter.toJson(writer, value.weeklyObneVik)
        writer.endObject()
    }
}
