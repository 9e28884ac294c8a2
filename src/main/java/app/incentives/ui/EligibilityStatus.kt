/*
 * Lists three eligibility states, two eligible variants and one ineligible.
 */
package app.incentives.ui

public enum class EligibilityStatus { ELIGIBLE_ACTIVE, ELIGIBLE_INACTIVE, INELIGIBLE }
