/*
 * Provides a Dagger factory whose create call hands the component lookup to the Firebase A/B
 * testing registrar, plus a static helper that writes a set's size and a suffix into a builder.
 */
package app.window.spy;

import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentLookup;
import dagger.internal.Factory;

import format.NumberWriter;

import java.util.Set;

public final class AbtComponentFactory implements Factory {
    /**
     * Writes the count through NumberWriter before appending the suffix, and returns the count so
     * callers avoid a second size() call.
     */
    public static int appendSize(Set set, StringBuilder stringBuilder, String str) {
        int size = set.size();
        NumberWriter.write(size, stringBuilder);
        stringBuilder.append(str);
        return size;
    }

    @Override
    public Object create(ComponentLookup component) {
        return AbtRegistrar.a(component);
    }
}
