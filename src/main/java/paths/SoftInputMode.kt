package paths

/**
 * Every PageOptions uses RESIZE, since its softInputMode is fixed.
 */
enum class SoftInputMode {
    /**
     * The page screen resizes with the keyboard.
     */
    RESIZE,

    /**
     * No keyboard-specific work will be done.
     */
    NOTHING
}
