package app.reservation.applyui;

import xd.l_2;

import yd.j_2;
import yd.k_2;

/* Removes the spaces from a string. */
public final class WhitespaceRemover extends k_2 implements l_2 {
  /**
   * Single shared instance, passed where a per-item transform is expected.
   */
  public static final WhitespaceRemover INSTANCE = new WhitespaceRemover();


  @Override public Object l(Object o) {
    String it = (String) o;
    j_2.e(it, "it");
    return ng.i_2.G(it, " ", "", false, 4);
  }

  public WhitespaceRemover() {
    // The 1 matches the one argument l takes.
    super(1);
  }
}
