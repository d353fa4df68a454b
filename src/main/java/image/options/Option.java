/*
 * Named option with a default value and a digest updater. Equality and hashing use the name alone,
 * so two options with the same key but different defaults count as equal.
 */
package image.options;

import android.text.TextUtils;

public final class Option {
    public static final http.HeaderFormatter DEFAULT_UPDATER = new http.HeaderFormatter(6);
    public final Object value;
    /**
     * Holds the key as UTF-8 bytes, filled lazily by Options.updateDigest; volatile, so other
     * threads see the filled array.
     */
    public volatile byte[] encodedKey;
    public final DigestUpdater updater;
    public final String key;

    public Option(String key, Object value, DigestUpdater keyUpdater) {
        // TextUtils.isEmpty rejects both a null key and an empty one.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = keyUpdater;
    }

    public static Option of(Object currentDefaultValue, String val ) {
        final String cacheKey =  val;
        // Options made by this factory use the shared DEFAULT_UPDATER.
        return new Option(cacheKey, currentDefaultValue, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }
}
