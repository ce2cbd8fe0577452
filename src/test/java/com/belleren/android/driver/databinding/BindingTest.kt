package com.belleren.android.driver.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belleren.android.driver.DataBinderMapperImpl
import androidx.databinding.DataBindingUtil
import com.belleren.android.driver.R
import com.belleren.android.driver.ui.SignedInDriver
import com.belleren.android.driver.ui.activity.history.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @get:Rule
    val driver = SignedInDriver()

    private val owner by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /** The history screen's binding, bound to its view model, follows the view model's LiveData. */
    @Test
    fun historyBindingFollowsItsViewModel() {
        val binding = DataBindingUtil.inflate<ActivityHistoryBinding>(
            LayoutInflater.from(owner), R.layout.activity_history, null, false
        )!!
        assertTrue(binding is ActivityHistoryBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<ActivityHistoryBinding>(binding.root))
        binding.lifecycleOwner = owner

        // The view model asks the server for the history as it is made; until the answer comes the
        // list is empty and the progress bar shows.
        val viewModel = HistoryViewModel(owner.application)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)

        // The answer reaches the binding only through the view model's LiveData.
        driver.until("the history") { binding.recyclerView.visibility == View.VISIBLE }
        assertTrue(viewModel.historyLiveData.value!!.isNotEmpty())
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    /** A view whose root tag names another layout is refused by the app's mapper. */
    @Test(expected = IllegalArgumentException::class)
    fun mapperRefusesAViewOfAnotherLayout() {
        val other = LayoutInflater.from(owner).inflate(R.layout.item_history, null, false)
        other.tag = "layout/item_message_0"
        DataBinderMapperImpl().getDataBinder(null, other, R.layout.activity_history)
    }
}
