package authflow

/**
 * The flow of a page that raises a challenge of its own, outside sign-in and account creation.
 */
class DefaultAuthFlow : AuthFlow()
