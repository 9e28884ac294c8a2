package app.di

/** The DI module that the two-binding factories of app.di.providers take to pick their second binding. */
class FactoryModule
