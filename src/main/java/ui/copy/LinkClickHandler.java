/*
 * Click handler for annotated text. Given a character offset, it finds the first annotation tagged
 * Link that covers that offset. If onResult is set, the annotation's item goes to onResult.
 * Otherwise the item is opened as a URL through the ConfigSource's opener, using the stored
 * Context.
 */
package ui.copy;

import app.copy.render.ConfigSource;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;

public final class LinkClickHandler implements Function1 {
    public final AnnotatedString repository;
    public final Function1 onResult;
    public final ConfigSource linkHandler;
    public final Context context;
    public final Function0 onFallback;

    public LinkClickHandler(AnnotatedString repository, Function1 onResult, ConfigSource linkHandler,
                           Context context, Function0 onFallback) {
        this.repository = repository;
        this.onResult = onResult;
        this.linkHandler = linkHandler;
        this.context = context;
        this.onFallback = onFallback;
    }

    @Override
    public Object invoke(Object offset) {
        // Get first link annotation at offset
        AnnotatedString.Range linkRange = (AnnotatedString.Range) CollectionsKt.firstOrNull(
                repository.getStringAnnotations("Link", ((Number) offset).intValue(), ((Number) offset).intValue())
        );

        // A click outside any link, such as on plain text, falls through to onFallback; if that is
        // also null, the click does nothing.
        if (linkRange != null) {
            if (onResult != null) {
                Object data = linkRange.getItem();
                onResult.invoke(data);
            } else {
                ConfigSource configSource = linkHandler;
                Object url = linkRange.getItem();
                // getStringAnnotations yields string items, so the cast to String holds.
                configSource.urlOpener.openUrl(context, (String) url);
            }
        } else if (onFallback != null) {
            onFallback.invoke();
        }

        return Unit.INSTANCE;
    }
}
