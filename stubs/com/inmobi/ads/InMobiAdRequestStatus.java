/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final StatusCode statusCode;

    public InMobiAdRequestStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Fixed text; InMobi gives the request's own message.
     */
    public String getMessage() {
        return "Ad request successful but no ad was served.";
    }

    public enum StatusCode {
        NO_FILL
    }
}
