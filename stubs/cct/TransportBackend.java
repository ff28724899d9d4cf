/* Stand-in: shell of a library-internal type that app.browser.listeners.TaskDispatcher names; only what that class touches. */
package cct;

import encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public class TransportBackend {
    public interface Encoder {
        void encode(Writer writer, Object batch) throws EncodingException, IOException;
    }

    public static class Request {
        public URL url;
        public String apiKey;
        public Object batch;
    }

    public static class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }

    public int readTimeout;
    public Encoder encoder;
}
