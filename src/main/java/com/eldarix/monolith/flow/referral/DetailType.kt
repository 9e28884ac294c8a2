package com.eldarix.monolith.flow.referral

/** Whose referral page it is: the user who invites (REFERRER) or the invited friend (REFERREE). */
enum class DetailType {
    REFERRER,
    REFERREE,
}
