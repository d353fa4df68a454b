/*
 * Pairs a family with a name; toString returns only the name.
 */
package app.font2;

public final class IntHashEntry extends FontIdentity {
    public final String family;
    public final String name;

    public IntHashEntry(String family, String name) {
        this.family = family;
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
