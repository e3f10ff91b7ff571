// Stand-in for firebase-auth's FederatedAuthProvider (firebase-auth is not on the class path here).
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
