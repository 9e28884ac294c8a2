/*
 * Enumerates two tab identifiers whose lowercase constant names are used as written.
 */
package app.guarantee.jaldelin

enum class PromptTab {
  jaldelin_prompt,
  card_tab;
}
