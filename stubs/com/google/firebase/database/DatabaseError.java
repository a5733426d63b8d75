/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: the error type of ValueEventListener.onCancelled, which the in-memory
 * tree never reports.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
