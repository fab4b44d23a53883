package com.rensatra.core.manager.data.model

object Rejected : Outcome()
