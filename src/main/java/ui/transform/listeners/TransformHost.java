/*
 * Declares an empty subclass, adding nothing to the class it extends.
 */
package ui.transform.listeners;

public class TransformHost extends b.b.b.b.l.b_2 {

}
