package com.belleren.android.driver.models

/**structure for detail factor in list*/
class StructDetailFactor(var title: String, var value: String)
