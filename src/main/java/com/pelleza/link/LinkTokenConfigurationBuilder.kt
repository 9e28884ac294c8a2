package com.pelleza.link

import com.pelleza.link.configuration.LinkTokenConfiguration

/** Builds a [LinkTokenConfiguration] from the settings that [block] gives the builder. */
fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()
