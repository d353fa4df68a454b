package app.pdf.miraclescan;

/**
 * Attribute index constants and attribute-id arrays for reading custom view attributes. Each
 * View_attr constant is the position of that attribute's id within the array named View. It is
 * valid only as an index into the values obtained with that same array.
 */
public final class R$styleable {
  /**
   * Example: BeforeAndAfterView_cornerMask = 0, and BeforeAndAfterView[0] = 2130968738 =
   * R$attr.cornerMask. Reordering the array without renumbering the constants would read the wrong
   * attribute.
   */
  public static int BeforeAndAfterView_cornerMask = 0;

  public static int BeforeAndAfterView_leftImageSrc = 1;

  public static int BeforeAndAfterView_leftImageUrl = 2;

  public static int BeforeAndAfterView_placeHolderSrc = 3;

  public static int BeforeAndAfterView_progress = 4;

  public static int BeforeAndAfterView_progressDrawable = 5;

  public static int BeforeAndAfterView_progressPaddingEnd = 6;

  public static int BeforeAndAfterView_progressPaddingStart = 7;

  public static int BeforeAndAfterView_rightImageSrc = 8;

  public static int BeforeAndAfterView_rightImageUrl = 9;

  public static int BeforeAndAfterView_roundCorners = 10;

  /**
   * Indices restart at 0 for each view. CircleImageView_border_color = 0 refers to
   * CircleImageView[0], not to any other array.
   */
  public static int CircleImageView_border_color = 0;

  public static int CircleImageView_border_width = 1;

  public static int CircleImageView_circle = 2;

  public static int CircleImageView_radius = 3;

  /**
   * CropImageView indices run 0 to 31, one per entry of the 32-entry array below.
   */
  public static int CropImageView_cropAspectRatioX = 0;

  public static int CropImageView_cropAspectRatioY = 1;

  public static int CropImageView_cropAutoZoomEnabled = 2;

  public static int CropImageView_cropBackgroundColor = 3;

  public static int CropImageView_cropBorderCornerColor = 4;

  public static int CropImageView_cropBorderCornerLength = 5;

  public static int CropImageView_cropBorderCornerOffset = 6;

  public static int CropImageView_cropBorderCornerThickness = 7;

  public static int CropImageView_cropBorderLineColor = 8;

  public static int CropImageView_cropBorderLineThickness = 9;

  public static int CropImageView_cropFixAspectRatio = 10;

  public static int CropImageView_cropFlipHorizontally = 11;

  public static int CropImageView_cropFlipVertically = 12;

  public static int CropImageView_cropGuidelines = 13;

  public static int CropImageView_cropGuidelinesColor = 14;

  public static int CropImageView_cropGuidelinesThickness = 15;

  public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;

  public static int CropImageView_cropMaxCropResultHeightPX = 17;

  public static int CropImageView_cropMaxCropResultWidthPX = 18;

  public static int CropImageView_cropMaxZoom = 19;

  public static int CropImageView_cropMinCropResultHeightPX = 20;

  public static int CropImageView_cropMinCropResultWidthPX = 21;

  public static int CropImageView_cropMinCropWindowHeight = 22;

  public static int CropImageView_cropMinCropWindowWidth = 23;

  public static int CropImageView_cropMultiTouchEnabled = 24;

  public static int CropImageView_cropSaveBitmapToInstanceState = 25;

  public static int CropImageView_cropScaleType = 26;

  public static int CropImageView_cropShape = 27;

  public static int CropImageView_cropShowCropOverlay = 28;

  public static int CropImageView_cropShowProgressBar = 29;

  public static int CropImageView_cropSnapRadius = 30;

  public static int CropImageView_cropTouchRadius = 31;

  /**
   * MatrixImageView_fcFrameColor = 0 matches MatrixImageView[0] = 2130968827 =
   * R$attr.fcFrameColor.
   */
  public static int MatrixImageView_fcFrameColor = 0;

  public static int MatrixImageView_fcLineWidth = 1;

  public static int MatrixImageView_fcRotateDotRadius = 2;

  public static int MatrixImageView_fcScaleDotRadius = 3;

  /**
   * 11 entries, ascending by value, one for each BeforeAndAfterView_ index 0 to 10. Entry 10
   * (2130969131) is R$attr.roundCorners.
   */
  public static int[] BeforeAndAfterView = new int[]{
    2130968738,
    2130968978,
    2130968979,
    2130969091,
    2130969100,
    2130969103,
    2130969104,
    2130969105,
    2130969127,
    2130969128,
    2130969131
  };

  /**
   * 4 entries for indices 0 to 3. Entry 3 (2130969113) is R$attr.radius.
   */
  public static int[] CircleImageView = new int[]{
    2130968656,
    2130968657,
    2130968690,
    2130969113
  };

  /**
   * 32 entries, ascending. Entry 31 (2130968770) is R$attr.cropTouchRadius, matching
   * CropImageView_cropTouchRadius = 31.
   */
  public static int[] CropImageView = new int[]{
    2130968739,
    2130968740,
    2130968741,
    2130968742,
    2130968743,
    2130968744,
    2130968745,
    2130968746,
    2130968747,
    2130968748,
    2130968749,
    2130968750,
    2130968751,
    2130968752,
    2130968753,
    2130968754,
    2130968755,
    2130968756,
    2130968757,
    2130968758,
    2130968759,
    2130968760,
    2130968761,
    2130968762,
    2130968763,
    2130968764,
    2130968765,
    2130968766,
    2130968767,
    2130968768,
    2130968769,
    2130968770
  };

  /**
   * 4 entries for indices 0 to 3. Entry 3 (2130968830) is R$attr.fcScaleDotRadius.
   */
  public static int[] MatrixImageView = new int[]{
    2130968827,
    2130968828,
    2130968829,
    2130968830
  };

  /**
   * Private constructor: static holder only, never instantiated.
   */
  private R$styleable() {}
}
