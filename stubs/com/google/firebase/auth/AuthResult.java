// Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult): the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
}
