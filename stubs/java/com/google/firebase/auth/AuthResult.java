// Stand-in for firebase-auth's AuthResult (firebase-auth is not on the class path here).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();
}
