package com.rensatra.core.manager.data.model

object Failed : Outcome()
