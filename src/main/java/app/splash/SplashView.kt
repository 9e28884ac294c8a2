package app.splash

/** The splash screen as RootActivity hands it to the startup presenter. */
class SplashView : SplashPathProvider
