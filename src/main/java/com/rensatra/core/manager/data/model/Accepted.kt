package com.rensatra.core.manager.data.model

object Accepted : Outcome()
