package com.eldarix.auth.network.api.request

/**
 * Request body without any fields.
 */
class IdentityPfEmptyRequestBody
