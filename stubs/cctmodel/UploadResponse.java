/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package cctmodel;

import com.google.gson.Gson;

import java.io.Reader;

public class UploadResponse {
    public long nextRequestMillis;

    public static UploadResponse parse(Reader reader) {
        return new Gson().fromJson(reader, UploadResponse.class);
    }
}
