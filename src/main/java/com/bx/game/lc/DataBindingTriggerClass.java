/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.bx.game.lc;

public class DataBindingTriggerClass {
}
