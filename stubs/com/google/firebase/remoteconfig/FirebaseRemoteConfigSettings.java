package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (not served). The stand-in's fetch reads its data
 * file every time, so the minimum fetch interval is accepted and not applied.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
