/*
 * Immutable pairing of a class with the EncodeStrategyProvider that UseCaseGroup.findCameraConfig
 * returns for matching classes.
 */
package app.camera.core;

import image.options.EncodeStrategyProvider;

public final class CameraConfigEntry {
   public final Class type;
   public final EncodeStrategyProvider config;

   public CameraConfigEntry(Class type, EncodeStrategyProvider config) {
      this.type = type;
      this.config = config;
   }
}
