package app.pdf.miraclescan;

/**
 * XML resource ids. Each is an id for a lookup, not the parsed content.
 */
public final class R$xml {
  public static int backup_rules = 2131886082;

  public static int data_extraction_rules = 2131886084;

  public static int filepaths = 2131886085;

  public static int network_security_config = 2131886087;

  /**
   * Private constructor: static holder only, never instantiated.
   */
  private R$xml() {}
}
