/*
 * Describes one language option; identifier, activated and dataLoaded stay mutable.
 */
package com.quatano.matloob.data.model

import java.io.Serializable

class LanguageInfo(var identifier: String, val name: String, val icon: String, var activated: Boolean, var dataLoaded: Boolean, val version: Int) : Serializable
