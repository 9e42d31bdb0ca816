package app.fire.android.api

import fire.api.LabelApi
import fire.api.fireRetrofit

/**
 * The broadcast server's label API, on a client that does not wait for the server's background
 * work.
 */
class LabelApiImpl : LabelApi by fireRetrofit(true).create(LabelApi::class.java)
