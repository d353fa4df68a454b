/*
 * Abstract base that exposes one shared EmptyBody instance as the constant EMPTY_BODY.
 */
package http;

public abstract class Empty {

    public static final EmptyBody EMPTY_BODY = new EmptyBody();

}
