/*
 * Public reply fields for a flag, a code and a message; unset ones read false, 0 and null.
 */
package com.midanor.samvat.samvat.Astro.data;

/** The server's answer to a posted astrologer request. */
public class AstroResponse {
    public boolean status;
    public int code;
    public String message;
}
