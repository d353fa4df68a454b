/*
 * A classifier giving a type parameter's name and its Kotlin variance.
 */
package app.reflect;

import kotlin.reflect.KVariance;

public interface TypeParameter extends Classifier {
    KVariance getVariance();

    String getName();
}
