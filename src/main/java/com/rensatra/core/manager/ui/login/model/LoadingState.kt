/*
 * Stateless singleton standing for the loading case of LoginProcessingState.
 */
package com.rensatra.core.manager.ui.login.model

internal object LoadingState : LoginProcessingState()
