package app.valviro.di

import android.content.Context
import com.eldarix.chatbot.aiagent.AIAgentChatbotPath
import com.eldarix.feed.valviRo.ValviRoPath
import navigation3.BackstackKeys

// fetch selected path from Backstack Key
class PathProvider(
    private val type: Int,
    private val context: Context,
) : Function0<Any> {

    /**
     * Type 0 casts the key to ValviRoPath and any other value casts to AIAgentChatbotPath.
     * A key of another type throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                BackstackKeys.getKey(context) as ValviRoPath
            }

            else -> {
                BackstackKeys.getKey(context) as AIAgentChatbotPath
            }
        }
    }
}
