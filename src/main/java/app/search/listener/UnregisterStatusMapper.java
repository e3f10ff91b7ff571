/*
 * Used as the transform when SearchListObserver joins result status flags into analytics text.
 */
package app.search.listener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Maps the unregister flag to its display label
public final class UnregisterStatusMapper extends Lambda implements Function1 {

    public static final UnregisterStatusMapper INSTANCE = new UnregisterStatusMapper();

    public UnregisterStatusMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // false gives the first label and true gives the second; a null argument throws
        // NullPointerException on unboxing.
        return !((Boolean) obj).booleanValue() ? "등록" : "미등록";
    }
}
