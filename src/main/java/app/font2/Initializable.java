package app.font2;

public interface Initializable {
    /**
     * Initializing this interface runs begin, which initializes FontRegistry; always true.
     */
    boolean ready = begin();

    static boolean begin() {
        // Reading the field forces FontRegistry to be initialized.
        FontRegistry instance = FontRegistry.instance;
        return true;
    }
}
