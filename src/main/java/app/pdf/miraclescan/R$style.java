package app.pdf.miraclescan;

/**
 * Style ids. Only one theme id is exposed here.
 */
public final class R$style {
  public static int Theme_MiracleScan = 2131755286;

  private R$style() {}
}
