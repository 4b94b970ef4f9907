package unnamed

import android.widget.ImageView

/** Loads the images that notifications show: fetched, cached, previewed or put in a view. */
interface ImageLoader {
    suspend fun fetchImage(url: String, account: String, width: Int, height: Int, useAuth: Boolean, allowDiskCache: Boolean): ImageResult

    suspend fun clearCache(): Any

    suspend fun fetchPreview(url: String, account: String, width: Int, height: Int): ImageResult

    fun emptyResult(): Any

    fun displayImage(view: ImageView, url: String, width: Int, height: Int)
}
