/*
 * Shared holder: EMPTY_ENTRY is a LoadPath over Object types wrapping a single DecodePath built
 * with an empty list. The cache is an AtomicReference that starts null, and executor is an
 * ArrayMap created with argument 0.
 */
package app.camera.core;

import collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import load.DecodePath;
import load.LoadPath;

import transform.ByteBufferTransformer;

public final class CameraRegistry {
    public static final LoadPath EMPTY_ENTRY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new ByteBufferTransformer(0), null)), null);

    public final AtomicReference cache = new AtomicReference();
    public final ArrayMap executor = new ArrayMap(0);
}
