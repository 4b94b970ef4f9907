package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.CancellationException
import java.time.Clock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loads images for an account: requests are answered from the media cache when a file exists,
 * otherwise downloaded through httpClient, written under mediaCache paths and optionally decoded
 * into RGB_565 bitmaps sized down to a requested width and height.
 */
class ImageLoaderImpl(
    private val httpClient: HttpFetcher,
    private val authProvider: AuthTokenProvider,
    private val executor: ListeningExecutor,
    private val coroutineContext: CoroutineContext,
    val mediaCache: MediaCache,
    private val urlHelper: ImageUrlBuilder
    , val imageConfig: Clock) : ImageLoader {
    private val callbackExecutor: Executor = GnpUtil.callbackExecutor()
    /**
     * Holds one lock object per ImageRequest, created by MappingFunction on first use; fetchOnce
     * casts it to Mutex, so callers with equal requests share a lock.
     */
    private val inFlight = ConcurrentHashMap<ImageRequest, Any>()

    override suspend fun fetchImage(url:String, account:String, width:Int, height:Int, useAuth:Boolean, allowDiskCache:Boolean): ImageResult {
        // FetchCoroutine takes account before url, unlike this method's parameter order. The
        // caller suspends until it returns on coroutineContext.
        return withContext(coroutineContext, FetchCoroutine(account, url, width, height, useAuth, allowDiskCache, this, null) as suspend CoroutineScope.() -> ImageResult)
    }

    override suspend fun clearCache(): Any {
        return withContext(coroutineContext, ClearCacheCoroutine(this, null, 3) as suspend CoroutineScope.() -> Any)
    }

    override suspend fun fetchPreview(url:String, account:String, width:Int, height:Int): ImageResult {
        // Same as fetchImage, but the coroutine gets no auth or disk-cache flags.
        return withContext(coroutineContext, PreviewCoroutine(account, url, width, height, this, null) as suspend CoroutineScope.() -> ImageResult)
    }

    override fun emptyResult(): Any {
        // A success that wraps null rather than a failure.
        return SuccessResult2(null)
    }

    override fun displayImage(view: ImageView, url: String, width: Int, height: Int) {
        // The request has no account and both auth and disk cache turned off, so addAuthHeader
        // will never attach a token for it.
        val androidRequestData = ImageRequest(url, null, width, height, false, false)
        val task = FetchTask(this, androidRequestData, url, width, height)
        // Returns at once: the task runs on executor, and ViewCallback runs on callbackExecutor
        // when the future completes.
        FutureCallbacks.addCallback(this.executor.submit(task), ViewCallback(view, url, 3), this.callbackExecutor)
    }

    fun normalizeRequest(request: ImageRequest): ImageRequest {
        var newRequest = request
        // With downsampling on and a URL that does not keep the requested size, width and height
        // become -1, for example 200x100 becomes -1x-1. The URL, account and flags are kept.
        if (FeatureFlags.isDownsamplingEnabled()) {
            val requestUrl = newRequest.url
            if (!ImageUrlBuilder.keepsRequestedSize(requestUrl)) {
                newRequest = ImageRequest(requestUrl, newRequest.account, -1, -1, newRequest.useAuth, newRequest.allowDiskCache)
            }
        }
        return newRequest
    }

    suspend fun loadFromCache(request: ImageRequest, reqWidth: Int, reqHeight: Int): ImageResult {
        try {
            val options = BitmapFactory.Options()
            // inScaled false stops density scaling. RGB_565 uses two bytes per pixel and drops
            // alpha.
            options.inScaled = false
            options.inPreferredConfig = Bitmap.Config.RGB_565
            val filePathDataTransform = GnpUtil.cacheKey(request)
            // Checking for the file first gives a distinct "not found" failure, apart from a
            // failed decode.
            if (this.mediaCache.getFile(filePathDataTransform) == null) {
                (LOGGER.atSevere() as LoggingCall).log("Error loading media. File not found in cache %s", filePathDataTransform)
                return TransientFailure<Any>("Error loading media. File not found in cache $filePathDataTransform", AuthErrorCode.IMAGE_LOADING_FAILURE)
            }
            val cacheFilePath = this.mediaCache.getPath(filePathDataTransform)
            if (FeatureFlags.isDownsamplingEnabled()) {
                // The file is read twice: first for its bounds only, then decoded with this sample
                // size.
                options.inSampleSize = calculateInSampleSize(cacheFilePath, reqWidth, reqHeight)
            }
            val loadedBitmap = BitmapFactory.decodeFile(cacheFilePath, options)
            if (loadedBitmap == null) {
                (LOGGER.atSevere() as LoggingCall).log("Error loading media from file: %s", filePathDataTransform)
                return TransientFailure<Any>("Error loading media from file: $filePathDataTransform", AuthErrorCode.IMAGE_LOADING_FAILURE)
            }
            (LOGGER.atFine() as LoggingCall).log("Media Loaded from file: %s", filePathDataTransform)
            return SuccessResult2(loadedBitmap)
        } catch (e : CancellationException) {
            // Cancellation is rethrown so it is not turned into a failure result.
            throw e
        } catch (e: Exception) {
            // Throws if the coroutine was cancelled while the exception occurred; only a live
            // coroutine gets a TransientFailure.
            kotlin.coroutines.coroutineContext.ensureActive()
            return TransientFailure<Any>(e, AuthErrorCode.IMAGE_LOADING_FAILURE)
        }
    }

    suspend fun fetchOnce(request: ImageRequest): ImageResult {
        val coroutine = UploadTaskContinuation(this, request, null, 8)
        val fixedFuture = SlotFactory(2)
        val mappingFunction = MappingFunction(fixedFuture, 3)
        // One shared entry per request in the in-flight map.
        val deferred = inFlight.computeIfAbsent(request, mappingFunction) as Mutex
        // The work runs while holding the lock, so at most one coroutine per equal request runs it
        // at a time; later callers wait and then run it themselves. The continuation is passed
        // straight to RetryCoroutine, which either returns the result or suspends.
        return deferred.withLock { suspendCoroutineUninterceptedOrReturn<ImageResult> { RetryCoroutine(coroutine, null, 7, null).invoke(it) } }
    }

    suspend fun getMedia(request: ImageRequest): ImageResult {
        try {
            val filePathDataTransform = GnpUtil.cacheKey(request)
            val cachedData = this.mediaCache.getFile(filePathDataTransform)
            if (cachedData != null) {
                // On a cache hit the success wraps what getFile returned, not a decoded bitmap.
                return SuccessResult2(cachedData)
            }
            return downloadMedia(request)
        } catch (e: CancellationException) {
            throw e
        } catch (oom: OutOfMemoryError) {
            Strings.logError(LOGGER.atSevere(), "Failed to allocate memory for media.", oom)
            return TransientFailure<Any>(oom, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
        } catch (e: Exception) {
            kotlin.coroutines.coroutineContext.ensureActive()
            Strings.logError(LOGGER.atSevere(), "Failed to retrieve cached media.", e)
            return TransientFailure<Any>(e, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
        }
    }

    suspend fun downloadMedia(request: ImageRequest): ImageResult {
        // Declared outside the try so the catch can log the built URL, or fall back to request.url
        // when buildUrl itself threw.
        var url: String? = null
        try {
            val tiledPartitioner = this.urlHelper.buildUrl(request)
            url = tiledPartitioner
            (LOGGER.atFine() as LoggingCall).log("Downloading media, URL: %s", tiledPartitioner)
            val httpRequest = HttpRequest.builder()
            httpRequest.requestType = 3
            httpRequest.setUrl(URL(tiledPartitioner))
            addAuthHeader(httpRequest, request.account, tiledPartitioner, request.useAuth)
            // Awaiter.await suspends until the future from httpClient completes. The result is
            // cast to HttpResponse.
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { Awaiter.await(this.httpClient.execute(httpRequest.build()), it) } as HttpResponse

            val throwable = response.error()
            if (throwable != null) {
                (LOGGER.atSevere() as LoggingCall).withCause(throwable).log("Error downloading media from URL [%s] for account [%s]", url, request.account)
                // Retryable responses and transient errors give a TransientFailure. Any other
                // error gives a permanent ErrorResult.
                if (response.isRetryable(true)) {
                    return TransientFailure<Any>(throwable, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
                } else if (GnpUtil.isTransientError(throwable)) {
                    return TransientFailure<Any>(throwable, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
                } else {
                    return ErrorResult(throwable, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
                }
            }

            (LOGGER.atFine() as LoggingCall).log("Media successfully downloaded from URL: %s", url)

            // Check for SVG content type
            val contentTypeHeaders = response.headers.get(HeaderName.of("Content-Type"))
            if (contentTypeHeaders != null) {
                var isSvg = false
                for (contentType in contentTypeHeaders) {
                    // Lowercasing with Locale.US avoids locale-specific case rules. For example
                    // "Image/SVG+xml" matches, and the body is never written to the cache.
                    if (contentType.lowercase(Locale.US).contains("image/svg", false)) {
                        isSvg = true
                        break
                    }
                }
                if (isSvg) {
                    (LOGGER.atFine() as LoggingCall).log("SVG parsing is no longer supported.")
                    return ErrorResult("SVG parsing is no longer supported", AuthErrorCode.UNSUPPORTED_OPERATION)
                }
            }

            val body = response.body
            // A missing body counts as transient, so a caller may retry it.
            if (body == null) {
                (LOGGER.atSevere() as LoggingCall).log("Downloaded media response has null body for URL [%s]", url)
                val message = "Downloaded media response has null body"
                return TransientFailure<Any>(message, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
            }
            val filePathDataTransform = GnpUtil.cacheKey(request)
            val buffer = ByteBuffer.wrap(body)
            val cacheFilePath = this.mediaCache.getPath(filePathDataTransform)
            // Write failures are only logged. The exists check after the write decides the result.
            try {
                FileUtils.writeToFile(buffer, cacheFilePath)
            } catch (e: FileNotFoundException) {
                val parentFile = File(cacheFilePath).parentFile
                // If the parent folder is missing it is created, then the write is tried once
                // more; an existing parent means some other cause, which is logged before the
                // retry.
                if (parentFile.exists()) {
                    Log.e("FileCache", "Cannot write file to cache: " + cacheFilePath, e)
                } else {
                    try {
                        parentFile.mkdirs()
                    } catch (mkdirsException: Exception) {
                        Log.e("FileCache", "Cannot create cache directory: " + parentFile.toString(), mkdirsException)
                        // Caught by the outer catch, where isTransientError decides between
                        // transient and permanent.
                        throw RuntimeException("Cannot create cache directory", mkdirsException)
                    }
                }
                try {
                    FileUtils.writeToFile(buffer, cacheFilePath)
                } catch (retryException: IOException) {
                    Log.e("FileCache", "Cannot write file to cache: " + cacheFilePath, retryException)
                }
            } catch (ioE: IOException) {
                Log.e("FileCache", "Cannot write file to cache: " + cacheFilePath, ioE)
            }
            (LOGGER.atFine() as LoggingCall).log("Media saved into file: %s", filePathDataTransform)

            // Success carries the cached File. Decoding into a bitmap is left to loadFromCache.
            val file = File(this.mediaCache.getPath(filePathDataTransform))
            return if (file.exists()) {
                SuccessResult2<File>(file)
            } else {
                TransientFailure<Any>("Failed to save media to cache", AuthErrorCode.IMAGE_LOADING_FAILURE)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A cancelled coroutine throws here instead of reporting a download failure.
            kotlin.coroutines.coroutineContext.ensureActive()
            (LOGGER.atSevere() as LoggingCall).withCause(e).log("Error downloading media from URL [%s] for account [%s]", url ?: request.url, request.account)
            if (GnpUtil.isTransientError(e)) {
                return TransientFailure<Any>(e, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
            } else {
                return ErrorResult(e, AuthErrorCode.IMAGE_DOWNLOAD_FAILURE)
            }
        }
    }

    suspend fun addAuthHeader(httpRequest: HttpRequest, account: String?, url: String, useAuth: Boolean) {
        // A token is requested only when an account is given, useAuth is true, the URL is
        // non-empty and UrlValidator allows it. All other requests get only the gzip header.
        if (account == null || !useAuth || url.length <= 0 || !UrlValidator.isAllowed(url)) {
            httpRequest.addHeader(HeaderName.of("Accept-Encoding"), "gzip")
        } else {
            val authResult = this.authProvider.getToken(account, "oauth2:https://www.googleapis.com/auth/photos.image.readonly") as ImageResult
            // A failed token lookup is logged as a warning, and the request goes out without an
            // Authorization header.
            if (authResult is SuccessResult2<*>) {
                val value = authResult.value
                httpRequest.addHeader(HeaderName.of("Authorization"), "Bearer " + value.toString())
            } else {
                (LOGGER.atWarning() as LoggingCall).withCause(authResult.failure()).log("Error authenticating image request. url: %s", url)
            }
            // Added on both paths, after any Authorization header.
            httpRequest.addHeader(HeaderName.of("Accept-Encoding"), "gzip")
        }
    }

    companion object {
        @JvmField
        val LOGGER: ClassLogger = ClassLogger.forClassName("GnpSdk")

        @JvmStatic
        fun calculateInSampleSize(path: String, reqWidth: Int, reqHeight: Int): Int {
            var inSampleSize = 1
            // If both targets are zero or negative, the file is not read and 1 is returned.
            if (reqWidth > 0 || reqHeight > 0) {
                val options = BitmapFactory.Options()
                // A bounds-only decode reads the width and height without allocating pixels. An
                // unreadable file leaves both at -1, which keeps the size at 1.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 || outHeight > 0) {
                    val rawSampleSize: Int
                    if (reqWidth > 0 && reqHeight > 0 && outWidth > 0 && outHeight > 0) {
                        // Taking the smaller ratio keeps both sides at or above their targets. For
                        // example, 4000x3000 with a 1000x1000 target gives min(4, 3) = 3.
                        rawSampleSize = Math.min(outWidth / reqWidth, outHeight / reqHeight)
                    } else if (reqWidth > 0 && outWidth > 0) {
                        rawSampleSize = outWidth / reqWidth
                    } else if (reqHeight <= 0 || outHeight <= 0) {
                        rawSampleSize = 1
                    } else {
                        rawSampleSize = outHeight / reqHeight
                    }
                    // Rounds down to a power of two: 3 becomes 2 and 4 stays 4. An image smaller
                    // than its target gives a ratio of 0; highestOneBit(0) is 0, which is raised
                    // to 1.
                    inSampleSize = Integer.highestOneBit(rawSampleSize).coerceAtLeast(1)
                }
            }
            return inSampleSize
        }
    }
}
