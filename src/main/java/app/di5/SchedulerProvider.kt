/*
 * Implements the core SchedulerProvider with the RxJava IO scheduler and the Android main-thread
 * scheduler, each looked up once at construction and returned on every call.
 */
package app.di5

import app.core.SchedulerProvider as SchedulerSource

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class SchedulerProvider : SchedulerSource {
  private val io: Scheduler = Schedulers.io()

  init {
    // The computation scheduler is looked up but not kept
    Schedulers.computation()
  }

  private val main: Scheduler = AndroidSchedulers.mainThread()

  override fun getIo(): Scheduler = io

  override fun getMain(): Scheduler = main
}
