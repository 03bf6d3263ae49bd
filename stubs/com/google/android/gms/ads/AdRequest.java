/*
 * Stand-in for the mobile ads SDK's AdRequest: the ad service can't be had here, so a request
 * carries nothing; the builder takes the request agent and drops it.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The agent is dropped here; the real builder records it on the request it builds.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
