/*
 * Stand-in for the Xendit Android SDK (com.xendit:xendit-android), which no registry here serves:
 * a single-use card token, only ever made when a test sets Xendit to paid.
 */
package com.xendit.Models;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
