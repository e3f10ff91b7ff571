/*
 * Callback interface receiving a Credential and an AuthResult together in one call.
 */
package auth.init;

import internal.Credential;
import model.AuthResult;

public interface AuthResultCallback {
  void onResult(Credential credential, AuthResult result);
}
