package app.money

/**
 * The intro to money page's path source that the savings tab presenter holds; the tab shows that
 * page's layout itself when the user has no savings account, so no member is called on it.
 */
class IntroToMoneyPathProvider
