package listeners

/** The listener type that PastLoanState keeps in its shared static field. */
interface PastLoanListener
