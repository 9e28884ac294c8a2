package app.bnpl

/**
 * Holds the list of possible user state of BNPL eligibility
 */
enum class BnplEligibility {
    /**
     * One of three states; ineligibility is split by whether backup protection exists.
     */
    BNPL_ELIGIBLE,
    BNPL_INELIGIBLE_NO_BACKUP_PROTECTION,
    BNPL_INELIGIBLE_WITH_BACKUP_PROTECTION,
}
