/*
 * Closed set of five assignment type values, declared in lowercase.
 */
package com.eldarix.experimentation.models.v2

enum class AXPV2AssignmentType {
    unallocated,
    ineligible,
    error,
    assigned,
    unknown
}
