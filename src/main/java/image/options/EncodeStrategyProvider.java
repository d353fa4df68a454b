/*
 * File encoder that also reports which Glide EncodeStrategy to use for the given options.
 */
package image.options;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
