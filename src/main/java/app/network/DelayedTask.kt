/*
 * Runs a suspending block on an input between two optional waits: timeoutMillis before and
 * delayMillis after. start launches the run in a scope and keeps it as job. process runs it in the
 * caller's coroutine, but only until a launched job has finished. Inputs pass through the optional
 * transform into the shared input field, and a run prefers that field over its argument.
 */
package app.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DelayedTask<T, R>(
  private val timeoutMillis: Long? = null,
  private val delayMillis: Long? = null,
  private val transform: ((T) -> T)? = null,
  private val block: suspend T.() -> Result<R>,
) {
  internal var job: Job? = null
  /**
   * Null whenever no transform is given, so runWithDelays falls back to the argument it was
   * passed.
   */
  protected var input: T? = null

  open suspend fun process(newInput: T): Result<R> {
    val labeled: suspend (T) -> Result<R> = { runWithDelays(it) }
    input = transform?.invoke(newInput)
    // A finished or cancelled job makes process return Result.Empty without running the block;
    // with no job or an active one, the block runs inline. E.g. start, let the job complete, then
    // process(x) gives Result.Empty.
    if (job?.isActive == false) {
      return Result.Empty
    }
    return labeled(newInput)
  }

  open fun start(
    scope: CoroutineScope,
    viewInput: T,
  ) {
    input = transform?.invoke(viewInput)
    // Launches only when no job exists or the last one has ended.
    if (job == null || job?.isActive == false) {
      // The launched run reads input only after its first wait, so a start or process call made
      // during that wait changes what it runs on.
      job = scope.launch { runWithDelays(viewInput) }
    }
  }

  internal suspend fun runWithDelays(newInput: T): Result<R> {
    // timeoutMillis only delays the start and sets no limit on how long the block runs.
    timeoutMillis?.let { delay(it) }
    val result = (input ?: newInput).let { block(it) }
    delayMillis?.let { delay(it) }
    return result
  }

  /** Runs the task on [newInput] and gives its result, as [process] does. */
  suspend operator fun invoke(newInput: T): Result<R> = process(newInput)

  companion object {
    /** Builds tasks from a block that takes the input as its argument; they run without waits. */
    val factory = ArgumentTaskFactory
  }

  object ArgumentTaskFactory {
    fun <T, R> create(block: suspend (T) -> Result<R>): DelayedTask<T, R> =
      DelayedTaskImpl(block = { block(this) })
  }

  // Builds tasks that wait 100 ms after running the block.
  object DelayedTaskFactory{
    fun <R> create(
      block: suspend TelleTixDestination.() -> Result<R>
    ): DelayedTaskImpl<TelleTixDestination, R> {
      return DelayedTaskImpl(
        delayMillis = 100L,
        block = block
      )
    }
  }

  class DelayedTaskImpl<T, R>(
    timeoutMillis: Long? = null,
    delayMillis: Long? = null,
    transform: ((T) -> T)? = null,
    block: suspend T.() -> Result<R>,
  ) : DelayedTask<T, R>(
    timeoutMillis = timeoutMillis,
    delayMillis = delayMillis,
    transform = transform,
    block = block
  )

  class ImmediateTask<T, R>(
    timeoutMillis: Long? = null,
    delayMillis: Long? = null,
    transform: ((T) -> T)? = null,
    block: suspend T.() -> Result<R>,
  ) : DelayedTask<T, R>(
    timeoutMillis = timeoutMillis,
    delayMillis = delayMillis,
    transform = transform,
    block = block
  ) {
    /**
     * cancel makes the old job inactive at once, so super.start always launches a new run and
     * drops any run still waiting.
     */
    override fun start(scope: CoroutineScope, input: T) {
      job?.cancel()
      super.start(scope, input)
    }

    override suspend fun process(input: T): Result<R> = throw NullPointerException()
  }

  class ValueTrackingTask<T, R>(
    timeoutMillis: Long? = null,
    delayMillis: Long? = null,
    transform: ((T) -> T)? = null,
    block: suspend T.() -> Result<R>,
  ) : DelayedTask<T, R>(timeoutMillis, delayMillis, transform, block) {
    private var lastValue: T? = null

    override suspend fun process(newInput: T): Result<R> {
      lastValue = newInput
      return super.process(newInput)
    }
  }
}
