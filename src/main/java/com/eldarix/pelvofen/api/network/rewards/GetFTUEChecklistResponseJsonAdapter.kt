/*
 * Converts the checklist response between JSON and GetFTUEChecklistResponse with Moshi, handing
 * each property to a child adapter that the constructor builds once from the given Moshi instance.
 * fromJson walks the object key by key and matches names through the options table. It holds each
 * value in a nullable local, then builds the response once the object closes. It throws if any of
 * the five required properties was null or absent, while pay_now_story may be either. toJson
 * writes all six keys in a fixed order through the same child adapters.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetFTUEChecklistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFTUEChecklistResponse>() {
    /**
     * Key order here is the index order that selectName returns, so the branches in fromJson
     * depend on it and must be reordered together with it; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entry_cta",
        "copy",
        "checklist_items",
        "checklist_complete_copy",
        "user_completed_checklist",
        "pay_now_story"
    )

    /**
     * The third argument names the property in Moshi's error message if no adapter for the type
     * can be found.
     */
    private val fTUEChecklistEntryCtaAdapter: JsonAdapter<FTUEChecklistEntryCta> =
        moshi.adapter(FTUEChecklistEntryCta::class.java, emptySet(), "entryCta")

    private val fTUEChecklistPageCopyAdapter: JsonAdapter<FTUEChecklistPageCopy> =
        moshi.adapter(FTUEChecklistPageCopy::class.java, emptySet(), "copy")

    private val listOfFTUEChecklistItemAdapter: JsonAdapter<List<FTUEChecklistItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FTUEChecklistItem::class.java),
            emptySet(),
            "checklistItems"
    )

    private val fTUEChecklistCompleteCopyAdapter: JsonAdapter<FTUEChecklistCompleteCopy> =
        moshi.adapter(FTUEChecklistCompleteCopy::class.java, emptySet(), "checklistCompleteCopy")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "userCompletedChecklist")

    /**
     * Its nullable type lets a JSON null for pay_now_story pass through as null instead of failing
     * a check.
     */
    private val nullableFTUEChecklistPayNowStoryAdapter: JsonAdapter<FTUEChecklistPayNowStory?> =
        moshi.adapter(FTUEChecklistPayNowStory::class.java, emptySet(), "payNowStory")

    override fun toString(): String = "GeneratedJsonAdapter(GetFTUEChecklistResponse)"

    override fun fromJson(reader: JsonReader): GetFTUEChecklistResponse {
        // Each local starts as null, so after the loop a null means the key never appeared or, for
        // pay_now_story only, was explicitly null.
        var entryCta: FTUEChecklistEntryCta? = null
        var copy: FTUEChecklistPageCopy? = null
        var checklistItems: List<FTUEChecklistItem>? = null
        var checklistCompleteCopy: FTUEChecklistCompleteCopy? = null
        var userCompletedChecklist: Boolean? = null
        var payNowStory: FTUEChecklistPayNowStory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    entryCta = fTUEChecklistEntryCtaAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails at once, naming both the
                    // Kotlin and JSON names, rather than surfacing later as a missing property.
                    if (entryCta == null) {
                        throw Util.unexpectedNull("entryCta", "entry_cta", reader)
                    }
                }
                1 -> {
                    copy = fTUEChecklistPageCopyAdapter.fromJson(reader)
                    if (copy == null) {
                        throw Util.unexpectedNull("copy", "copy", reader)
                    }
                }
                2 -> {
                    checklistItems = listOfFTUEChecklistItemAdapter.fromJson(reader)
                    if (checklistItems == null) {
                        throw Util.unexpectedNull("checklistItems",
                            "checklist_items", reader)
                    }
                }
                3 -> {
                    checklistCompleteCopy = fTUEChecklistCompleteCopyAdapter.fromJson(reader)
                    if (checklistCompleteCopy == null) {
                        throw Util.unexpectedNull("checklistCompleteCopy",
                            "checklist_complete_copy", reader)
                    }
                }
                4 -> {
                    userCompletedChecklist = booleanAdapter.fromJson(reader)
                    if (userCompletedChecklist == null) {
                        throw Util.unexpectedNull("userCompletedChecklist",
                            "user_completed_checklist", reader)
                    }
                }
                5 -> payNowStory = nullableFTUEChecklistPayNowStoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed whole, nested objects included, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared throw missingProperty here; arguments are
        // checked in written order, so a body holding only copy and checklist_items fails on
        // entry_cta first.
        return GetFTUEChecklistResponse(
            entryCta = entryCta ?: throw Util.missingProperty("entryCta", "entry_cta", reader),
            copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
            checklistItems = checklistItems ?: throw Util.missingProperty("checklistItems",
                "checklist_items", reader),
            checklistCompleteCopy = checklistCompleteCopy ?: throw Util.missingProperty("checklistCompleteCopy",
                "checklist_complete_copy", reader),
            userCompletedChecklist = userCompletedChecklist ?: throw Util.missingProperty("userCompletedChecklist",
                "user_completed_checklist", reader),
            payNowStory = payNowStory
        )
    }

    override fun toJson(writer: JsonWriter, value: GetFTUEChecklistResponse?) {
        // A null response is refused; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry_cta")
        fTUEChecklistEntryCtaAdapter.toJson(writer, value.entryCta)
        writer.name("copy")
        fTUEChecklistPageCopyAdapter.toJson(writer, value.copy)
        writer.name("checklist_items")
        listOfFTUEChecklistItemAdapter.toJson(writer, value.checklistItems)
        writer.name("checklist_complete_copy")
        fTUEChecklistCompleteCopyAdapter.toJson(writer, value.checklistCompleteCopy)
        writer.name("user_completed_checklist")
        booleanAdapter.toJson(writer, value.userCompletedChecklist)
        // The key is always named, but whether it stays in the output when payNowStory is null
        // depends on the writer's serializeNulls setting.
        writer.name("pay_now_story")
        nullableFTUEChecklistPayNowStoryAdapter.toJson(writer, value.payNowStory)
        writer.endObject()
    }
}
