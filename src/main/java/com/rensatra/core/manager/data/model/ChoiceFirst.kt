package com.rensatra.core.manager.data.model

object ChoiceFirst : Choice()
