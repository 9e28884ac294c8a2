/*
 * Closed set of seven assignment reason values, declared in lowercase.
 */
package com.eldarix.experimentation.models.v2

enum class AXPV2AssignmentReason {
    off,
    fallthrough,
    target_match,
    rule_match,
    override,
    error,
    unknown,
}
