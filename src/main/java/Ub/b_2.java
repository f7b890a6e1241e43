/*
 * Exposes string constants copied from the b field of objects in Kb.a_2 and Hb.a_2, set when the
 * class initializes.
 */
package Ub;

public abstract class b_2 {
  public static final String a = Kb.a_2.i.b;

  public static final String b;

  public static final String c;

  public static final String d;
  /**
   * Each getClass() call dereferences its field, so a null there throws NullPointerException
   * during class initialization.
   */
  static
  {
    Kb.a_2.j.getClass();
    b = Hb.a_2.j.b;
    c = Hb.a_2.o.b;
    d = Hb.a_2.t.b;
    Ib.a_2.a.getClass();
    Ib.a_2.b.getClass();
    Ib.a_2.c.getClass();
    Gb.a_2.a.getClass();
    Kb.a_2.u.getClass();
    Hb.a_2.k.getClass();
    Hb.a_2.p.getClass();
    Hb.a_2.u.getClass();
    Ib.a_2.d.getClass();
    Ib.a_2.e.getClass();
    Ib.a_2.f.getClass();
    Gb.a_2.b.getClass();
    Rb.a_2.f.getClass();
    Rb.a_2.h.getClass();
  }
}
