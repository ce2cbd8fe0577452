package com.belleren.android.driver.ui.activity.fragmenting

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.belleren.android.driver.models.Wrapper
import com.belleren.android.driver.ui.BaseViewModel
import com.belleren.android.driver.ui.SingleLiveEvent
import com.belleren.android.driver.setValueOnAnyThread
import io.reactivex.subjects.PublishSubject

/**
 * Carries fragment requests from any holder of this view model to FragmentingActivity, which
 * observes the three event streams; a re-created activity gets its fragments back from the
 * fragment manager, not from these.
 */
class FragmentViewModel : BaseViewModel() {
    private val _addFragments = SingleLiveEvent<Fragment>()
    private val _replaceFragments = SingleLiveEvent<Fragment>()
    private val _showFragments = SingleLiveEvent<Fragment>()
    private val subject: PublishSubject<Wrapper<Void>> = PublishSubject.create()
    val addFragments: LiveData<Fragment>
        get() = _addFragments
    val replaceFragments: LiveData<Fragment>
        get() = _replaceFragments
    val showFragments: LiveData<Fragment>
        get() = _showFragments

    /**
     * No matching poster exists for addFragments, so add events never originate here.
     */
    fun postReplaceFragment(fragment: Fragment) {
        _replaceFragments.setValueOnAnyThread(fragment)
    }

    fun postShowFragment(fragment: Fragment) {
        _showFragments.setValueOnAnyThread(fragment)
    }
}
