/*
 * Converts BarcodeFaqs to and from JSON using the snake_case keys faq_title and faq_questions.
 * fromJson reads both keys and skips all others. When faq_title was present it calls the
 * constructor directly. When it was absent it calls the cached synthetic default-argument
 * constructor, so faqTitle gets its default. faq_questions is required on both paths, and toJson
 * always writes both keys.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.mobile.faq.network.api.models.ContextualFAQ
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

@OptIn(ExperimentalStdlibApi::class)
public class BarcodeFaqsJsonAdapter(moshi: Moshi) : JsonAdapter<BarcodeFaqs>() {
    private final val options: JsonReader.Options

    private final val nullableStringAdapter: JsonAdapter<String>

    private final val mapOfStringListOfFAQAdapter: JsonAdapter<Map<String, List<ContextualFAQ.FAQ>>>

    @Volatile
    private final var constructorRef: Constructor<BarcodeFaqs>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(BarcodeFaqs)"
    }

    public override fun fromJson(reader: JsonReader): BarcodeFaqs {
        var faqTitle: String? = null
        var faqQuestions: Map<String, List<ContextualFAQ.FAQ>>? = null
        // -2 once faq_title was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    faqTitle = (this.nullableStringAdapter.fromJson(reader))
                    // The mask is set outright rather than bit-cleared, since faqTitle is the only
                    // defaulted parameter; a repeated faq_title leaves it at -2.
                    mask0 = -2
                }
                1 -> {
                    // A JSON null throws with the JSON name faq_questions, while an absent key is
                    // caught by the missingProperty checks below.
                    faqQuestions = (this.mapOfStringListOfFAQAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqQuestions", "faq_questions", reader))
                }
            }
        }
        reader.endObject()
        // On the else path mask0 is still -1, so bit 0 is set and the synthetic constructor
        // applies faqTitle's default; the faqQuestions check is repeated in each branch.
        if (mask0 == -2) {
            if (faqQuestions != null) {
                return BarcodeFaqs(faqTitle, faqQuestions)
            }
            throw Util.missingProperty("faqQuestions", "faq_questions", reader)
        } else {
            // Looked up by reflection only while constructorRef is empty, then stored for reuse.
            val localConstructor: Constructor<BarcodeFaqs> = this.constructorRef
                ?: BarcodeFaqs::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (faqQuestions != null) {
                return localConstructor.newInstance(faqTitle, faqQuestions, mask0, null)
            }
            throw Util.missingProperty("faqQuestions", "faq_questions", reader)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BarcodeFaqs?) {
        // Null values are rejected; callers wrap the adapter in nullSafe() to write nullable
        // values.
        if ((value_ == null)) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("faq_title")
        this.nullableStringAdapter.toJson(writer, value_.faqTitle)
        writer.name("faq_questions")
        this.mapOfStringListOfFAQAdapter.toJson(writer, value_.faqQuestions)
        writer.endObject()
    }

    init {
        this.options = JsonReader.Options.of("faq_title", "faq_questions")
        this.nullableStringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "faqTitle", "adapter(...)")
        // Builds the full generic type Map<String, List<ContextualFAQ.FAQ>> so the map values
        // decode as lists of FAQ objects.
        this.mapOfStringListOfFAQAdapter = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, ContextualFAQ.FAQ::class.java)), "faqQuestions", "adapter(...)")
    }
}
