package app.reservation.applyui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

/* Removes the spaces from a string. */
public final class WhitespaceRemover extends Lambda implements Function1 {
  /**
   * Single shared instance, passed where a per-item transform is expected.
   */
  public static final WhitespaceRemover INSTANCE = new WhitespaceRemover();


  @Override public Object invoke(Object o) {
    String it = (String) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return StringsKt.replace(it, " ", "", false);
  }

  public WhitespaceRemover() {
    // The 1 matches the one argument invoke takes.
    super(1);
  }
}
