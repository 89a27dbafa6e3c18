package com.midanor.samvat;

/**
 * Empty abstract base with no members.
 */
public abstract class ViewBase {

}
