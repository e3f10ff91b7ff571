// Stand-in for the Kakao SDK's User (the Kakao SDK is not served by any registry here): the signed-in Kakao user.
package com.kakao.sdk.user.model;

import java.util.Date;
import java.util.Map;

public class User {
    private final Long id;
    private final Map<String, String> properties;
    private final Account kakaoAccount;
    private final Date connectedAt;

    public User(Long id, Map<String, String> properties, Account kakaoAccount, Date connectedAt) {
        this.id = id;
        this.properties = properties;
        this.kakaoAccount = kakaoAccount;
        this.connectedAt = connectedAt;
    }

    public Long getId() {
        return id;
    }

    /** e.g. {"nickname": "..."}. */
    public Map<String, String> getProperties() {
        return properties;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }

    public Date getConnectedAt() {
        return connectedAt;
    }

    @Override
    public String toString() {
        return "User(id=" + id + ", properties=" + properties + ", kakaoAccount=" + kakaoAccount + ")";
    }
}
