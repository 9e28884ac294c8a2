/*
 * Models education content as a closed set of module types, each carrying its own layout string,
 * while the companion pairs three of the subtypes with the layout values that name them under the
 * DATA_DISCRIMINATOR field.
 */
package com.eldarix.network.models.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * View Module to represent Education topics
 * */
sealed class EducationViewModule {
    /**
     * Each subtype takes this as a constructor field, so its value comes from the data rather than
     * being fixed by the class.
     */
    abstract val layout: String

    companion object {
        const val DATA_DISCRIMINATOR = "layout"

        enum class EducationViewModuleLayout(val layoutName: String) {
            TITLE_WITH_TEXT("title_with_text"),
            SUBTITLE_WITH_TEXT("subtitle_with_text"),
            IMAGE("image")
        }

        /**
         * Keys are Java Class objects; UnknownModule has no entry, so it has no fixed layout name.
         */
        val LAYOUTS = mapOf(
            Pair(
                TitleWithTextModule::class.java,
                EducationViewModuleLayout.TITLE_WITH_TEXT.layoutName
            ),
            Pair(
                SubtitleWithTextModule::class.java,
                EducationViewModuleLayout.SUBTITLE_WITH_TEXT.layoutName
            ),
            Pair(
                ImageModule::class.java,
                EducationViewModuleLayout.IMAGE.layoutName
            )
        )
    }

    @JsonClass(generateAdapter = true)
    data class TitleWithTextModule(
        val title: String,
        val text: String,
        override val layout: String
    ) : EducationViewModule()

    @JsonClass(generateAdapter = true)
    data class SubtitleWithTextModule(
        val subtitle: String,
        val text: String,
        override val layout: String
    ) : EducationViewModule()

    @JsonClass(generateAdapter = true)
    data class ImageModule(
        @Json(name = "image_url")
        val imageUrl: String,
        override val layout: String
    ) : EducationViewModule()

    /**
     * Holds only the layout string, with no content fields.
     */
    @JsonClass(generateAdapter = true)
    data class UnknownModule(
        override val layout: String
    ) : EducationViewModule()
}
