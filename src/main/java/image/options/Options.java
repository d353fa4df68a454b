/*
 * Collection of option values that serves as a cache key: equality and hash follow the value map,
 * and updateDigest feeds every entry into a digest. getValue falls back to the option's own
 * default when no value is stored.
 */
package image.options;

import java.security.MessageDigest;

import collection.IndexedMap;

import maps.HashCachingMap;

public final class Options implements Key {
    public final HashCachingMap values = new HashCachingMap(0);

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        // Walks the entries by index up to the map size, so the digest sees them in map order.
        while (true) {
            IndexedMap o = values;
            if (i >= o.size) {
                return;
            }

            Option key = (Option) o.keyAt(i);
            Object valueToUpdate = values.valueAt(i);
            DigestUpdater keyUpdater = key.updater;
            // Encodes the key once and caches the bytes on the Option; concurrent callers can only
            // store equal arrays.
            if (key.encodedKey == null) {
                key.encodedKey = key.key.getBytes(Key.CHARSET);
            }

            keyUpdater.update(key.encodedKey, valueToUpdate, messageDigest);

            i++;
        }
    }

    public final Object getValue(Option option) {
        IndexedMap map = values;
        // Checks containsKey rather than testing get for null, so a stored null stays null instead
        // of becoming the default.
        if (map.containsKey(option)) {
            return map.get(option);
        }
        return option.value;
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }
}
