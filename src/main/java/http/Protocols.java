/*
 * Declares the single constant HTTP_1_0, a HeaderFormatter built with argument 1.
 */
package http;

public interface Protocols {

    HeaderFormatter HTTP_1_0 = new HeaderFormatter(1);

}
