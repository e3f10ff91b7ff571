// Stand-in for the Kakao SDK's UnixTime annotation (the Kakao SDK is not served by any registry here): a Date parameter sent as whole
// seconds since the epoch.
package com.kakao.sdk.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UnixTime {
}
