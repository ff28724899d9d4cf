/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package query;

import core.QuerySnapshotData;

public class QueryResult {
    public final Object query;
    public final QuerySnapshotData snapshot;
    public final Object firestore;

    public QueryResult(Object query, QuerySnapshotData snapshot, Object firestore) {
        this.query = query;
        this.snapshot = snapshot;
        this.firestore = firestore;
    }
}
