package com.belleren.android.driver.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belleren.android.driver.DataBinderMapperImpl
import androidx.databinding.DataBindingUtil
import com.belleren.android.driver.R
import com.belleren.android.driver.repository.AppPrefs
import com.belleren.android.driver.ui.activity.history.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        // Each test gets its own server on a free port and signs in as user 101 with a token that
        // server issued, before any view model asks it for data.
        server = StubServer.start(0)
        System.setProperty("belleren.server", server.baseUrl())
        AppPrefs.setToken(server.state().issueToken(101))
        AppPrefs.setUserId("101")
        AppPrefs.setDriverId("1")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Lazy, so the activity is built only on first use inside a test, after signIn has pointed the
     * app at the server.
     */
    private val owner by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /** The history screen's binding, bound to its view model, follows the view model's LiveData. */
    @Test
    fun historyBindingFollowsItsViewModel() {
        val binding = DataBindingUtil.inflate<ActivityHistoryBinding>(
            LayoutInflater.from(owner), R.layout.activity_history, null, false
        )!!
        // The binding must be the generated Impl and must be stored on its root view.
        assertTrue(binding is ActivityHistoryBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<ActivityHistoryBinding>(binding.root))
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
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
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper every 20 ms so posted LiveData
        // updates reach the binding.
        while (binding.recyclerView.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(viewModel.historyLiveData.value!!.isNotEmpty())
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    /** A view whose root tag names another layout is refused by the app's mapper. */
    @Test(expected = IllegalArgumentException::class)
    fun mapperRefusesAViewOfAnotherLayout() {
        val other = LayoutInflater.from(owner).inflate(R.layout.item_history, null, false)
        // The tag names item_message while activity_history is requested, so the mapper must
        // throw.
        other.tag = "layout/item_message_0"
        DataBinderMapperImpl().getDataBinder(null, other, R.layout.activity_history)
    }
}
