package app.font2;

public final class FontRegistry {
    /**
     * Static initializers run in order, so this is assigned before Holder initializes.
     */
    public static final FontRegistry instance = new FontRegistry();

    static {
        // Reading the field forces Holder to be initialized.
        Object value = Holder.value;
    }
}
