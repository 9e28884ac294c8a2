/*
 * Converts Disclosure objects to and from JSON with Moshi. fromJson reads each known key into a
 * local, skips unknown keys, and then builds the object. toJson writes all ten keys in one fixed
 * order. Values are handled by per-type adapters that are fetched from the Moshi instance once, in
 * the constructor. Four nullable properties are tracked in a bit mask, so any that are omitted
 * take their Kotlin defaults through a synthetic constructor found by reflection and cached in
 * constructorRef.
 */
package com.eldarix.checkout.api.network.models.terms

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisclosureJsonAdapter(moshi: Moshi) : JsonAdapter<Disclosure>() {

    @Volatile
    private var constructorRef: Constructor<Disclosure>? = null

    /**
     * selectName returns a key's position in this list, and fromJson's when branches are numbered
     * by that position, so reordering these names means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "inline_html", "proof_of_evidence_token", "linked_disclosures", "type", "ui", "url", "loan_agreement_url", "user_id", "version")
    /**
     * Shared by all five non-null string properties: id, url, loan_agreement_url, user_id and
     * version.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "adapter(...)")
    /**
     * Shared by inline_html and proof_of_evidence_token, which may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "inlineHtml", "adapter(...)")
    /**
     * Types.newParameterizedType keeps the element type, so each list element is decoded as a
     * LinkedDisclosure.
     */
    private val nullableListOfLinkedDisclosureAdapter: JsonAdapter<List<LinkedDisclosure>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, LinkedDisclosure::class.java), "linkedDisclosures", "adapter(...)")
    private val disclosureTypeAdapter: JsonAdapter<DisclosureType> = MoshiAdapterLookup.adapterFor(moshi, DisclosureType::class.java, "type", "adapter(...)")
    private val nullableUiAdapter: JsonAdapter<Disclosure.Ui?> = MoshiAdapterLookup.adapterFor(moshi, Disclosure.Ui::class.java, "ui", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(Disclosure)", "toString(...)")
    }

    /**
     * A required property that arrives as JSON null fails at once with unexpectedNull. A required
     * property that never appears fails after endObject with missingProperty. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Disclosure {
        reader.beginObject()
        var id: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var inlineHtml: String? = null
        var proofOfEvidenceToken: String? = null
        var linkedDisclosures: List<LinkedDisclosure>? = null
        var type: DisclosureType? = null
        var ui: Disclosure.Ui? = null
        var url: String? = null
        var loanAgreementUrl: String? = null
        var userId: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    id = id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    inlineHtml = nullableStringAdapter.fromJson(reader)
                    // A present but JSON-null inline_html still clears its bit, so the object gets
                    // null rather than the property's default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    proofOfEvidenceToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    linkedDisclosures = nullableListOfLinkedDisclosureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    type = disclosureTypeAdapter.fromJson(reader)
                    type = type ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    ui = nullableUiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    url = stringAdapter.fromJson(reader)
                    url = url ?: throw Util.unexpectedNull("url", "url", reader)
                }
                7 -> {
                    loanAgreementUrl = stringAdapter.fromJson(reader)
                    loanAgreementUrl = loanAgreementUrl ?: throw Util.unexpectedNull("loanAgreementUrl", "loan_agreement_url", reader)
                }
                8 -> {
                    userId = stringAdapter.fromJson(reader)
                    userId = userId ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }
                9 -> {
                    version = stringAdapter.fromJson(reader)
                    version = version ?: throw Util.unexpectedNull("version", "version", reader)
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor is enough.
        if (mask0 == -47) {
            return Disclosure(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    inlineHtml = inlineHtml,
                    proofOfEvidenceToken = proofOfEvidenceToken,
                    linkedDisclosures = linkedDisclosures,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    ui = ui,
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    loanAgreementUrl = loanAgreementUrl ?: throw Util.missingProperty("loanAgreementUrl", "loan_agreement_url", reader),
                    userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                    version = version ?: throw Util.missingProperty("version", "version", reader))
        }
        // Otherwise the synthetic defaults constructor fills in the missing parameters.
        val localConstructor: Constructor<Disclosure> = this.constructorRef
                ?: Disclosure::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        List::class.java, DisclosureType::class.java, Disclosure.Ui::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each bit still set in mask0 tells the constructor to use that parameter's default. For
        // example, JSON without ui leaves 0x20 set, so ui takes its default. The trailing marker
        // argument is passed as null.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inlineHtml,
                proofOfEvidenceToken,
                linkedDisclosures,
                type ?: throw Util.missingProperty("type", "type", reader),
                ui,
                url ?: throw Util.missingProperty("url", "url", reader),
                loanAgreementUrl ?: throw Util.missingProperty("loanAgreementUrl", "loan_agreement_url", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                mask0,
                null)
    }

    /**
     * A null Disclosure throws instead of being written as null. Every key is written, including
     * null-valued ones, and the writer emits or drops those according to its serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: Disclosure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("inline_html")
        nullableStringAdapter.toJson(writer, value.inlineHtml)
        writer.name("proof_of_evidence_token")
        nullableStringAdapter.toJson(writer, value.proofOfEvidenceToken)
        writer.name("linked_disclosures")
        nullableListOfLinkedDisclosureAdapter.toJson(writer, value.linkedDisclosures)
        writer.name("type")
        disclosureTypeAdapter.toJson(writer, value.type)
        writer.name("ui")
        nullableUiAdapter.toJson(writer, value.ui)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("loan_agreement_url")
        stringAdapter.toJson(writer, value.loanAgreementUrl)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
