package com.pelleza.link.result

import kotlinx.parcelize.Parcelize

/** A Link session that ended without linking: the error, if one ended it, and what was known then. */
@Parcelize
data class LinkExit(
    val error: LinkError? = null,
    val metadata: LinkExitMetadata = LinkExitMetadata(),
) : LinkResult()
