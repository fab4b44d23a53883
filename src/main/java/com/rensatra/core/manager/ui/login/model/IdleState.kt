/*
 * Stateless singleton standing for the idle case of LoginProcessingState.
 */
package com.rensatra.core.manager.ui.login.model

internal object IdleState : LoginProcessingState()
