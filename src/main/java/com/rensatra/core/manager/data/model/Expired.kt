package com.rensatra.core.manager.data.model

object Expired : Outcome()
