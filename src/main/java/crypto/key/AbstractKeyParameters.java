package crypto.key;

import Q6.import__2;

/**
 * Abstract base for key parameters built on {@link import__2}.
 */
public abstract class AbstractKeyParameters extends import__2 {
    /**
     * Every subclass passes false to the superclass constructor.
     */
    protected AbstractKeyParameters() {
        super(false);
    }
}
