/*
 * Checks that the filter view model publishes each value exactly as given. The attribute list and
 * the single attribute are set through their coroutine steps, while the sort and the filter are
 * set through setters. Each value is then read back unchanged from its LiveData.
 */
package viewmodel

import app.otbgroup.android.network.models.AttributeValues
import kotlinx.coroutines.runBlocking
import network.Sorting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @Test
    fun publishesWhatItIsGiven() = runBlocking {
        val vm = FilterViewModel()
        val color = AttributeValues("color", listOf("red"))
        AttributesListCoroutine(vm, arrayListOf(color))()
        AttributesValueCoroutine(vm, color)()
        vm.setLatestSort(Sorting.Sort("date", "desc"))
        vm.setFiltertoApply(CategoryProductParams(mapOf("color" to "red")))
        assertEquals(listOf(color), vm.attributesList.value)
        assertEquals(color, vm.attributeValue.value)
        assertEquals(Sorting.Sort("date", "desc"), vm.latestSort.value)
        assertEquals(CategoryProductParams(mapOf("color" to "red")), vm.filtertoApply.value)
    }
}
