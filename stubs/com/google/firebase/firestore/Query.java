/* Stand-in: shell of a library type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package com.google.firebase.firestore;

public class Query {
    public final Object query;
    public final Object firestore;

    public Query(Object query, Object firestore) {
        this.query = query;
        this.firestore = firestore;
    }
}
