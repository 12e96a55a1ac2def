/*
 * Stores one attribute value, possibly null, in FilterViewModel.attributeValue; invoke must run on
 * the main thread.
 */
package viewmodel

import app.otbgroup.android.network.models.AttributeValues

class AttributesValueCoroutine(private val viewModel: FilterViewModel,  private val value : AttributeValues?) {
    suspend operator fun invoke() {
        viewModel.attributeValue.value = value
    }
}
