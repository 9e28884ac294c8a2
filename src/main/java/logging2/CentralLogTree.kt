package logging2

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import timber.log.Timber

/**
 * 集中式日志树
 *
 * 统一管理应用日志输出，支持标签过滤、优先级控制和超长消息分块。
 * ASSERT 级别的消息交给 Sentry 记录。
 *
 * @property defaultTag 默认日志标签
 * @property debugTag Debug 模式专用标签（用于单独启用/禁用调试日志）
 * @property minPriority 最小日志优先级（不低于此优先级才输出）
 */
class CentralLogTree : Timber.Tree() {

    //---------------------------------------------------
    // 配置属性
    //---------------------------------------------------

    /** 默认日志标签 */
    private val defaultTag: String = "affirm.central"

    /** Debug 模式专用标签 */
    private val debugTag: String = "affirm.central.debug"

    /** 最小日志优先级（Debug 标签未启用时使用） */
    private val minPriority: Int = Log.WARN

    /**
     * 获取当前日志标签
     *
     * @return 标签字符串，默认使用 defaultTag
     */
    private fun tagOrDefault(tag: String?): String = tag ?: defaultTag

    /**
     * 判断日志是否应该输出
     *
     * 优先级：
     * 1. 如果 Debug 标签在 DEBUG 级别可用，则由 defaultTag 的 Log.isLoggable 结果决定
     * 2. 否则只输出 minPriority 及以上优先级
     *
     * @param priority 日志优先级
     * @return 是否应该输出
     */
    @Deprecated("Deprecated in Java")
    override fun isLoggable(priority: Int): Boolean {
        // When the debug tag is loggable at DEBUG, the per-tag setting for defaultTag decides
        // instead of minPriority.
        if (Log.isLoggable(debugTag, Log.DEBUG)) {
            return Log.isLoggable(defaultTag, priority)
        }
        // Otherwise only WARN and above pass, so DEBUG (3) and INFO (4) are dropped while WARN (5)
        // prints.
        return priority >= minPriority
    }

    /**
     * 输出日志
     *
     * 特性：
     * - 自动分割超长消息（每块最多 4000 字符）
     * - ASSERT 级别交给 Sentry 的 Logcat 适配器记录
     *
     * @param priority 日志优先级
     * @param tag 日志标签
     * @param message 日志消息
     */
    override fun log(
        priority: Int,
        explicitTag: String?,
        message: String,
        t: Throwable?
    ) {
        val tag = tagOrDefault(explicitTag)
        // 消息长度小于 4000 字符，直接输出
        if (message.length < 4000) {
            // ASSERT messages go through Sentry's Logcat adapter, which records them at ERROR level.
            if (priority == Log.ASSERT) {
                SentryLogcatAdapter.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
            return
        }

        // 消息超过 4000 字符，分块输出
        var i = 0
        val length = message.length
        while (i < length) {
            // 查找换行符作为分割点
            var newline = message.indexOf('\n', i)
            // Without a further newline, the rest of the message is treated as one line.
            newline = if (newline != -1) newline else length

            // 逐块输出
            while (true) {
                // A line longer than 4000 characters is cut into pieces, so a 9000-character line
                // prints as 4000, 4000 and 1000.
                val end = minOf(newline, i + 4000)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) {
                    SentryLogcatAdapter.wtf(tag, part)
                } else {
                    Log.println(priority, tag, part)
                }
                i = end
                // Stop once the line is fully printed; the i++ below then steps over the newline,
                // so no part contains it.
                if (i >= newline) break
            }
            // 跳过换行符
            i++
        }
    }
}
