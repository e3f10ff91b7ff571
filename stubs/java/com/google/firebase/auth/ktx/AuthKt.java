// Stand-in for firebase-auth-ktx's Firebase.auth extension (not on the class path here), in the shape Java
// callers see it: AuthKt.getAuth(Firebase.INSTANCE) gives the stand-in FirebaseAuth.
package com.google.firebase.auth.ktx;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.ktx.Firebase;

public final class AuthKt {
    private AuthKt() {
    }

    public static FirebaseAuth getAuth(Firebase firebase) {
        return FirebaseAuth.getInstance();
    }
}
