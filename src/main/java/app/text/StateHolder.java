/*
 * Builds one ContextInfoWrapper when the class loads and exposes it as a shared instance.
 */
package app.text;

import info.ContextInfoWrapper;

import platform.Capabilities;

public final class StateHolder {

    public static final ContextInfoWrapper instance;

    static {
        ContextInfoWrapper contextInfoWrapper = new ContextInfoWrapper();
        // The value is created only when Capabilities.isAvailable() is true; otherwise it stays
        // null, so readers must handle null.
        contextInfoWrapper.value = Capabilities.isAvailable() ? contextInfoWrapper.createValue() : null;
        instance = contextInfoWrapper;
    }
}
