/*
 * Pairs an attribute name with the list of option strings it offers.
 */
package app.otbgroup.android.network.models

data class AttributeValues(val name: String, val options: List<String>)
