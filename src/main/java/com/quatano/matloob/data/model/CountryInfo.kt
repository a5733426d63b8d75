/*
 * Describes a country with currency details and a default LanguageInfo; flag, currency fields and
 * language may be null, while identifier, name and activated are required.
 */
package com.quatano.matloob.data.model

import java.io.Serializable

class CountryInfo(
        val identifier: String,
        val name: String,
        val flag: String?,
        val currency_symbol: String?,
        val currency_name: String ?= "",
        val currency_code: String?,
        val default_language: LanguageInfo?,


        //Helping Variable
        var activated: Boolean
) : Serializable
