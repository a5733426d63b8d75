/*
 * A serializable saved place with its coordinates; place, latitude and longitude can be changed
 * after creation.
 */
package com.quatano.matloob.data.model

import java.io.Serializable

class LocationAddress(
        val created_at: String,
        var place: String,
        var latitude: Double,
        var longitude: Double
) : Serializable
