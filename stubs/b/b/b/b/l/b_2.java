// Stand-in for an internal superclass (named b.b.b.b.l.b_2) known only by that name; empty.
package b.b.b.b.l;

public class b_2 {
}
