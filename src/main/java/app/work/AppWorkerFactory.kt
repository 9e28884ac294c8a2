package app.work

import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory

/**
 * The WorkManager worker factory of the application: it asks each of the feature worker factories
 * in turn, and the first one that knows the worker class builds it.
 */
class AppWorkerFactory(factories: Set<WorkerFactory>) : DelegatingWorkerFactory() {
  init {
    factories.forEach(::addFactory)
  }
}
