/*
 * Converts BodySection to and from a JSON object with four keys, passing each value to an adapter
 * obtained from Moshi once, at construction. fromJson reads the fields into locals and keeps a
 * bitmask of which defaulted fields appeared. It then builds the result either with a direct
 * constructor call or through the cached synthetic defaults constructor. toJson writes the four
 * keys in a fixed order.
 */
package com.eldarix.android.onboarding.network.response

import com.eldarix.android.onboarding.network.models.EducationViewModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("USELESS_CAST")
internal class BodySectionJsonAdapter(moshi: Moshi) : JsonAdapter<BodySection>() {
    /**
     * The order here sets the indices that selectName returns (0 for section_id through 3 for
     * tracking_data), so reordering it breaks the when below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("section_id", "modules", "background_color", "tracking_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sectionId"
    )

    /**
     * Each list element is converted by whatever adapter Moshi holds for the sealed
     * EducationViewModule type.
     */
    private val listOfEducationViewModuleAdapter: JsonAdapter<List<EducationViewModule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    EducationViewModule::class.java), emptySet(), "modules")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backgroundColor"
    )

    private val nullableOnboardingEducationTrackingDataAdapter:
            JsonAdapter<OnboardingEducationTrackingData?> =
            moshi.adapter(OnboardingEducationTrackingData::class.java, emptySet(),
                    "onboardingEducationTrackingData")

    @Volatile
    private var constructorRef: Constructor<BodySection>? = null

    override fun toString(): String =
            buildString { append("GeneratedJsonAdapter(").append("BodySection").append(')') }

    override fun fromJson(reader: JsonReader): BodySection {
        var sectionId: String? = null
        var modules: List<EducationViewModule>? = null
        var backgroundColor: String? = null
        var onboardingEducationTrackingData: OnboardingEducationTrackingData? = null
        // All bits start set; bits 0x4 and 0x8 stand for parameters 2 and 3, the two with
        // defaults, and clearing a bit marks that parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws here instead of being stored.
                0 -> sectionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sectionId", "section_id", reader)
                1 -> modules = listOfEducationViewModuleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modules", "modules", reader)
                2 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed on and the default is not applied.
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    onboardingEducationTrackingData =
                            nullableOnboardingEducationTrackingDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value of the unknown key, nested objects and arrays
                    // included, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 0x4 and 0x8 cleared, which means both optional keys were
        // read. If only section_id and modules appear, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BodySection(
                sectionId = sectionId ?: throw Util.missingProperty("sectionId", "section_id",
                        reader),
                modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
                backgroundColor = backgroundColor,
                onboardingEducationTrackingData = onboardingEducationTrackingData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: BodySection::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, OnboardingEducationTrackingData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The synthetic constructor takes the four values, then the mask, then a null marker,
            // and applies the declared default to each parameter whose bit is still set. The
            // getDeclaredConstructor argument types must match BodySection's parameter order.
            return localConstructor.newInstance(
                sectionId ?: throw Util.missingProperty("sectionId", "section_id", reader),
                modules ?: throw Util.missingProperty("modules", "modules", reader),
                backgroundColor,
                onboardingEducationTrackingData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BodySection?) {
        // The message points callers that need to handle null to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section_id")
        stringAdapter.toJson(writer, value.sectionId)
        writer.name("modules")
        listOfEducationViewModuleAdapter.toJson(writer, value.modules)
        writer.name("background_color")
        // Whether a null value is written or its key is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("tracking_data")
        nullableOnboardingEducationTrackingDataAdapter.toJson(writer,
                value.onboardingEducationTrackingData)
        writer.endObject()
    }
}
