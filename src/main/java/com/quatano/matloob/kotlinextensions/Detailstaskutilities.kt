/*
 * Provides small list and text helpers: keep offers whose status is "2", drop tasks whose status
 * is 0, and put the coin under the price.
 */
package com.quatano.matloob.kotlinextensions

import com.quatano.matloob.data.model.OffersInformation
import com.quatano.matloob.data.model.TasksInformation

fun List<OffersInformation>.getAcceptedOffre(): List<OffersInformation?> {
    // An offer whose status is null counts as not accepted.
    return filter { it.status?.equals("2") ?: false }

}

fun List<TasksInformation>.removeDraftTasks(): List<TasksInformation?> {
    // A task whose status is null is kept, because null is not equal to 0.
    return filter { it.status != 0 }

}

fun getPriceTextOffer(coin: String, price: String): String {
    return price + "\n" + coin
}
