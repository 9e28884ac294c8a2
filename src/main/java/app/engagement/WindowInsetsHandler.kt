package app.engagement

import android.view.View
import app.capture.ViewExtensions
import app.identity.IdentityEvent
import app.root.RootActivityBase
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

class WindowInsetsHandler : io.reactivex.rxjava3.functions.Consumer<IdentityEvent>, androidx.core.view.OnApplyWindowInsetsListener {

    // Events are received without any further action.
    override fun accept(event: IdentityEvent) {
    }

    override fun onApplyWindowInsets(v: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val flags = RootActivityBase.DEFAULT_FLAGS
        // Inset handling is delegated entirely to the shared view helper.
        return ViewExtensions.applyWindowInsets(v, insets)
    }

    companion object {
        // Appends the suffix and registers the builder's full text under the given key.
        @JvmStatic
        fun appendAndRegister(builder: StringBuilder, suffix: String, provider: ConfigurableProvider, key: String) {
            // The registered value is the whole builder text, including anything appended before
            // this call, not just the suffix.
            builder.append(suffix)
            provider.addAlgorithm(key, builder.toString())
        }
    }
}
