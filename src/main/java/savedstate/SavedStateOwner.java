package savedstate;

import androidx.lifecycle.private__2;

/**
 * Gives access to the SavedStateRegistry that belongs to this owner.
 */
public interface SavedStateOwner extends private__2 {
    SavedStateRegistry getSavedStateRegistry();
}
