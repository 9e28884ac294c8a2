/*
 * Holds one shop sections model for passing on as a single value.
 */
package app.loans.handlers

import app.loans.ui3.ShopSectionsModel

class LoansShopSectionHolder(val loansShopSectionHandler: ShopSectionsModel)
