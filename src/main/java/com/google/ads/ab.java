/*
 * Holds three strings and three lists, all fixed in the constructor; four of these fields are
 * exposed through getters. Before storing, the constructor passes each non-null string to
 * com.google.ads.util.a.c.
 */
package com.google.ads;

import java.util.List;

public class ab {

  private final String a_3;
  private final String ad;
  private final String bE;
  private final List by;
  private final List bS;
  private final List bT;

  public ab(String a_3, String ad, String bE,
      List by, List bS, List bT) {
    com.google.ads.util.a.c(ad);
    // The first string may be null and is passed to the check only when present; the other two are
    // always passed.
    if (a_3 != null) {
      com.google.ads.util.a.c(a_3);
    }
    com.google.ads.util.a.c(bE);

    this.a_3 = a_3;
    this.ad = ad;
    this.bE = bE;
    // The lists are stored by reference, so later changes to the caller's list show through E().
    this.by = by;
    this.bS = bS;
    this.bT = bT;
  }

  public String C() {
    return a_3;
  }

  public List E() {
    return by;
  }

  public String L() {
    return bE;
  }

  public String e() {
    return ad;
  }
}
