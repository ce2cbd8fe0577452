package com.belleren.android.driver.repository.db

import com.belleren.android.driver.App
import entity.AcceptOrder
import entity.LocationRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queries the jobs run against the app's Room database, as the started app opens it. */
@RunWith(RobolectricTestRunner::class)
class DaoQueriesTest {
    /**
     * Robolectric starts a new application for each test, so each test begins with empty tables
     * and ids start again at 1.
     */
    private val orders = App.singleton.db.getOrderDao()
    private val locations = App.singleton.db.getLocationDao()

    private fun order(title: String, orderId: String, arrived: Boolean = false, finished: Boolean = false, arriveTime: String = "") =
        AcceptOrder(title, "1403/01/01 10:00", arrived, false, false, finished, 35.7, 51.4, 35.74, 51.44, arriveTime, "", "", "", orderId)

    @Test
    fun acceptedOrdersAreKeptByReceiverAndMovedThroughStages() {
        orders.insert(order("Sara", "5004"))
        orders.insert(order("Reza", "5005", finished = true))
        assertEquals("5004", orders.findByTitle("Sara").orderId)
        assertNull(orders.findByTitle("Nobody"))
        assertEquals(listOf("Sara"), orders.findByEndEmpty(false).map { it.title })

        // The receiver saves the next stage under the same receiver: the row is replaced, not added.
        orders.insert(order("Sara", "5004", arrived = true, arriveTime = "1403/01/01 10:05"))
        val row = orders.findByOrderId("5004")
        assertTrue(row.isStartFreight)
        assertEquals("1403/01/01 10:05", row.startDate)
        // findByEndEmpty(false) lists only unfinished orders: Sara's row, not Reza's finished one.
        assertEquals(1, orders.findByEndEmpty(false).size)

        // Request finish: the stored times are sent, then the order's row is dropped.
        orders.deleteByOrderId("5004")
        assertNull(orders.findByOrderId("5004"))
        assertEquals("5005", orders.findByOrderId("5005").orderId)
    }

    @Test
    fun trackedPositionsAreNumberedAndSentOldestFirst() {
        assertNull(locations.getLatest())
        // Id 0 lets Room generate the id, so the rows are numbered 1, 2, 3 in insertion order.
        locations.insert(LocationRecord(0, 0, 35.70, 51.40))
        locations.insert(LocationRecord(0, 0, 35.71, 51.41))
        locations.insert(LocationRecord(0, 0, 35.72, 51.42))
        assertEquals(listOf(1, 2, 3), locations.getAll().map { it.id })
        assertEquals(35.72, locations.getLatest().lat, 0.0)

        // Removes the two lowest ids and leaves only row 3.
        locations.deleteOldest(2)
        assertEquals(listOf(3), locations.getAll().map { it.id })

        // The service clears what it sent with a negative count: every row goes.
        locations.insert(LocationRecord(0, 0, 35.73, 51.43))
        // Two rows are left at this point, so the count is -2, and every row still goes.
        locations.deleteOldest(-locations.getAll().size)
        assertEquals(0, locations.getAll().size)
    }
}
