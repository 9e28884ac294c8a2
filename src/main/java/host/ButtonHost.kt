package host

/**
 * Marks a page that lays out its own action buttons; pages implement it as a type tag only, and
 * no member is called through it.
 */
interface ButtonHost
