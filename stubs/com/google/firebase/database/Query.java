// Stand-in for Firebase Realtime Database (com.google.firebase.database.Query): listens to one location of the in-memory tree.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;

public class Query {
  final FirebaseDatabase database;
  final Path path;

  Query(FirebaseDatabase database, Path path) {
    this.database = database;
    this.path = path;
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.addListener(path, listener, null);
    return listener;
  }

  public ChildEventListener addChildEventListener(ChildEventListener listener) {
    database.addListener(path, null, listener);
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    database.removeListener(listener);
  }

  public void removeEventListener(ChildEventListener listener) {
    database.removeListener(listener);
  }

  public void keepSynced(boolean keepSynced) {
    // everything is held in memory
  }

  public Path getPath() {
    return path;
  }
}
