package com.eldarix.guarantee.api.models

/**
 * Declaration order sets each value's ordinal and its compareTo ordering.
 */
enum class FinancialCreditStatus {
    HAS_VIRTUAL_CARD,
    HAS_CREDIT,
    NEEDS_CREDIT_REFRESH,
    NO_CREDIT,
    IS_DECLINED,
    IS_OVERDUE,
    NEEDS_MORE_INFO
}
