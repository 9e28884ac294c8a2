package app.splash

/** The splash screen's side of startup and logout: the presenters that return to the splash hold it. */
interface SplashPathProvider
