/*
 * Opens the preferences file once and keeps a single editor for every write. Reads parse the whole
 * JSON list, and writes store the whole list back.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The visited pages, kept in the app's preferences as the JSON list "serchhistory", oldest first.
 */
public class HistoryStore {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public HistoryStore(Context context) {
        preferences = context.getSharedPreferences("SafeBrowserPrefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public ArrayList<String> getHistory() {
        ArrayList<String> history = new Gson().fromJson(preferences.getString("serchhistory", null), new TypeToken<ArrayList<String>>() {}.getType());
        // A missing key gives null from Gson, so a store with no history reads as an empty list.
        return history != null ? history : new ArrayList<String>();
    }

    /**
     * Removes one entry for the url.
     */
    public void deleteHistory(String url) {
        ArrayList<String> history = getHistory();
        // remove drops only the first match: ["a", "b", "a"] without "a" becomes ["b", "a"]. An
        // absent url leaves the list unchanged, and the list is still written back.
        history.remove(url);
        editor.putString("serchhistory", new Gson().toJson(history));
        editor.apply();
    }
}
