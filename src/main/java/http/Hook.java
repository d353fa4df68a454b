/*
 * Interface with no methods, so implementing it adds only a type.
 */
package http;

public interface Hook {

}
