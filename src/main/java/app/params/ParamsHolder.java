/*
 * Holds one shared AskAiActivityBinding instance, created when the class is first loaded.
 */
package app.params;

import binding.AskAiActivityBinding;

public abstract class ParamsHolder {
    public static final AskAiActivityBinding INSTANCE = new AskAiActivityBinding(1);
}
