/*
 * Reads and writes RenleVelPaymentSection as JSON, resolving one Moshi adapter per property type
 * and sharing the AffirmCopy adapters across the four copy fields. fromJson fills locals as keys
 * arrive and records in a bit mask which of the three defaulted properties were seen. After the
 * closing brace it uses the primary constructor when all three were seen; otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * Required properties throw whether they are null or absent.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [RenleVelPaymentSection]
 */
class RenleVelPaymentSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenleVelPaymentSection>() {

    /**
     * Filled by the first read that needs defaults; Volatile makes the stored constructor visible
     * to other threads, and two threads racing here both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RenleVelPaymentSection>? = null

    private val options = JsonReader.Options.of(
        "title", "tooltip_title", "tooltip",
        "payment_authorization_disclosure", "supported_instrument_types", "downpayment_section"
    )

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        moshi.adapter(AffirmCopy::class.java, emptySet(), "title")
    /**
     * Same lookup as affirmCopyAdapter, but typing it as nullable lets tooltipTitle and tooltip
     * keep a JSON null instead of throwing.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        moshi.adapter(AffirmCopy::class.java, emptySet(), "tooltipTitle")
    /**
     * Built with Types.newParameterizedType because List::class.java alone would drop the String
     * element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "supportedInstruments"
        )
    private val nullableDownpaymentSectionAdapter: JsonAdapter<DownpaymentSection?> =
        moshi.adapter(DownpaymentSection::class.java, emptySet(), "downpaymentSection")

    override fun toString() = "GeneratedJsonAdapter(RenleVelPaymentSection)"

    override fun fromJson(reader: JsonReader): RenleVelPaymentSection {
        var title: AffirmCopy? = null
        // Each optional property that is read clears its bit, so set bits mark defaults to apply
        var mask = -1
        var tooltipTitle: AffirmCopy? = null
        var tooltip: AffirmCopy? = null
        var paymentDisclosure: AffirmCopy? = null
        var supportedInstruments: List<String>? = null
        var downpaymentSection: DownpaymentSection? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    tooltipTitle = nullableAffirmCopyAdapter.fromJson(reader)
                    // Bit values follow parameter position: tooltipTitle is the second parameter,
                    // so it uses bit 1 (value 2); tooltip uses bit 2 (4) and downpaymentSection
                    // bit 5 (0x20). An explicit JSON null still clears the bit, so the null is
                    // kept rather than the default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    tooltip = nullableAffirmCopyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> paymentDisclosure = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentDisclosure", "payment_authorization_disclosure", reader)
                4 -> supportedInstruments = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportedInstruments", "supported_instrument_types", reader)
                5 -> {
                    downpaymentSection = nullableDownpaymentSectionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -39 is -1 with the values 2, 4 and 32 cleared (-1 - 2 - 4 - 32), which means all three
        // optional keys appeared. If only tooltip is absent, the mask is -35 and bit value 4 stays
        // set, so the defaults constructor below supplies null for tooltip.
        if (mask == -39) {
            return RenleVelPaymentSection(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tooltipTitle = tooltipTitle,
                tooltip = tooltip,
                paymentDisclosure = paymentDisclosure
                    ?: throw Util.missingProperty("paymentDisclosure", "payment_authorization_disclosure", reader),
                supportedInstruments = supportedInstruments
                    ?: throw Util.missingProperty("supportedInstruments", "supported_instrument_types", reader),
                downpaymentSection = downpaymentSection
            )
        }
        // Some optional properties are absent: use the defaults constructor
        val localConstructor: Constructor<RenleVelPaymentSection> = this.constructorRef
            ?: RenleVelPaymentSection::class.java.getDeclaredConstructor(
                AffirmCopy::class.java,
                AffirmCopy::class.java,
                AffirmCopy::class.java,
                AffirmCopy::class.java,
                List::class.java,
                DownpaymentSection::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The last two arguments are the mask, whose set bits tell the synthetic constructor which
        // parameters take their defaults, and null for the DefaultConstructorMarker. Bits left set
        // for required parameters are ignored because those parameters have no defaults.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            tooltipTitle,
            tooltip,
            paymentDisclosure
                ?: throw Util.missingProperty("paymentDisclosure", "payment_authorization_disclosure", reader),
            supportedInstruments
                ?: throw Util.missingProperty("supportedInstruments", "supported_instrument_types", reader),
            downpaymentSection,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RenleVelPaymentSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value.title)
        writer.name("tooltip_title")
        // Null optional values are passed to the nullable adapters as they are; whether the key
        // then appears with null depends on the writer's serializeNulls setting.
        nullableAffirmCopyAdapter.toJson(writer, value.tooltipTitle)
        writer.name("tooltip")
        nullableAffirmCopyAdapter.toJson(writer, value.tooltip)
        writer.name("payment_authorization_disclosure")
        affirmCopyAdapter.toJson(writer, value.paymentDisclosure)
        writer.name("supported_instrument_types")
        listOfStringAdapter.toJson(writer, value.supportedInstruments)
        writer.name("downpayment_section")
        nullableDownpaymentSectionAdapter.toJson(writer, value.downpaymentSection)
        writer.endObject()
    }
}
