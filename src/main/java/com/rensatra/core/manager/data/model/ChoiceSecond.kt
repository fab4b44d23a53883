package com.rensatra.core.manager.data.model

object ChoiceSecond : Choice()
