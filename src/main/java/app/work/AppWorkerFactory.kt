package app.work

import androidx.work.DelegatingWorkerFactory

/**
 * The WorkManager worker factory of the application: it asks each feature worker factory added to
 * it in turn, and the first one that knows the worker class builds it (see
 * app.di2.FactoryRegistryProvider, which adds them).
 */
class AppWorkerFactory : DelegatingWorkerFactory()
