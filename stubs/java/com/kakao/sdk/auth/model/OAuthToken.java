// Stand-in for the Kakao SDK's OAuthToken (the Kakao SDK is not served by any registry here): the token a stand-in login answers with.
package com.kakao.sdk.auth.model;

import java.util.Date;
import java.util.List;

public class OAuthToken {
    private final String accessToken;
    private final Date accessTokenExpiresAt;
    private final String refreshToken;
    private final Date refreshTokenExpiresAt;
    private final String idToken;
    private final List<String> scopes;

    public OAuthToken(String accessToken, Date accessTokenExpiresAt, String refreshToken, Date refreshTokenExpiresAt,
                      String idToken, List<String> scopes) {
        this.accessToken = accessToken;
        this.accessTokenExpiresAt = accessTokenExpiresAt;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiresAt = refreshTokenExpiresAt;
        this.idToken = idToken;
        this.scopes = scopes;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Date getAccessTokenExpiresAt() {
        return accessTokenExpiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getRefreshTokenExpiresAt() {
        return refreshTokenExpiresAt;
    }

    public String getIdToken() {
        return idToken;
    }

    public List<String> getScopes() {
        return scopes;
    }

    /**
     * Prints only the access token and the scopes, whereas the SDK's data-class toString lists
     * every field.
     */
    @Override
    public String toString() {
        return "OAuthToken(accessToken=" + accessToken + ", scopes=" + scopes + ")";
    }
}
