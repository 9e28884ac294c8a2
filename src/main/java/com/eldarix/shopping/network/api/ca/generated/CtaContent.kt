package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CtaContent
 *
 * @param action the action to perform
 * @param title the CTA copy displayed for this action
 */
@JsonClass(generateAdapter = true)
data class CtaContent (

    /* the action to perform */
    val action: Action,

    /* the CTA copy displayed for this action */
    val title: String,

    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3

) {

    /**
     * the action to perform
     *
     * Values: open_url
     */
    enum class Action {
        /**
         * The constant name is the JSON string itself, so renaming it changes what is read and
         * written.
         */
        open_url;
    }}
