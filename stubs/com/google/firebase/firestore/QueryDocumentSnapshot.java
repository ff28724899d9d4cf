package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Stand-in for one document of a Firestore query result (not served): its id and fields. */
public class QueryDocumentSnapshot {
    private final String id;
    private final JsonObject fields;

    QueryDocumentSnapshot(String id, JsonObject fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The fields mapped onto a class's fields of the same names. */
    public <T> T toObject(Class<T> valueType) {
        // Gson needs no no-argument constructor here, unlike Firestore's mapper.
        return new Gson().fromJson(fields, valueType);
    }
}
