/*
 * Function object that maps a category state to its merchant category id.
 */
package app.valviro.di

import valviro.CategoryState

class CategoryIdMapper : (CategoryState) -> String {
  override fun invoke(category: CategoryState): String {
    return category.merchantCategory.id
  }
}
