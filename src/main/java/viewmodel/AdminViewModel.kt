/*
 * Builds a cached paged stream from AdminPagingSource and holds the logout result that
 * LogoutCoroutine writes.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.otbgroup.android.network.response.LogOutResponse
import common.Resource
import network.ApiService
import paging.AdminPagingSource
import session.Session

class AdminViewModel(val api: ApiService) : ViewModel() {
    var session: Session? = null
    var authToken: String = ""

    /**
     * Each new paging source reads authToken and session when it is created, so session must be
     * set before collection starts or the !! throws.
     */
    val logoutState = Pager(PagingConfig(pageSize = 20)) {
      AdminPagingSource(api,authToken,session!!)
  }.flow
  .cachedIn(viewModelScope)

    private val _logoutResult = MutableLiveData<Resource<LogOutResponse>>()
    val logoutResult: MutableLiveData<Resource<LogOutResponse>>
        get() = _logoutResult
}
