/*
 * Empty marker interface, implemented by TitleStripDataObserver.
 */
package app.ui;

public interface PagerPageListener {
}
