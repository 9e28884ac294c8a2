package app.navbar

/**
 * NavBar styles.
 */
enum class NavBarStyle {
    /**
     * Header style - icons in a row with the title below
     */
    HEADER,

    /**
     * Inline style - simple inline layout
     */
    INLINE
}
