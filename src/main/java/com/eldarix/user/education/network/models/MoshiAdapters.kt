/*
 * Supplies two polymorphic factories, each of which picks a concrete class from a string label
 * inside the JSON object.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal fun moshiAdapters(): List<JsonAdapter.Factory> = listOf(
    PolymorphicJsonAdapterFactory.of(SlideAction::class.java, "action_type")
        .withSubtype(NavigationAction::class.java, "navigation")
        .withSubtype(NetworkAction::class.java, "network"),
    PolymorphicJsonAdapterFactory.of(EducationSlide::class.java, "slide_type")
        .withSubtype(AnimationEducationSlide::class.java, "animation")
        .withSubtype(ImageEducationSlide::class.java, "image")
)
