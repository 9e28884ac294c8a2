package cards

/**
 * The shop feed presenter's cards source, handed in by its factory. The presenter keeps it for
 * its card sections and calls nothing on it yet.
 */
interface CardsProvider
