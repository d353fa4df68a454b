/*
 * Every constructed instance adds itself to the shared static INSTANCES set.
 */
package app.wrapper;

import java.util.HashSet;

public final class CounterSource {
    public static final HashSet<CounterSource> INSTANCES = new HashSet<>();

    public CounterSource() {
        INSTANCES.add(this);
    }
}
