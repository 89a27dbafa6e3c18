/*
 * Empty abstract class with no members for subclasses to inherit.
 */
package com.midanor.samvat;

public abstract class ViewBase {

}
