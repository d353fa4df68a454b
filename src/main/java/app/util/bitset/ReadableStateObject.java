/*
 * Interface extending m_2 that exposes its first record as an X_2.
 */
package app.util.bitset;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.m_2;

public interface ReadableStateObject extends m_2 {
    X_2 getFirstStateRecord();
}
