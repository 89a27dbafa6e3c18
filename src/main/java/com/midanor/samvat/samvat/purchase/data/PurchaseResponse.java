/*
 * Public reply fields for a flag, a code and a message; unset ones read false, 0 and null.
 */
package com.midanor.samvat.samvat.purchase.data;

/** The server's answer to a reported purchase. */
public class PurchaseResponse {
    public boolean status;
    public int code;
    public String message;
}
