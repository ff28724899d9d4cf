package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore's client (not served). It plays the server: a collection's
 * documents are the entries of that collection's object under "firestore" in the JSON file that
 * the system property "firebase.data" names; without that file a read fails like an unreachable
 * server.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
