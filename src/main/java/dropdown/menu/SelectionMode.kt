/*
 * Chooses how a click changes selection and whether checkmarks show.
 */
package dropdown.menu

enum class SelectionMode {
    Default,
    Selectable,
    SingleSelect,
}
