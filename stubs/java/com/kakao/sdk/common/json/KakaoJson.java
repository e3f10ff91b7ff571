// Stand-in for the Kakao SDK's KakaoJson (the Kakao SDK is not served by any registry here): Gson with snake_case field names.
package com.kakao.sdk.common.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class KakaoJson {
    public static final KakaoJson INSTANCE = new KakaoJson();

    private final Gson base = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    private KakaoJson() {
    }

    public Gson getBase() {
        return base;
    }

    public <T> T fromJson(String string, Type type) {
        return base.fromJson(string, type);
    }

    public String toJson(Object value) {
        return base.toJson(value);
    }
}
