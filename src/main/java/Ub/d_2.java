/*
 * Static initialization sets a to 0 and fills four local hash sets, one with strings and three
 * with objects read from Rb, Mb, Cb and Lb classes.
 */
package Ub;

import java.util.HashSet;

public abstract class d_2 {
  public static final int a;

  static
  {
    a = 0;
    HashSet symmetricSet = new HashSet<>();
    HashSet firstSet = new HashSet<>();
    HashSet secondSet = new HashSet<>();
    HashSet thirdSet = new HashSet<>();

    // Holds the literal names DES and DESEDE plus the b strings of three other objects.
    symmetricSet.add("DES");
    symmetricSet.add("DESEDE");
    symmetricSet.add(Jb.a_2.a.b);
    symmetricSet.add(Kb.a_2.i.b);
    symmetricSet.add(Kb.a_2.u.b);

    // These objects are added as themselves, not through a b field, so membership depends on their
    // own equals and hashCode.
    firstSet.add(Rb.a_2.h);
    firstSet.add(Mb.a_2.i);
    firstSet.add(Mb.a_2.j);
    firstSet.add(Mb.a_2.k);
    firstSet.add(Mb.a_2.l);

    secondSet.add(Rb.a_2.g);
    secondSet.add(Rb.a_2.f);
    secondSet.add(Mb.a_2.e);
    secondSet.add(Mb.a_2.a);
    secondSet.add(Mb.a_2.f);
    secondSet.add(Mb.a_2.b);
    secondSet.add(Mb.a_2.g);
    secondSet.add(Mb.a_2.c);
    secondSet.add(Mb.a_2.h);
    secondSet.add(Mb.a_2.d);

    thirdSet.add(Cb.a_2.l);
    thirdSet.add(Lb.a_2.g);
    thirdSet.add(Lb.a_2.h);
  }
}
