/*
 * Final subclass of Empty with no members; its shared instance is Empty.EMPTY_BODY.
 */
package http;

public final class EmptyBody extends Empty {

}
