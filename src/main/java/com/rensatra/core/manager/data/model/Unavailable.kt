package com.rensatra.core.manager.data.model

object Unavailable : Outcome()
