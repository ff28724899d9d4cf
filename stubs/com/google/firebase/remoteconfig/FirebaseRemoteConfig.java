package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's client (not served). It plays the server: a fetch reads
 * the "remote_config" object of the JSON file that the system property "firebase.data" names and
 * activates its values; without that file the fetch fails like an unreachable server and the
 * active values stay. A key with no value reads "", as in the real client.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches and activates; true when new values were activated. */
    public synchronized Task<Boolean> fetchRemoteConfig() {
        try (Reader reader = new FileReader(System.getProperty("firebase.data", ""))) {
            JsonObject config = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("remote_config");
            values.clear();
            for (String key : config.keySet()) {
                values.put(key, config.get(key).getAsString());
            }
            // Always true here, even when the file's values equal the active ones, whereas the
            // real client answers false when nothing new was activated.
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
