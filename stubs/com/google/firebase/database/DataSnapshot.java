// Stand-in for Firebase Realtime Database (com.google.firebase.database.DataSnapshot): an immutable copy of one location's data.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private final DatabaseReference ref;
  private final Object node;

  DataSnapshot(DatabaseReference ref, Object node) {
    this.ref = ref;
    this.node = node;
  }

  public DatabaseReference getRef() {
    return ref;
  }

  public String getKey() {
    return ref.getKey();
  }

  public Object getValue() {
    return FirebaseDatabase.toJava(node);
  }

  /**
   * Converts only to Boolean, the numeric wrappers and types the value already is, unlike
   * Firebase, which also maps values into plain Java classes; an int out of range wraps here
   * instead of throwing.
   */
  @SuppressWarnings("unchecked")
  public <T> T getValue(Class<T> valueType) {
    Object value = getValue();
    if (value == null) {
      return null;
    }
    if (valueType == boolean.class || valueType == Boolean.class) {
      if (value instanceof Boolean) {
        return (T) value;
      }
    } else if (valueType == long.class || valueType == Long.class) {
      if (value instanceof Number) {
        return (T) Long.valueOf(((Number) value).longValue());
      }
    } else if (valueType == int.class || valueType == Integer.class) {
      if (value instanceof Number) {
        return (T) Integer.valueOf(((Number) value).intValue());
      }
    } else if (valueType == double.class || valueType == Double.class) {
      if (value instanceof Number) {
        return (T) Double.valueOf(((Number) value).doubleValue());
      }
    } else if (valueType.isInstance(value)) {
      return (T) value;
    }
    throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
        + " to " + valueType.getSimpleName());
  }

  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (node instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
        children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
      }
    }
    return children;
  }
}
