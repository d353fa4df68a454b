package crypto.key;

import J6.public__2;

/**
 * Abstract base for key classes implementing {@link public__2}.
 */
public abstract class AbstractKey implements public__2 {
}
