// Stand-in for the Kakao SDK's Utility (the Kakao SDK is not served by any registry here): builds the query string a @MapToQuery parameter is
// sent as.
package com.kakao.sdk.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class Utility {
    public static final Utility INSTANCE = new Utility();

    private Utility() {
    }

    /** {"a": 1, "b": "x y"} gives "a=1&b=x+y"; entries with a null key or value are left out. */
    public String buildQuery(Map<?, ?> map) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) continue;
            if (out.length() > 0) out.append('&');
            out.append(encode(entry.getKey().toString())).append('=').append(encode(entry.getValue().toString()));
        }
        return out.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
