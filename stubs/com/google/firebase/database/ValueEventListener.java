/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: the listener of a path in the in-memory tree (see FirebaseDatabase).
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    /** Never called by the in-memory tree, which cannot be refused. */
    void onCancelled(DatabaseError databaseError);
}
