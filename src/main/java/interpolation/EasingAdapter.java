/*
 * Bridges an Easing to LoadPdfListLambda; ease must be assigned before forward or inverse is
 * called.
 */
package interpolation;

public final class EasingAdapter extends LoadPdfListLambda {
    public Easing ease;

    @Override
    public double forward(double x) {
        return ease.apply(x);
    }

    @Override
    public double inverse(double y) {
        return ease.invert(y);
    }

    public EasingAdapter(int type) {
        super(type);
    }
}
