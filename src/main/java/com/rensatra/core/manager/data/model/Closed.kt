package com.rensatra.core.manager.data.model

object Closed : Outcome()
