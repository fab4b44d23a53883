/*
 * Sealed base for login processing states; IdleState and LoadingState extend it.
 */
package com.rensatra.core.manager.ui.login.model

internal sealed class LoginProcessingState
