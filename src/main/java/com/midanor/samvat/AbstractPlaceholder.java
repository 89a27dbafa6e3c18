package com.midanor.samvat;

/**
 * Abstract type with no members and no behavior of its own.
 */
public abstract class AbstractPlaceholder {
}
