// Stand-in for Firebase Realtime Database (com.google.firebase.database.DatabaseError): why a listener was cancelled.
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  DatabaseError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
