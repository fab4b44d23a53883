// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): a custom token signs in the user whose uid is the token; state listeners run on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
  private static final FirebaseAuth instance = new FirebaseAuth();

  private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
  private volatile FirebaseUser currentUser;

  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth firebaseAuth);
  }

  public static FirebaseAuth getInstance() {
    return instance;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInWithCustomToken(String token) {
    if (token == null || token.trim().isEmpty()) {
      return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
    }
    // There is no verification here: the token string itself builds the user and the task is
    // already complete, whereas the real method checks the token with Firebase servers.
    FirebaseUser user = new FirebaseUser(token);
    currentUser = user;
    notifyListeners();
    return Tasks.forResult(new AuthResult());
  }

  public void signOut() {
    currentUser = null;
    notifyListeners();
  }

  public void addAuthStateListener(AuthStateListener listener) {
    listeners.add(listener);
    post(listener);
  }

  public void removeAuthStateListener(AuthStateListener listener) {
    listeners.remove(listener);
  }

  private void notifyListeners() {
    for (AuthStateListener listener : listeners) {
      post(listener);
    }
  }

  private void post(AuthStateListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listeners.contains(listener)) {
        listener.onAuthStateChanged(this);
      }
    });
  }
}
