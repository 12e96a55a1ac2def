/*
 * Nests Sort, which pairs the field to order by with a direction.
 */
package network

class Sorting {
    data class Sort(val orderBy: String, val order: String)
}
