// Stand-in for firebase-dynamic-links-ktx (not on the class path here): the Firebase.dynamicLinks
// extension over the real FirebaseDynamicLinks of firebase-dynamic-links 18.0.0.
@file:JvmName("FirebaseDynamicLinksKt")
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
