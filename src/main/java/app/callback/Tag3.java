/*
 * Declares no members; it only adds a distinct subtype of Marker.
 */
package app.callback;

import app.marker.Marker;

public interface Tag3 extends Marker {
}
