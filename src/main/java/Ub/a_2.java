/*
 * Holds yb.o_2 constants, each the result of calling B() on an object taken from another class or
 * built from a dotted numeric string. The static block assigns d through k in order. It also calls
 * B() on many more objects without storing the results, so those calls, and the loading of their
 * classes, all happen when this class is first initialized.
 */
package Ub;

public abstract class a_2 {
  public static final yb.o_2 a = Jb.a_2.a.B();
  public static final yb.o_2 b = Kb.a_2.i.B();
  public static final yb.o_2 c = Kb.a_2.j.B();
  public static final yb.o_2 d;
  public static final yb.o_2 e;
  public static final yb.o_2 f;
  public static final yb.o_2 g;
  public static final yb.o_2 h;
  public static final yb.o_2 i;
  public static final yb.o_2 j;
  public static final yb.o_2 k;

  /**
   * Fields d to k are final and have no initializer, so each must be assigned exactly once in this
   * block or the class will not compile.
   */
  static
  {
    new yb.o_2("1.3.6.1.4.1.188.7.1.1.2").B();
    d = new yb.o_2("1.2.840.113533.7.66.10").B();
    e = Hb.a_2.j.B();
    f = Hb.a_2.o.B();
    g = Hb.a_2.t.B();
    Hb.a_2.m.B();
    Hb.a_2.r.B();
    Hb.a_2.w.B();
    Hb.a_2.l.B();
    Hb.a_2.q.B();
    Hb.a_2.v.B();
    h = Ib.a_2.a.B();
    i = Ib.a_2.b.B();
    j = Ib.a_2.c.B();
    Cb.a_2.d.B();
    k = Gb.a_2.a.B();
    Kb.a_2.u.B();
    Hb.a_2.k.B();
    Hb.a_2.p.B();
    Hb.a_2.u.B();
    Ib.a_2.d.B();
    Ib.a_2.e.B();
    Ib.a_2.f.B();
    Gb.a_2.b.B();
    Cb.a_2.b.B();
    Cb.a_2.c.B();
    Rb.a_2.f.B();
    Rb.a_2.g.B();
    Rb.a_2.h.B();
    Mb.a_2.a.B();
    Mb.a_2.e.B();
    Mb.a_2.i.B();
    Mb.a_2.b.B();
    Mb.a_2.f.B();
    Mb.a_2.j.B();
    Mb.a_2.c.B();
    Mb.a_2.g.B();
    Mb.a_2.k.B();
    Mb.a_2.d.B();
    Mb.a_2.h.B();
    Mb.a_2.l.B();
    Cb.a_2.i.B();
    Lb.a_2.g.B();
    Lb.a_2.h.B();
    yb.o_2 oid1 = Ab.a_2.a;
    yb.o_2 oid2 = Ab.a_2.a;
    yb.o_2 oid3 = Ab.a_2.a;
    yb.o_2 oid4 = Ab.a_2.a;
    yb.o_2 oid5 = Kb.a_2.a;
    yb.o_2 oid6 = Kb.a_2.a;
    yb.o_2 oid7 = Kb.a_2.a;
    Jb.a_2.b.B();
    Hb.a_2.d.B();
    Hb.a_2.a.B();
    Hb.a_2.b.B();
    Hb.a_2.c.B();
    Kb.a_2.l.B();
    Cb.a_2.a.B();
    Lb.a_2.a.B();
    Lb.a_2.b.B();
    Nb.a_2.b.B();
    Nb.a_2.a.B();
    Nb.a_2.c.B();
  }
}
