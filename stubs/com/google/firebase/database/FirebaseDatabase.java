// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): one in-memory JSON tree per process; listeners run on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.database.core.Path;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.Reader;
import java.lang.reflect.Array;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {

  /**
   * One shared instance that works without setup, whereas the real getInstance throws
   * IllegalStateException when no default FirebaseApp has been initialized.
   */
  private static final FirebaseDatabase instance = new FirebaseDatabase();
  private static final String PUSH_CHARS =
      "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

  /** Firebase's key order: keys that are 32-bit integers first, by value, then the others as strings. */
  private static final Comparator<String> KEY_ORDER = (a, b) -> {
    Integer ia = asIndex(a);
    Integer ib = asIndex(b);
    if (ia != null && ib != null) {
      return ia.compareTo(ib);
    }
    if (ia != null) {
      return -1;
    }
    if (ib != null) {
      return 1;
    }
    return a.compareTo(b);
  };

  private final Object lock = new Object();
  private final List<Registration> registrations = new ArrayList<>();
  private final Random random = new SecureRandom();
  private TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
  private long lastPushTime;
  private boolean connected = true;
  private final int[] lastRandChars = new int[12];

  private static final class Registration {
    final Path path;
    final ValueEventListener valueListener;
    final ChildEventListener childListener;
    Object last;
    volatile boolean active = true;

    Registration(Path path, ValueEventListener valueListener, ChildEventListener childListener) {
      this.path = path;
      this.valueListener = valueListener;
      this.childListener = childListener;
    }
  }

  public static FirebaseDatabase getInstance() {
    return instance;
  }

  /**
   * Ignored in this stub, whereas the real SDK caches data on disk when this is enabled and throws
   * DatabaseException if it is called after the instance has been used.
   */
  public void setPersistenceEnabled(boolean isEnabled) {
    // everything is held in memory
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, Path.ROOT);
  }

  public DatabaseReference getReference(String path) {
    return getReference().child(path);
  }

  /** Replaces the whole tree with a JSON document (the seed data of a run). */
  public static void loadSeed(Reader json) {
    instance.getReference().setValue(fromJson(new JsonParser().parse(json)));
  }

  /**
   * Listeners registered here never receive onCancelled, since this stub has no security rules,
   * unlike the real database, which cancels listeners its rules deny.
   */
  void addListener(Path path, ValueEventListener valueListener, ChildEventListener childListener) {
    synchronized (lock) {
      Registration registration = new Registration(path, valueListener, childListener);
      registrations.add(registration);
      dispatch(registration, null, read(path));
    }
  }

  void removeListener(Object listener) {
    synchronized (lock) {
      for (Registration registration : new ArrayList<>(registrations)) {
        if (registration.valueListener == listener || registration.childListener == listener) {
          registration.active = false;
          registrations.remove(registration);
        }
      }
    }
  }

  /**
   * The in-memory tree changes at once and the write is never rejected, whereas the real server
   * checks each write against security rules and can revert it locally.
   */
  void write(Path path, Object value) {
    Object node = normalize(value);
    synchronized (lock) {
      if (path.isEmpty()) {
        root = node instanceof TreeMap ? castMap(node) : new TreeMap<>(KEY_ORDER);
      } else {
        TreeMap<String, Object> parent = root;
        List<TreeMap<String, Object>> parents = new ArrayList<>();
        List<String> keys = path.keys();
        for (String key : keys.subList(0, keys.size() - 1)) {
          parents.add(parent);
          Object child = parent.get(key);
          if (!(child instanceof TreeMap)) {
            if (node == null) {
              parent = null;
              break;
            }
            child = new TreeMap<String, Object>(KEY_ORDER);
            parent.put(key, child);
          }
          parent = castMap(child);
        }
        if (parent != null) {
          if (node == null) {
            parent.remove(path.getBack());
            // drop the maps the removal left empty
            for (int i = parents.size() - 1; i >= 0 && parent.isEmpty(); i--) {
              parents.get(i).remove(keys.get(i));
              parent = parents.get(i);
            }
          } else {
            parent.put(path.getBack(), node);
          }
        }
      }
      notifyChanged();
    }
  }

  /** Disconnects from the server: `.info/connected` turns false. */
  public void goOffline() {
    synchronized (lock) {
      connected = false;
      notifyChanged();
    }
  }

  public void goOnline() {
    synchronized (lock) {
      connected = true;
      notifyChanged();
    }
  }

  private void notifyChanged() {
    for (Registration registration : registrations) {
      Object current = read(registration.path);
      if (!Objects.equals(current, registration.last)) {
        dispatch(registration, registration.last, current);
      }
    }
  }

  /** A deep copy of the node at path: a key-ordered map, Long, Double, String, Boolean, or null. */
  private Object read(Path path) {
    // Only connected exists under .info in this stub, so a path such as .info/serverTimeOffset
    // reads as null, unlike the real SDK, which reports that offset.
    if (".info".equals(path.getFront())) {
      TreeMap<String, Object> info = new TreeMap<>(KEY_ORDER);
      info.put("connected", connected);
      return path.keys().size() == 1 ? info : path.keys().size() == 2 ? info.get(path.getBack()) : null;
    }
    Object node = root;
    for (String key : path.keys()) {
      node = node instanceof TreeMap ? castMap(node).get(key) : null;
    }
    return copy(node);
  }

  private void dispatch(Registration registration, Object previous, Object current) {
    registration.last = current;
    DatabaseReference ref = new DatabaseReference(this, registration.path);
    if (registration.valueListener != null) {
      DataSnapshot snapshot = new DataSnapshot(ref, current);
      post(registration, () -> registration.valueListener.onDataChange(snapshot));
      return;
    }
    Map<String, Object> before = previous instanceof TreeMap ? castMap(previous) : new TreeMap<>();
    Map<String, Object> after = current instanceof TreeMap ? castMap(current) : new TreeMap<>();
    ChildEventListener listener = registration.childListener;
    for (Map.Entry<String, Object> entry : before.entrySet()) {
      if (!after.containsKey(entry.getKey())) {
        DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
        post(registration, () -> listener.onChildRemoved(snapshot));
      }
    }
    String previousKey = null;
    for (Map.Entry<String, Object> entry : after.entrySet()) {
      DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
      String previousChildName = previousKey;
      if (!before.containsKey(entry.getKey())) {
        post(registration, () -> listener.onChildAdded(snapshot, previousChildName));
      } else if (!Objects.equals(before.get(entry.getKey()), entry.getValue())) {
        post(registration, () -> listener.onChildChanged(snapshot, previousChildName));
      }
      previousKey = entry.getKey();
    }
  }

  private static void post(Registration registration, Runnable event) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (registration.active) {
        event.run();
      }
    });
  }

  String nextPushId() {
    synchronized (lock) {
      long now = System.currentTimeMillis();
      boolean duplicateTime = now <= lastPushTime;
      if (duplicateTime) {
        now = lastPushTime;
      }
      lastPushTime = now;
      char[] timeChars = new char[8];
      long time = now;
      for (int i = 7; i >= 0; i--) {
        timeChars[i] = PUSH_CHARS.charAt((int) (time % 64));
        time = time / 64;
      }
      if (!duplicateTime) {
        for (int i = 0; i < 12; i++) {
          lastRandChars[i] = random.nextInt(64);
        }
      } else {
        // same millisecond: increment the random part so the keys stay in creation order
        int i = 11;
        for (; i >= 0 && lastRandChars[i] == 63; i--) {
          lastRandChars[i] = 0;
        }
        lastRandChars[Math.max(i, 0)]++;
      }
      StringBuilder id = new StringBuilder(new String(timeChars));
      for (int i = 0; i < 12; i++) {
        id.append(PUSH_CHARS.charAt(lastRandChars[i]));
      }
      return id.toString();
    }
  }

  /** What the SDK stores for a value written by the app: whole numbers become Long, empty maps nothing. */
  private static Object normalize(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Double || value instanceof Float) {
      double d = ((Number) value).doubleValue();
      return d == Math.rint(d) && Math.abs(d) <= Long.MAX_VALUE ? (Object) (long) d : (Object) d;
    }
    Map<String, Object> entries = new LinkedHashMap<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        entries.put(String.valueOf(entry.getKey()), entry.getValue());
      }
    } else if (value instanceof Collection) {
      int i = 0;
      for (Object item : (Collection<?>) value) {
        entries.put(String.valueOf(i++), item);
      }
    } else if (value.getClass().isArray()) {
      for (int i = 0; i < Array.getLength(value); i++) {
        entries.put(String.valueOf(i), Array.get(value, i));
      }
    } else {
      throw new DatabaseException("Failed to convert value of type " + value.getClass().getName());
    }
    TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
    for (Map.Entry<String, Object> entry : entries.entrySet()) {
      DatabaseReference.parse(entry.getKey(), false);
      Object child = normalize(entry.getValue());
      if (child != null) {
        node.put(entry.getKey(), child);
      }
    }
    return node.isEmpty() ? null : node;
  }

  private static Object copy(Object node) {
    if (!(node instanceof TreeMap)) {
      return node;
    }
    TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
    for (Map.Entry<String, Object> entry : castMap(node).entrySet()) {
      copy.put(entry.getKey(), copy(entry.getValue()));
    }
    return copy;
  }

  /** The value as the SDK hands it out: HashMap, or ArrayList when the keys are mostly 0..n-1. */
  static Object toJava(Object node) {
    if (!(node instanceof TreeMap)) {
      return node;
    }
    Map<String, Object> map = castMap(node);
    int max = -1;
    boolean indexed = true;
    for (String key : map.keySet()) {
      Integer index = asIndex(key);
      if (index == null || index < 0) {
        indexed = false;
        break;
      }
      max = Math.max(max, index);
    }
    if (indexed && max < 2 * map.size()) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i <= max; i++) {
        list.add(toJava(map.get(String.valueOf(i))));
      }
      return list;
    }
    Map<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      result.put(entry.getKey(), toJava(entry.getValue()));
    }
    return result;
  }

  private static Object fromJson(JsonElement element) {
    if (element == null || element.isJsonNull()) {
      return null;
    }
    if (element.isJsonObject()) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
        map.put(entry.getKey(), fromJson(entry.getValue()));
      }
      return map;
    }
    if (element.isJsonArray()) {
      List<Object> list = new ArrayList<>();
      for (JsonElement item : element.getAsJsonArray()) {
        list.add(fromJson(item));
      }
      return list;
    }
    JsonPrimitive primitive = element.getAsJsonPrimitive();
    if (primitive.isBoolean()) {
      return primitive.getAsBoolean();
    }
    if (primitive.isNumber()) {
      String number = primitive.getAsString();
      return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }
    return primitive.getAsString();
  }

  private static Integer asIndex(String key) {
    if (!key.matches("-?(0|[1-9]\\d{0,9})")) {
      return null;
    }
    long value = Long.parseLong(key);
    return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
  }

  @SuppressWarnings("unchecked")
  private static TreeMap<String, Object> castMap(Object node) {
    return (TreeMap<String, Object>) node;
  }
}
