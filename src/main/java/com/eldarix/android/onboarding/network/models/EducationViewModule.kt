/*
 * Models an education screen's modules as a closed set of subclasses, each with a layout string
 * that is also one of its JSON fields. The companion maps the three concrete kinds to their layout
 * names through the enum, and holds the key name, layout, that this shared property uses.
 */
package com.eldarix.android.onboarding.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class EducationViewModule {

    /**
     * Each subclass overrides this as a constructor property, so its value is read from the JSON
     * field of the same name.
     */
    abstract val layout: String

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

    @JsonClass(generateAdapter = true)
    data class UnknownModule(override val layout: String) : EducationViewModule()

    companion object {
        enum class EducationViewModuleLayout(val layoutName: String) {
            TITLE_WITH_TEXT("title_with_text"),
            SUBTITLE_WITH_TEXT("subtitle_with_text"),
            IMAGE("image")
        }

        /**
         * Keyed by concrete class; UnknownModule has no entry here, so looking it up returns null.
         */
        val LAYOUTS: Map<Class<out EducationViewModule>, String> = mapOf(
            TitleWithTextModule::class.java to EducationViewModuleLayout.TITLE_WITH_TEXT.layoutName,
            SubtitleWithTextModule::class.java to EducationViewModuleLayout.SUBTITLE_WITH_TEXT.layoutName,
            ImageModule::class.java to EducationViewModuleLayout.IMAGE.layoutName
        )
        const val DATA_DISCRIMINATOR = "layout"
    }
}
