/*
 * Two entity kinds, whose constant names keep their lowercase spelling exactly.
 */
package com.eldarix.experimentation.models.v2

enum class EntityKind {
    user_ari,
    device_id,
}
