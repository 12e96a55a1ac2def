/*
 * Holds one LiveData per backend request, each carrying that request's Resource. A value stays
 * null until its request finishes, which is how the tests tell a pending request from a finished
 * one. The fields are internal so that code in the same module can read and set them.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import common.Resource
import splash.SplashRepository

class SplashViewModel(val repository: SplashRepository) : ViewModel() {
    internal val token = MutableLiveData<Resource<JsonObject>>()
    internal val initApi = MutableLiveData<Resource<JsonObject>>()
    internal val settings = MutableLiveData<Resource<JsonObject>>()
    internal val categories = MutableLiveData<Resource<JsonArray>>()
    internal val tags = MutableLiveData<Resource<JsonArray>>()
    internal val pages = MutableLiveData<Resource<JsonArray>>()
    internal val pagesDetails = MutableLiveData<Resource<JsonObject>>()
    internal val postDetails = MutableLiveData<Resource<JsonObject>>()
}
