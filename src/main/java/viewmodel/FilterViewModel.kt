/*
 * Holds the attribute list and selected value written by the two attribute coroutines, plus the
 * filter parameters and sort to apply, each exposed read-only and written through the setters
 * below.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.otbgroup.android.network.models.AttributeValues
import kotlinx.coroutines.launch
import network.Sorting.Sort

class FilterViewModel() : ViewModel() {

    internal val attributesList = MutableLiveData<ArrayList<AttributeValues>>()
    internal val attributeValue = MutableLiveData<AttributeValues>()
    private val _filtertoApply = MutableLiveData<CategoryProductParams>()
    internal val filtertoApply: LiveData<CategoryProductParams>
        get() = _filtertoApply

     private val _latestSort = MutableLiveData<Sort>()
    internal val latestSort: LiveData<Sort>
    get() = _latestSort

    fun setLatestSort(sort : Sort) {
        // viewModelScope dispatches on the main thread, so this can be called from any thread;
        // once the ViewModel is cleared, the update is dropped.
        this.viewModelScope.launch {
            _latestSort.value = sort
        }
    }

    fun setFiltertoApply(params: CategoryProductParams) {
        this.viewModelScope.launch {
            _filtertoApply.value = params
        }
    }



}
