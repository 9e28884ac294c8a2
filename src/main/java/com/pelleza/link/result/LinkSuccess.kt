package com.pelleza.link.result

import kotlinx.parcelize.Parcelize

/** A finished Link session: the public token to exchange on the server and what was linked. */
@Parcelize
data class LinkSuccess(
    val publicToken: String,
    val metadata: LinkSuccessMetadata,
) : LinkResult()
