package app.ui

import kotlinx.serialization.Serializable

/** Licence part of the device state: status ("active", "free", "trial", "lifetime", "expired"…) and days left. */
@Serializable
data class License(val status: String? = null, val days: Int? = null)
