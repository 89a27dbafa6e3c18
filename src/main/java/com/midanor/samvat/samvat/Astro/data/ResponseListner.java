/*
 * Subclasses must implement all three callbacks, and onNext and onSuccess receive the same type T.
 */
package com.midanor.samvat.samvat.Astro.data;

/** Told, on the main thread, how a request to the app's server ended. */
public abstract class ResponseListner<T> {
    public abstract void onNext(T t);

    public abstract void onSuccess(T o);

    public abstract void onFailure(Throwable e);
}
