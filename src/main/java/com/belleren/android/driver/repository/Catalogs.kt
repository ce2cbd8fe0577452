/*
 * Holds fixed in-memory lookup lists of carriers, car features, worker types and payment gateways,
 * each entry with a numeric id or string code and a display label. The getters return the same
 * list instances on every call, so nothing is loaded or cached elsewhere.
 */
package com.belleren.android.driver.repository

import com.belleren.android.driver.models.CarFeature
import com.belleren.android.driver.models.Carrier
import com.belleren.android.driver.models.Gateway
import com.belleren.android.driver.models.WorkerType

object Catalogs {

    private val carriers: List<Carrier> = listOf(
        Carrier(1, "نیسان"),
        Carrier(2, "کامیون"),
        Carrier(3, "وانت"),
        Carrier(4, "ماشین بار"),
        Carrier(5, "کارگر")
    )

    private val carFeatures: List<CarFeature> = listOf(
        CarFeature(1, "معمولی"),
        CarFeature(2, "بدون کارگر"),
        CarFeature(3, "مسقف"),
        CarFeature(4, "کفی دار")
    )

    /**
     * Each worker type has a numeric id, a snake_case key and a display label.
     */
    private val workerTypes: List<WorkerType> = listOf(
        WorkerType(1, "cargo_worker", "ساده"),
        WorkerType(2, "picking_worker", "چیدمان"),
        WorkerType(3, "technical_worker", "فنی"),
        WorkerType(4, "packing_worker", "بسته بند")
    )

    /**
     * Each gateway has a code, a logo image URL and a display label; the second entry also passes
     * null and true to Gateway's constructor.
     */
    private val gateways: List<Gateway> = listOf(
        Gateway(
            "sep",
            "https://triboon.news/wp-content/uploads/2023/02/sep.jpg",
            "سپ"
        ),
        Gateway(
            "jibit",
            "https://way2pay.ir/wp-content/uploads/Jibit_FA_Vertical.png",
            "جیبیت",
            null,
            true
        )
    )

    fun getCarriers(): List<Carrier> = carriers

    fun getCarFeatures(): List<CarFeature> = carFeatures

    fun getWorkerTypes(): List<WorkerType> = workerTypes

    fun getGateways(): List<Gateway> = gateways

}
