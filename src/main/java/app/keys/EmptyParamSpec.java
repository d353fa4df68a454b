/*
 * AlgorithmParameterSpec that holds no values of any kind.
 */
package app.keys;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParamSpec implements AlgorithmParameterSpec {
}
