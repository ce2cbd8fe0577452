package com.belleren.android.driver.ui.activity.home

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.models.messageServer.MessageServer
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.repository.network.DriverRepository
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseAndroidViewModel
import timber.log.Timber

class HomeViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val messageServer = MutableLiveData<MessageServer>()

    val unreadCount = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String?>()

    private var fetching = false

    init {
        // A missing data list counts as zero unread; a message is unread only when seen is exactly
        // 0.
        observeUntilCleared(messageServer) { server ->
            val unread = server.data?.count { it.seen == 0 } ?: 0
            unreadCount.setValueOnAnyThread(unread)
        }
        loadNetworkFlag()
        fetchMessages()
    }

    private fun loadNetworkFlag() {
        addDisposable(
            DriverRepository.fetchDriverActivityStatus(false,
                object : ApiCallback<Boolean>() {
                    override fun onError(e: Throwable) {
                        errorMessage.setValueOnAnyThread(e.message)
                    }

                    override fun onSuccess(value: Boolean) {
                        // A failed status call leaves the stored switch value unchanged and only
                        // reports the error message.
                        getPrefs().setServiceDriverSwitch(value)
                    }
                })
        )
    }

    fun fetchMessages() {
        // Guard against overlapping requests; the flag clears when the call answers, failed or
        // not.
        if (fetching) return
        fetching = true
        DriverRepository.getServerMessages().observeOnce(this) { server ->
            // A failed call (null) keeps the last count.
            server?.let { messageServer.setValueOnAnyThread(it) }
            fetching = false
        }
    }

    // False when some app-link hosts are neither verified nor selected by the user.
    @Throws(PackageManager.NameNotFoundException::class)
    fun isAppLinksVerified(): Boolean {
        // Domain verification APIs exist from API 31; older versions, and a missing manager, state or host
        // map, count as verified.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true

        val manager = getApplication<Application>()
            .getSystemService(DomainVerificationManager::class.java)
        val state = manager?.getDomainVerificationUserState(getApplication<Application>().packageName)
            ?: return true
        val domainStates = state.hostToStateMap ?: return true

        val verifiedDomains: MutableList<String> = ArrayList()
        val selectedDomains: MutableList<String> = ArrayList()
        val unapprovedDomains: MutableList<String> = ArrayList()
        for (host in domainStates.keys) {
            when (domainStates[host]) {
                DomainVerificationUserState.DOMAIN_STATE_VERIFIED -> verifiedDomains.add(host)
                DomainVerificationUserState.DOMAIN_STATE_SELECTED -> selectedDomains.add(host)
                else -> unapprovedDomains.add(host)
            }
        }
        Timber.tag("VerifiedLinks").e(
            "verifiedDomains:%s\nselectedDomains:%s\nunapprovedDomains:%s",
            verifiedDomains.joinToString(","),
            selectedDomains.joinToString(","),
            unapprovedDomains.joinToString(",")
        )
        // Any host that is neither verified nor selected, including one with no state, makes this
        // return false, as in the example {a: VERIFIED, b: NONE} giving false.
        return unapprovedDomains.isEmpty()
    }
}
