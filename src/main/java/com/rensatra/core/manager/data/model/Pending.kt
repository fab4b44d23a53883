package com.rensatra.core.manager.data.model

object Pending : Outcome()
