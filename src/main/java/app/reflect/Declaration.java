/*
 * Joins Member with Invoker3 and declares no members of its own.
 */
package app.reflect;

import app.callback.Invoker3;

public interface Declaration extends Member, Invoker3 {

}
