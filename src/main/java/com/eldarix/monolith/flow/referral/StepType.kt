package com.eldarix.monolith.flow.referral

/**
 * One step of the referral page; the type decides which values the step's sub-text is formatted
 * with (see ReferralDetailPage.setUpContent).
 */
enum class StepType {
    INVITE,
    SHOP,
    REWARD,
    GIVE_GET_REWARD,
    REFERREE_BROWSE,
    REFERREE_SHOP,
    REFERREE_REWARD,
}
