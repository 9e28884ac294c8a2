/* Stand-in for simple-stack's Bundleable: a view that saves its own state into a StateBundle. */
package com.zhuinden.simplestack;

import androidx.annotation.Nullable;

import com.zhuinden.statebundle.StateBundle;

public interface Bundleable {
    StateBundle toBundle();

    void fromBundle(@Nullable StateBundle bundle);
}
