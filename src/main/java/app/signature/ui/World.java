/*
 * Links a Session's release to a futures completer. finally__2 stores the completer under the
 * session lock and returns a descriptive label. release completes the session with its stored
 * value, but only while its state is 5.
 */
package app.signature.ui;

import executor.CursorColumns;

public final class World implements androidx.concurrent.futures.new__2 {
    public final Session session;

    public World(Session session) {
        this.session = session;
    }

    @Override
    public Object finally__2(androidx.concurrent.futures.volatile__2 completer) {
        Session session = this.session;
        synchronized (session.lock) {
            // The check rejects a completer while one is already stored, so only one completer can
            // be attached at a time.
            CursorColumns.require(session.completer == null, "Release completer expected to be null");
            session.completer = completer;
            return "Release[session=" + session + "]";
        }
    }

    public void release() {
        Session session = this.session;
        synchronized (session.lock) {
            if (session.state == 5) {
                session.complete(session.value);
            }
        }
    }
}
