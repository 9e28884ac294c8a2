package searchquery

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/** The search query a suggestion's title stands for: the title's text, trimmed. */
object SearchQueryCleaner {
  fun clean(title: AffirmCopy): String = title.value.trim()
}
