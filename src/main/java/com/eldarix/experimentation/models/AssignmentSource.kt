package com.eldarix.experimentation.models

/**
 * An enumeration that provides clear context on where a feature flag value came from.
 */
enum class AssignmentSource {
    /**
     * Constant names are lowercase, and name-based lookups such as valueOf must match that casing.
     */
    default,
    fallback,
    network
}
