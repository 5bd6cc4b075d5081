/*
 * Declares a subclass that adds no members to its superclass.
 */
package ui.transform.listeners;

public class MaterialTransformHolder extends b.b.b.b.l.a.a_2 {}
