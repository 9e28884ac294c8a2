package com.eldarix.guarantee.network.request

/**
 * A request body without any fields.
 */
class GuaranteePfEmptyRequestBody
