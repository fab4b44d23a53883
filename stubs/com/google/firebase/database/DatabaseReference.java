// Stand-in for Firebase Realtime Database (com.google.firebase.database.DatabaseReference): reads and writes one location of the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.Path;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

  DatabaseReference(FirebaseDatabase database, Path path) {
    super(database, path);
  }

  public DatabaseReference child(String pathString) {
    if (pathString == null) {
      throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
    }
    return new DatabaseReference(database, path.child(parse(pathString, path.isEmpty())));
  }

  public DatabaseReference push() {
    return child(database.nextPushId());
  }

  public Task<Void> setValue(Object value) {
    if (".info".equals(path.getFront())) {
      throw new DatabaseException("Invalid write location: " + path);
    }
    // The returned task is already complete when handed out; the real setValue task completes only
    // once the server has committed the write.
    database.write(path, value);
    return Tasks.forResult(null);
  }

  public Task<Void> removeValue() {
    return setValue(null);
  }

  public String getKey() {
    return path.getBack();
  }

  public DatabaseReference getParent() {
    Path parent = path.getParent();
    return parent == null ? null : new DatabaseReference(database, parent);
  }

  static List<String> parse(String pathString, boolean fromRoot) {
    List<String> keys = new ArrayList<>();
    for (String key : pathString.split("/")) {
      if (key.isEmpty()) {
        continue;
      }
      boolean info = fromRoot && keys.isEmpty() && key.equals(".info");
      if (!info && key.matches(".*[.#$\\[\\]].*")) {
        throw new DatabaseException("Invalid Firebase Database path: " + pathString
            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
      }
      keys.add(key);
    }
    return keys;
  }
}
