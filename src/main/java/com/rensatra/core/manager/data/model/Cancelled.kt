package com.rensatra.core.manager.data.model

object Cancelled : Outcome()
