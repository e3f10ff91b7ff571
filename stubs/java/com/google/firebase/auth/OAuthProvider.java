// Stand-in for firebase-auth's OAuthProvider (firebase-auth is not on the class path here): a provider
// id (e.g. "apple.com") with scopes and custom parameters.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;
    private final Map<String, String> customParameters;

    private OAuthProvider(String providerId, List<String> scopes, Map<String, String> customParameters) {
        this.providerId = providerId;
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
        this.customParameters = Collections.unmodifiableMap(new LinkedHashMap<>(customParameters));
    }

    /**
     * The FirebaseAuth argument is ignored in this stub, whereas in firebase-auth the builder
     * keeps that auth instance and builds the provider for its app.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth auth) {
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public static final class Builder {
        private final String providerId;
        private final List<String> scopes = new ArrayList<>();
        private final Map<String, String> customParameters = new LinkedHashMap<>();

        private Builder(String providerId) {
            if (providerId == null || providerId.isEmpty()) throw new IllegalArgumentException("providerId");
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes.clear();
            this.scopes.addAll(scopes);
            return this;
        }

        public Builder addCustomParameter(String key, String value) {
            customParameters.put(key, value);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, scopes, customParameters);
        }
    }
}
