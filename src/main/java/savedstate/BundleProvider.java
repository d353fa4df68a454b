package savedstate;

import android.os.Bundle;

public interface BundleProvider {
    /**
     * Returns a Bundle that captures this provider's current state.
     */
    Bundle saveState();
}
