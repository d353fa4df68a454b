/*
 * Marker type with no members, taken as input by Interceptor.intercept.
 */
package app.result;

public interface Request {
}
