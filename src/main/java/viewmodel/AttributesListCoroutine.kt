/*
 * Puts a given attribute list, possibly null, into FilterViewModel.attributesList; invoke must run
 * on the main thread.
 */
package viewmodel

import app.otbgroup.android.network.models.AttributeValues

class AttributesListCoroutine(private val viewModel: FilterViewModel,  private val attributes : ArrayList<AttributeValues>?) {
    suspend operator fun invoke() {
        viewModel.attributesList.value = attributes
    }
}
