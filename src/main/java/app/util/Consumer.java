/*
 * Single-method callback that receives one untyped object and returns nothing.
 */
package app.util;

public interface Consumer {
    void accept(Object obj);
}
