package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firestore's collection reference (not served): a one-time read of its documents. */
public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * Runs synchronously and returns a Task that is already complete. Documents keep the key order
     * of the file, not the server's order by id.
     */
    public Task<QuerySnapshot> get() {
        try (Reader reader = new FileReader(System.getProperty("firebase.data", ""))) {
            JsonObject collection = new Gson().fromJson(reader, JsonObject.class)
                    .getAsJsonObject("firestore").getAsJsonObject(path);
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            if (collection != null) {
                for (String id : collection.keySet()) {
                    documents.add(new QueryDocumentSnapshot(id, collection.getAsJsonObject(id)));
                }
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
