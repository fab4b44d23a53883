// Stand-in for Firebase Realtime Database (com.google.firebase.database.core.Path): a location in the tree, written "/a/b".
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
  public static final Path ROOT = new Path(Collections.emptyList());

  private final List<String> keys;

  private Path(List<String> keys) {
    this.keys = Collections.unmodifiableList(keys);
  }

  public List<String> keys() {
    return keys;
  }

  public boolean isEmpty() {
    return keys.isEmpty();
  }

  public String getFront() {
    return keys.isEmpty() ? null : keys.get(0);
  }

  public String getBack() {
    return keys.isEmpty() ? null : keys.get(keys.size() - 1);
  }

  public Path getParent() {
    return keys.isEmpty() ? null : new Path(new ArrayList<>(keys.subList(0, keys.size() - 1)));
  }

  public Path child(List<String> more) {
    List<String> all = new ArrayList<>(keys);
    all.addAll(more);
    return new Path(all);
  }

  @Override
  public String toString() {
    return keys.isEmpty() ? "/" : "/" + String.join("/", keys);
  }
}
