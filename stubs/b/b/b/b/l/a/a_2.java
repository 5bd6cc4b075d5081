// Stand-in for an internal superclass (named b.b.b.b.l.a.a_2) known only by that name; empty.
package b.b.b.b.l.a;

public class a_2 {
}
