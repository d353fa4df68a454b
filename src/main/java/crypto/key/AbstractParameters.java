package crypto.key;

import Q6.import__2;

/**
 * Abstract base for parameters built on {@link import__2}.
 */
public abstract class AbstractParameters extends import__2 {
    /**
     * Every subclass passes false to the superclass constructor.
     */
    protected AbstractParameters() {
        super(false);
    }
}
