// Stand-in for the Kakao SDK's MapToQuery annotation (the Kakao SDK is not served by any registry here): a Map parameter sent as a query
// string.
package com.kakao.sdk.common.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MapToQuery {
}
