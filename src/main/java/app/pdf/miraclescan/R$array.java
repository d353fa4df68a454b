package app.pdf.miraclescan;

/**
 * Each field is an array resource id, not the array contents.
 */
public final class R$array {
  public static int language_names = 2130903043;

  public static int language_values = 2130903044;

  private R$array() {}
}
