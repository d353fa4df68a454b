/*
 * Declares the single constant HTTP_2, a HeaderFormatter built with argument 2.
 */
package http;

public interface ProtocolSet {

    HeaderFormatter HTTP_2 = new HeaderFormatter(2);

}
