/*
 * Empty abstract base class with no members.
 */
package app.ui;

public abstract class ViewPagerBase {
}
