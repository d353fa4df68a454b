/*
 * Abstract base combining Closeable and Flushable, leaving close and flush to subclasses.
 */
package http;

import java.io.Closeable;
import java.io.Flushable;

public abstract class Sink implements Closeable, Flushable {

}
