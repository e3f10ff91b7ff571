// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not on the class path here): the type
// only; the stand-in FirebaseAuth never has a signed-in user.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();
}
