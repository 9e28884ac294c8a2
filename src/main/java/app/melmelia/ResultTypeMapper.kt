package app.melmelia

import com.salesforce.android.smi.common.api.Result

/** Maps a result to its runtime class. */
object ResultTypeMapper : Function1<Result<*>, Class<out Any>> {
    /**
     * Yields the concrete subclass, such as Result.Success, not Result itself.
     */
    override fun invoke(result: Result<*>): Class<out Any> = result::class.java
}
