package app.pdf.miraclescan;

/**
 * Launcher icon ids. ic_launcher_background and ic_launcher_foreground also exist in R$drawable
 * with other values.
 */
public final class R$mipmap {
  public static int ic_launcher = 2131558400;

  public static int ic_launcher_background = 2131558401;

  public static int ic_launcher_foreground = 2131558402;

  public static int ic_launcher_round = 2131558403;

  /**
   * Private constructor: static holder only, never instantiated.
   */
  private R$mipmap() {}
}
