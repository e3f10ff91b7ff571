// Stand-in for the Naver Maps SDK's NaverMapSdk (the Naver Maps SDK is not served by any registry here):
// keeps the configured client; no authorisation call is made.
package com.naver.maps.map;

import android.content.Context;

public final class NaverMapSdk {
    private static NaverMapSdk instance;

    private final Context context;
    private Client client;

    private NaverMapSdk(Context context) {
        this.context = context;
    }

    public static synchronized NaverMapSdk getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new NaverMapSdk(app != null ? app : context);
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /** Who the map is used on behalf of. */
    public interface Client {
        String getClientId();
    }

    /** A Naver Cloud Platform client ID. */
    public static class NaverCloudPlatformClient implements Client {
        private final String clientId;

        public NaverCloudPlatformClient(String clientId) {
            this.clientId = clientId;
        }

        @Override
        public String getClientId() {
            return clientId;
        }
    }
}
