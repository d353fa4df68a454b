/*
 * Plain holder for a gravity value and a weight, both zero by default.
 */
package app.ui;

public final class LayoutMetrics {
    public int gravity;
    public float weight;

    public LayoutMetrics() {
    }
}
